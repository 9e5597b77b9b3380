/*
 * Contract the presenter uses to reach the activity: it pushes a ready adapter and the loaded POIs
 * in, and reads the launch data (company key, settings, office id and list, credentials) and the
 * cars chosen in a reservation panel's spinner.
 */
package com.belretec.floor.activities.parkingReservation;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.activities.parkingReservation.adapter.ParkingReservationAdapter;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCredentials;

import java.util.List;

import app.databinding.ParkingPanelBinding;

/**
 * An activity view instance.
 */
public interface ParkingReservationView extends BaseActivityView, ParkingReservationActions {

    void showReservations(ParkingReservationAdapter adapter);

    List<UserCar> getSelectedCars(ParkingPanelBinding binding);

    List<CompanyPoi> getPois();

    void setPois(List<CompanyPoi> pois);

    String getCompanyKey();

    CompanySettings getCompanySettings();

    int getOfficeId();

    List<CompanyOffice> getOffices();

    UserCredentials getUserCredentials();

}
