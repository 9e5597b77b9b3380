package com.belretec.floor.activities.officeMap;

import android.Manifest;
import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class OfficeMapPermissions {

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    private OfficeMapPermissions() {
    }

    /**
     * The scan starts only for request code 1. If the target SDK is below M and the permission is
     * not held, it returns without scanning. Otherwise it scans only when verifyPermissions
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
