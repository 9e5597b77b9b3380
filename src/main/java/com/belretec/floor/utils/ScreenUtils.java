package com.belretec.floor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Sizes of the screen and of an activity's window in pixels.
 */
public final class ScreenUtils {

    private static int screenHeight;

    private ScreenUtils() {
    }

    /**
     * Reads the display height of context, kept for later layout math.
     */
    public static void setupWindow(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
    }

    /**
     * The visible height of the activity's window, without the status bar; before layout, the
     * display height.
     */
    public static int getWindowHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        if (frame.height() > 0) {
            return frame.height();
        }
        return screenHeight > 0 ? screenHeight : activity.getResources().getDisplayMetrics().heightPixels;
    }
}
