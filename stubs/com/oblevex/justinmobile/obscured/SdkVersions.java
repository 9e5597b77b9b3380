// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the Android versions that the SDK's
// Bluetooth checks depend on.
package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.os.Build;

public final class SdkVersions {
    private SdkVersions() {
    }

    public static boolean targetsApi23(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }

    public static boolean isAtLeastApi23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
