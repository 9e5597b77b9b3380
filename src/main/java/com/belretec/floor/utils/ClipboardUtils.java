package com.belretec.floor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.belretec.floor.App;

/**
 * Puts text on the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
