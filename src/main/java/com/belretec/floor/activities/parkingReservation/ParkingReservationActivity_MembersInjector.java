/*
 * Gives Dagger access to the activity's package-visible presenter field; injectPresenter assigns
 * the supplied presenter directly.
 */
package com.belretec.floor.activities.parkingReservation;

import dagger.MembersInjector;

public final class ParkingReservationActivity_MembersInjector implements MembersInjector<ParkingReservationActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ParkingReservationActivity instance) {
  }

  public static void injectPresenter(ParkingReservationActivity instance,
      ParkingReservationPresenter presenter) {
    instance.presenter = presenter;
  }
}
