/*
 * Binds the presenter interface to ParkingReservationPresenterImpl and supplies the view given at
 * construction, so a presenter built from this module gets that activity instance as its view.
 */
package com.belretec.floor.activities.parkingReservation;

import dagger.Module;
import dagger.Provides;

/**
 * Provides injectable instances of ParkingReservationPresenter and ParkingReservationView.
 */
@Module
public class ParkingReservationModule {

    private final ParkingReservationView view;

    public ParkingReservationModule(ParkingReservationView view) {
        this.view = view;
    }

    @Provides
    public ParkingReservationPresenter providePresenter(ParkingReservationPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public ParkingReservationView provideView() {
        return view;
    }
}
