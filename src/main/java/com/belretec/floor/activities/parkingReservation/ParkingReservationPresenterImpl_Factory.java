package com.belretec.floor.activities.parkingReservation;

import dagger.internal.Factory;

public final class ParkingReservationPresenterImpl_Factory implements Factory<ParkingReservationPresenterImpl> {
  /**
   * Builds the presenter from the view alone; poiRepository is set afterwards by member injection.
   */
  public static ParkingReservationPresenterImpl newInstance(ParkingReservationView view) {
    return new ParkingReservationPresenterImpl(view);
  }
}
