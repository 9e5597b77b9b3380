/*
 * Shrinks a bitmap so its height fits within the device's largest reported GL surface size,
 * keeping the aspect ratio. scaleBitmap asks getMaxTextureSize for that limit each time it runs.
 * getMaxTextureSize opens the default EGL display, reads every config and closes the display
 * again.
 */
package com.belretec.floor.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class ImageScaler {
    /**
     * Only the height is compared with the limit. A bitmap within the limit is passed to
     * createScaledBitmap at its own size.
     */
    public static Bitmap scaleBitmap(Bitmap srcBitmap, Resources res) {
        int maxTextureSize = getMaxTextureSize();
        int out_width = srcBitmap.getWidth();
        int out_height = srcBitmap.getHeight();

        if (srcBitmap.getHeight() > maxTextureSize) {
            // First try: fit the screen width and derive the height from the aspect ratio. Example
            // with a limit of 4096, a 1000x8000 source and a 1080-pixel screen: the height becomes
            // 1080*8000/1000 = 8640.
            out_width = res.getDisplayMetrics().widthPixels;
            out_height = out_width * srcBitmap.getHeight() / srcBitmap.getWidth();

            // If the height is still over the limit, clamp it and recompute the width. In the
            // example the height becomes 4096 and the width 4096*1000/8000 = 512; integer division
            // truncates any fraction.
            if (out_height > maxTextureSize) {
                out_height = maxTextureSize;
                out_width = out_height * srcBitmap.getWidth() / srcBitmap.getHeight();
            }
        }

        return Bitmap.createScaledBitmap(srcBitmap, out_width, out_height, true);
    }

    /**
     * Returns the largest EGL_MAX_PBUFFER_WIDTH found across all configs of the default display,
     * but never less than 2048.
     */
    private static int getMaxTextureSize() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        egl.eglInitialize(display, version);

        int[] totalConfigurations = new int[1];
        // The first call passes a null array only to learn how many configs exist. The second call
        // fills an array of that size.
        egl.eglGetConfigs(display, null, 0, totalConfigurations);

        EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
        egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations);

        int[] textureSize = new int[1];
        int maximumTextureSize = 0;

        for (int i = 0; i < totalConfigurations[0]; i++) {
            egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize);

            if (maximumTextureSize < textureSize[0]) {
                maximumTextureSize = textureSize[0];
            }
        }

        // The display is terminated after the query so it is not left initialised.
        egl.eglTerminate(display);

        // Math.max sets a floor of 2048, which also covers a query that returns 0 configs or 0
        // sizes.
        return Math.max(maximumTextureSize, 2048);
    }
}
