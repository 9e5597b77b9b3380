package com.belretec.floor.activities.reservationRoomList;

import dagger.MembersInjector;

/**
 * Writes the activity's presenter field directly, so that field must stay visible to this package.
 */
public final class ReservationPoiListActivityMembersInjector implements MembersInjector<ReservationPoiListActivity> {
  public static void injectPresenter(ReservationPoiListActivity instance,
      ReservationPoiListPresenter presenter) {
    instance.presenter = presenter;
  }
}
