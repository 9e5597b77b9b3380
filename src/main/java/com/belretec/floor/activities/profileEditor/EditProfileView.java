/*
 * Defines the contract between the profile editor presenter and its screen. The getters and
 * setters expose the editable profile fields, the launch data (settings, credentials, offices) and
 * the chosen photo file. The show and visibility methods let the presenter change the screen
 * state, and the on-click methods are the targets that the layout calls. The presenter reads the
 * form through this interface and updates the screen through it, without touching the views
 * directly.
 */
package com.belretec.floor.activities.profileEditor;

import android.graphics.Bitmap;
import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;

import java.io.File;
import java.util.List;

public interface EditProfileView extends BaseActivityView {

    void setName(String name);

    String getCategory();

    String getSurname();

    String getAverageDistanceToOffice();

    String getBio();

    void showProgress();

    void updateProfileVisibility(UserCompanyProfile profile);

    boolean isBusy();

    void setBio(String bio);

    /**
     * Enables or disables the save button.
     */
    void setSaveEnabled(boolean b);

    UserRegister getUserRegister();

    void setSurname(String surname);

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    void setSpinnerVisibility(int visibility);

    File getPhotoFile();

    void showError();

    String getPhone();

    void setCompany(String s);

    /**
     * Holds the file that the presenter later reads back through getPhotoFile.
     */
    void setPhotoFile(File compressedFile);

    String getCompany();

    void setAvatarBitmap(Bitmap bitmap);

    List<CompanyFeature> getCompanyFeatures();

    String getCompanyKey();

    CompanySettings getCompanySettings();

    String getEmail();

    String getName();

    int getOfficeId();

    Offices getOffices();

    List<UserProfileEmailCompanyPermission> getPermissions();

    String getPosition();

    UserCredentials getUserCredentials();

    /**
     * Records the chosen office on the profile and makes saving possible.
     */
    void onOfficeSelected(CompanyOffice selected);

    void refreshCompanyTypeView();

    void setCategory(String category);

    void setPhone(String phone);

    void setPosition(String position);

    void onCarsClicked(View view);

    void onClickAvatar(View view);

    void onLocationClick(View view);

    void onPassClick(View view);

    void onProvidersClicked(View view);

    void onSaveClick(View view);

    void onSettingsClicked(View view);

    /**
     * Accepts the raw field text; empty text clears the distance and text that cannot be parsed is
     * ignored.
     */
    void setAverageDistance(String value);

    /**
     * Makes the layout re-read every bound value after the model has changed.
     */
    void refreshBinding();

    boolean isFirstLaunch();

    String getOfficeLocation();

    void setBusy(boolean busy);
}
