/*
 * Actions the participants activity asks of its presenter: re-filtering after the switch changes,
 * the QR permission check, and opening a user's details.
 */
package com.belretec.floor.activities.conference.participants;

import android.view.View;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.room.CompanyUser;

public interface ParticipantsPresenter extends BaseView {
    void reapplyFilters();

    boolean isQrScanEnabled();

    void showDetails(CompanyUser companyUser, View view);
}
