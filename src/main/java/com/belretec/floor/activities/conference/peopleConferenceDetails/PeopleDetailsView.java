/*
 * Calls the details presenter makes on its screen. The visibility setters take View visibility
 * constants, setUser and showUser hand over the loaded person, and the getters return data from
 * the launch extras.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import android.graphics.Bitmap;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCredentials;

import viewmodels.CompanyUserViewModel;

public interface PeopleDetailsView extends BaseActivityView, CompanyUserViewModel {

    void setPhoneVisibility(int visibility);

    void setActionsVisibility(int visibility);

    void setUser(CompanyUser user);

    void setOptionalVisibility(int visibility);

    void setEmailVisibility(int visibility);

    void setChatVisibility(int visibility);

    CompanySettings getCompanySettings();

    UserCredentials getUserCredentials();

    void setMeetingVisibility(int visibility);

    void setCallButtonVisibility(int gone);

    void setLocationVisibility(int visibility);

    void setPositionVisibility(int visibility);

    /**
     * The user must be set before this call, because the color comes from the user's status.
     */
    void tintStatusIcon();

    void showUser(CompanyUser user, Bitmap avatar);

    void setFindMeVisibility(int gone);
}
