/*
 * Builds a new presenter on every get call, taking the view from its provider. newInstance creates
 * one directly from a view, without a provider.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationRoomFiltersPresenterImpl_Factory implements Factory<ReservationRoomFiltersPresenterImpl> {
  private final Provider<ReservationRoomFiltersView> viewProvider;

  public ReservationRoomFiltersPresenterImpl_Factory(Provider<ReservationRoomFiltersView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReservationRoomFiltersPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static ReservationRoomFiltersPresenterImpl newInstance(ReservationRoomFiltersView view) {
    return new ReservationRoomFiltersPresenterImpl(view);
  }
}
