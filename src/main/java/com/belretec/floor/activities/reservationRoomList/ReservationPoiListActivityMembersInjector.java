/*
 * Sets the presenter on ReservationPoiListActivity; the static injectPresenter does the
 * assignment.
 */
package com.belretec.floor.activities.reservationRoomList;

import dagger.MembersInjector;

public final class ReservationPoiListActivityMembersInjector implements MembersInjector<ReservationPoiListActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationPoiListActivity instance) {
  }

  public static void injectPresenter(ReservationPoiListActivity instance,
      ReservationPoiListPresenter presenter) {
    // This writes the package-visible field directly, so the field must stay visible here.
    instance.presenter = presenter;
  }
}
