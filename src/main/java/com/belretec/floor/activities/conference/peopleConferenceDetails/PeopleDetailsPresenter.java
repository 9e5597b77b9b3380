/*
 * Actions the details screen forwards from its buttons, plus loadUser, which the activity calls
 * from initBindings with its launching intent.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import android.content.Intent;

import com.belretec.floor.activities.base.BaseView;

public interface PeopleDetailsPresenter extends BaseView {
    void startChat();

    void sendEmail(String email);

    void requestOneToOneMeeting();

    void callUser(String phone);

    void onUserImageClicked();

    void loadUser(Intent intent);

    void openLocation();

    void findMe();
}
