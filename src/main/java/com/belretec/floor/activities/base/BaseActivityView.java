/*
 * Contract for an activity-backed screen that also hosts dialogs. It exposes the App and
 * AppCompatActivity, and it accepts branding, consent dialogs, and camera or gallery launches that
 * first check permissions.
 */
package com.belretec.floor.activities.base;

import androidx.appcompat.app.AppCompatActivity;

import com.belretec.floor.App;
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.UserConsentResponseBody;

import host.DialogHost;

public interface BaseActivityView extends DialogHost {

    App getApp();
    AppCompatActivity getActivity();

    void setupBranding(Branding branding);
    void showConsentDialog(UserConsentDialogFragment userConsentDialogFragment, Branding branding, UserConsentResponseBody getUserConsentResponseBody);
    void startCameraWithPermissionsCheck();
    void startGalleryWithPermissionsCheck();
}
