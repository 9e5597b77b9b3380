/*
 * Runs the location permission check for the office map: the scan starts straight away when fine
 * location is held, or after a granted request reported through the activity's
 * onRequestPermissionsResult.
 */
package com.belretec.floor.activities.officeMap;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OfficeMapPermissions {

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    private OfficeMapPermissions() {
    }

    /**
     * Scans at once when the location permission is held; else asks for it with request code 1,
     * whose result comes back to handlePermissionResult.
     */
    static void requestLocationWithPermissionCheck(OfficeMapActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.requestLocation();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 1);
        }
    }

    /**
     * Ignores any request code but 1. An app targeting below Android M that still lacks the
     * permission returns without scanning; otherwise the scan starts only when verifyPermissions
     * accepts the grant results.
     */
    static void handlePermissionResult(OfficeMapActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M
                    && !PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.requestLocation();
            }
        }
    }
}
