/*
 * Checks for the camera permission and either starts scanning on the given activity at once or
 * asks the system for it, then handles the system's answer in handlePermissionResult. Both methods
 * share the request code 4 and the one-entry permission array. The activity must forward its
 * permission result here for scanning to start after the user grants access.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

final class CameraPermissions {

    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    private CameraPermissions() {
    }

    /**
     * Requests camera permissions.
     */
    static void requestCameraPermission(final TestResultsQrCodeScannerActivity activity) {
        boolean permissionGranted = permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS);
        if (permissionGranted) {
            // Already granted, so scanning starts immediately with no dialog.
            activity.launchScanning();
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 4);
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    static void handlePermissionResult(final TestResultsQrCodeScannerActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 4) {
            // Below target SDK 23 the result is ignored unless the permission is already held
            boolean isBelowTargetSdk = activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M;
            if (isBelowTargetSdk && !permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
                // Scanning is not started in this case, whatever grantResults holds.
                return;
            }

            if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                activity.launchScanning();
            }
        }
    }
}
