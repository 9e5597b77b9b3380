// Stand-in for the indoor-location vendor SDK (not served by any registry): the SDK's log, written to
// Android's log.
package com.telmeno.helpers;

import android.content.Context;

public final class Log {

    private Log() {
    }

    public static void restricted(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void writeToLog(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void alwaysWarn(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void alwaysError(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void logDebugLine(Context context, String msg) {
        android.util.Log.d(context.getPackageName(), msg);
    }
}
