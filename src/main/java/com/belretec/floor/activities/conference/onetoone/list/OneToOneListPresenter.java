/*
 * Presenter contract for the meeting list: it also takes the row button callbacks, needs session
 * data first, and handles arranging and reloading.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;

public interface OneToOneListPresenter extends BaseView, OneToOneItemListener
{
    void setSessionData(UserCredentials credentials, CompanySettings settings);

    void openArrangeScreen();

    void syncAndLoad();
}
