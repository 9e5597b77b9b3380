/*
 * Gates camera and gallery launches for BaseActivity on runtime permissions. The two request
 * methods start the action at once when the permissions are held; otherwise they ask the system
 * using request code 3 or 4. onRequestPermissionsResult must then receive the activity's result so
 * the matching action runs once every permission is granted. From API 33 the gallery path skips
 * the storage check entirely.
 */
package com.belretec.floor.activities.base;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PhotoPermissionHelper {
    /**
     * The request codes route the permission result back to camera or gallery handling in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 3;

    /**
     * Below API 33 the camera request also asks for storage read, so startCamera runs only when
     * every listed permission is held or granted.
     */
    private static final String[] PERMISSION_CAMERA = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[] {"android.permission.CAMERA"}
            : new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_STORAGE = 4;

    private static final String[] PERMISSION_STORAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    private PhotoPermissionHelper() {
    }

    private static String galleryPermission() {
        return "android.permission.READ_EXTERNAL_STORAGE";
    }

    public static boolean hasGalleryPermission(Activity target) {
        // From API 33 on the gallery is opened without asking for the storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return PermissionUtils.hasSelfPermissions(target, galleryPermission());
    }

    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                // For apps that target below API 23, a permission that is not actually held ends
                // handling without starting the camera.
                if ((target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERA)) {
                    return;
                }
                // Every grant result must be granted. A cancelled request delivers an empty array,
                // which counts as denied, so nothing starts.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCamera();
                }
                break;
            case REQUEST_STORAGE:
                String permission = galleryPermission();
                if ((target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) && !PermissionUtils.hasSelfPermissions(target, permission)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showGalleryPickPhoto();
                }
                break;
            // Other request codes are ignored, so results meant for other handlers pass through
            // untouched.
            default:
                break;
        }
    }

    public static void requestGalleryPermission(BaseActivity target) {
        // From API 33 the picker opens at once, with no permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            target.showGalleryPickPhoto();
            return;
        }

        if (hasGalleryPermission(target)) {
            target.showGalleryPickPhoto();
        } else {
            // Asks only for storage read, under code 4, so the result lands in the REQUEST_STORAGE
            // branch.
            ActivityCompat.requestPermissions(target, new String[] {galleryPermission()}, REQUEST_STORAGE);
        }
    }

    static void requestCameraPermission(BaseActivity target) {
        // On API 33 and later only the camera permission must be held; below that, storage read is
        // needed too.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERA)) {
            target.startCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CAMERA, REQUEST_CAMERA);
        }
    }
}
