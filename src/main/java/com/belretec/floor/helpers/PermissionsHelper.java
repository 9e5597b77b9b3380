package com.belretec.floor.helpers;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the permissions that BluetoothUtils.hasBlePermissions checks.
 */
public final class PermissionsHelper {

    public static final int REQUEST_CODE_REQUIRED_PERMISSIONS = 1001;

    private PermissionsHelper() {
    }

    public static void showRequiredPermissions(Activity activity) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_REQUIRED_PERMISSIONS);
    }
}
