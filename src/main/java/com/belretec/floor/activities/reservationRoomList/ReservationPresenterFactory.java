/*
 * Dagger factory that builds a new ReservationRoomListPresenter on every get call, using the view
 * its provider currently supplies.
 */
package com.belretec.floor.activities.reservationRoomList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationPresenterFactory implements Factory<ReservationRoomListPresenter> {
  private final Provider<ReservationPoiListView> viewProvider;

  public ReservationPresenterFactory(Provider<ReservationPoiListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReservationRoomListPresenter get() {
    return newInstance(viewProvider.get());
  }

  /**
   * Can be called without a factory instance; get passes the provided view through here.
   */
  public static ReservationRoomListPresenter newInstance(ReservationPoiListView view) {
    return new ReservationRoomListPresenter(view);
  }
}
