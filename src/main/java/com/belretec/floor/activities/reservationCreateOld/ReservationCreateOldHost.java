/*
 * Declares the host operations for the old reservation screen. ReservationCreateOldModule
 * satisfies this type with ReservationCreateOldPresenter, so the presenter is what callers of
 * these methods reach when Dagger resolves the host.
 */
package com.belretec.floor.activities.reservationCreateOld;

import android.view.Menu;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.ReservationType;

public interface ReservationCreateOldHost extends BaseView {

    void setReservationType(ReservationType type);

    void showErrorMessage();

    void fetchUserCars();

    Menu getMenu();

    void hideProgress();

    void requestFocus();

    void finishScreen();

    void showCreated();

    void showMessage(int resource);

    void clearForm();

    void showDatePicker2();

    void onDatePickerClick();

    void updateUi();

    void showCompanyFeatures();

    void showCarPicker();

    String getStringRes(int id);

    String getSelectedTitle();
}
