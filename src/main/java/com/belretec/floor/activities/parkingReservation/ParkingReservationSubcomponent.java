package com.belretec.floor.activities.parkingReservation;

import dagger.Subcomponent;

/**
 * Subcomponent that injects ParkingReservationActivity.
 */
@Subcomponent(modules = ParkingReservationModule.class)
public interface ParkingReservationSubcomponent {

    /**
     * Injects dependencies into the given ParkingReservationActivity.
     *
     * @param activity activity to inject
     * @return injected instance
     */
    ParkingReservationActivity inject(ParkingReservationActivity activity);
}
