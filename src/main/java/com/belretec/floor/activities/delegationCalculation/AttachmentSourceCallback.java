/*
 * Connects the photo options dialog to the activity. Picking the gallery opens the activity's file
 * picker, and picking the photo option starts the camera through the activity's permission check.
 */
package com.belretec.floor.activities.delegationCalculation;

import com.belretec.floor.dialogs.PhotoOptionsDialog;

class AttachmentSourceCallback implements PhotoOptionsDialog.PhotoOptionsListener {
    final DelegationCalculationActivity activity;

    AttachmentSourceCallback(DelegationCalculationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGallerySelected() {
        activity.onFilePickRequested();
    }

    @Override
    public void onPhotoSelected() {
        activity.startCameraWithPermissionsCheck();
    }
}
