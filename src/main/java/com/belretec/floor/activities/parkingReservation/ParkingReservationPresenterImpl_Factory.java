/*
 * Builds presenters by taking the view from its provider on each get call and passing it to the
 * constructor; newInstance builds one from a view given directly.
 */
package com.belretec.floor.activities.parkingReservation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ParkingReservationPresenterImpl_Factory implements Factory<ParkingReservationPresenterImpl> {
  private final Provider<ParkingReservationView> viewProvider;

  public ParkingReservationPresenterImpl_Factory(Provider<ParkingReservationView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ParkingReservationPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static ParkingReservationPresenterImpl newInstance(ParkingReservationView view) {
    return new ParkingReservationPresenterImpl(view);
  }
}
