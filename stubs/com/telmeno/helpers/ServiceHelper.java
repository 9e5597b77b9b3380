// Stand-in for the indoor-location vendor SDK (not served by any registry): starts a service the way the
// phone's Android version allows.
package com.telmeno.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ServiceHelper {
    private ServiceHelper() {
    }

    /** From Android 8 a service that is to run in the foreground is started as one. */
    public static void startServiceWithSdkVersion(Context context, Intent intent, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
