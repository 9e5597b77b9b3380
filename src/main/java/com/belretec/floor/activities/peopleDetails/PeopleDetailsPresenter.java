/*
 * Lists the user actions that PeopleDetailsActivity forwards, plus handleArguments, which takes
 * the launching intent to set up the shown user.
 */
package com.belretec.floor.activities.peopleDetails;

import android.content.Intent;

import com.belretec.floor.activities.base.BaseView;

public interface PeopleDetailsPresenter extends BaseView {
    void sendEmail(String email);

    void openChat();

    void callPhone(String phone);

    void showPhotoDialog();

    void handleArguments(Intent intent);

    void showLocationOnMap();

    void requestFindMe();
}
