/*
 * Actions the view forwards to its presenter: opening a POI, confirming a cancellation, and
 * reserving a list item with the cars chosen in its panel.
 */
package com.belretec.floor.activities.parkingReservation;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.ParkingReservation;

import app.databinding.ParkingPanelBinding;

/**
 * A presenter instance.
 */
public interface ParkingReservationPresenter extends BaseView {

    void selectPoi(int poiId);

    void confirmCancel(ParkingReservation reservation);

    void reserve(ParkingReservation item, ParkingPanelBinding binding);
}
