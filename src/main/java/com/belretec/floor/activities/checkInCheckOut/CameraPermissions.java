package com.belretec.floor.activities.checkInCheckOut;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Static helpers that start the scanner only once the camera permission is held. Not instantiable.
 */
final class CameraPermissions {
  private static final String[] permissions = { "android.permission.CAMERA" };

  private CameraPermissions() {}

  static void requestCameraAccess(CheckInCheckOutActivity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
      activity.launchScanning();
    } else {
      // 5 is the request code handled in handlePermissionResult
      ActivityCompat.requestPermissions(activity, permissions, 5);
    }
  }

  static void handlePermissionResult(
          CheckInCheckOutActivity activity,
          int requestCode,
          int[] grantResults) {
    // Results for other request codes are ignored. Scanning starts only when verifyPermissions accepts
    // grantResults; otherwise nothing happens.
    if (requestCode == 5) {
      // Below API 23 the result is only trusted when the permission is actually held
      if (activity.getApplicationInfo().targetSdkVersion >= 23 || PermissionUtils.hasSelfPermissions(activity, permissions)) {
        if (PermissionUtils.verifyPermissions(grantResults)) {
          activity.launchScanning();
        }
      }
    }
  }
}
