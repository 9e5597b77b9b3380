package com.belretec.floor.activities.reservationRoomList;

import dagger.internal.Factory;

public final class ReservationPresenterFactory implements Factory<ReservationRoomListPresenter> {
  /**
   * Each call creates a new presenter bound to the given view.
   */
  public static ReservationRoomListPresenter newInstance(ReservationPoiListView view) {
    return new ReservationRoomListPresenter(view);
  }
}
