/*
 * Presenter contract for the speakers screen, where showDetails opens a user's details with the
 * avatar view passed along for the transition.
 */
package com.belretec.floor.activities.conference.speakers;

import android.view.View;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.room.CompanyUser;

public interface SpeakersPresenter extends BaseView {
    void showDetails(CompanyUser user, View avatar);
}
