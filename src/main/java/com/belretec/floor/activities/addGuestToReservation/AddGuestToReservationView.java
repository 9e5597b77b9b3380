/*
 * Contract the presenter uses to read form and launch data and to drive the add-guest screen. The
 * getters return launch values or current field text, the show and set methods change visibility
 * and labels, and returnGuestResult ends the screen with the guest.
 */
package com.belretec.floor.activities.addGuestToReservation;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.ReservationGuest;
import com.belretec.floor.models.room.CompanySettings;

public interface AddGuestToReservationView extends BaseActivityView {

    long getStartDateTimeStamp();

    String getSurname();

    void showCarRegistrationField();

    void setCarChargerVisible(boolean visible);

    void showEmailInput();

    void showPhoneInput();

    void returnGuestResult(ReservationGuest reservationGuest);

    String getPhoneOrEmail();

    long getEndDateTimeStamp();

    String getCompanyKey();

    CompanySettings getCompanySettings();

    String getName();

    boolean hasCarCharger();

    String getCarRegistration();

    int getOfficeId();

    String getReservationId();

    void onAddGuestClicked(View view);
}
