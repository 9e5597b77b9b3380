/*
 * Lists the screen actions the activity hands to the presenter, plus the company-link check used
 * to decide whether the cancel button is shown.
 */
package com.belretec.floor.activities.profileEditor;

import com.belretec.floor.activities.base.BaseView;

public interface EditProfilePresenter extends BaseView {
    boolean isCompanyLinked();

    void openCars();

    void openSettings();

    void saveProfile();

    void openPasswordChange();

    void openProviders();

    void openLocation();

    void changeAvatar();
}
