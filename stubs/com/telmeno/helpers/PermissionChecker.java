// Stand-in for the indoor-location vendor SDK (not served by any registry): the permissions that the sensors need.
package com.telmeno.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    private static boolean granted(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** From Android 12 scanning needs BLUETOOTH_SCAN, before that BLUETOOTH. */
    public static boolean hasBluetoothPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? granted(context, Manifest.permission.BLUETOOTH_SCAN)
                : granted(context, Manifest.permission.BLUETOOTH);
    }
}
