/*
 * The contract the presenter uses to reach the activity: the getters give it the shown user, the
 * credentials and the settings, and the setters take display data or visibility values. The
 * presenter passes View.VISIBLE or View.GONE to the visibility setters.
 */
package com.belretec.floor.activities.peopleDetails;

import android.graphics.Bitmap;

import viewmodels.CompanyUserViewModel;
import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCredentials;

public interface PeopleDetailsView extends BaseActivityView, CompanyUserViewModel {
    void setNameVisibility(int visibility);

    void setUser(CompanyUser user);

    CompanyUser getCompanyUser();

    void setEmailVisibility(int visibility);

    CompanySettings getCompanySettings();

    UserCredentials getUserCredentials();

    void setPresenceVisibility(int visibility);

    void setChatVisibility(int visibility);

    void setBuzzVisibility(int visibility);

    void setFindMeVisibility(int visibility);

    void setPositionVisibility(int visibility);

    /**
     * The colour is taken from the current user, so a user must be set first.
     */
    void tintStatusIcon();

    /**
     * May be called several times for the same user, first with a placeholder avatar and then with
     * the loaded image.
     */
    void showUser(CompanyUser user, Bitmap bitmap);

    void setPhoneVisibility(int phoneVisibility);
}
