/*
 * Interface of the reservation screen, extending BaseView, that covers date, time and POI pickers,
 * the cars dialog, the reservation type, progress and result states, and user data.
 * ReservationCreateModule binds it to ReservationCreatePresenter, and the activity receives it as
 * its presenter.
 */
package com.belretec.floor.activities.reservationCreate;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.room.UserCompanyProfile;

public interface ReservationCreateView extends BaseView {


    void showDatePicker();

    void showTimePicker();

    void showCarsDialog();

    void hideCarsDialog();

    String getDateText();

    void setCarsVisible(boolean visible);

    void setReservationType(ReservationType type);

    void showReservationType(ReservationType reservationType);

    UserCompanyProfile getUserProfile();

    void fetchUserCars();

    String getLocalizedString(int roomDescription);


    void showError();

    void showProgress();

    void hideProgress();

    void showSuccess();

    void clearForm();

    void finishScreen();

    void showPoiPicker();
}
