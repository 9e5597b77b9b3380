/*
 * What the presenter needs from the screen: filling its widgets, and the bundles for apply and
 * reset.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import android.os.Bundle;

import com.belretec.floor.activities.base.BaseActivityView;

public interface ReservationRoomFiltersView extends BaseActivityView, host.LoginObserver {

  void init();
  Bundle getFiltersData();
  Bundle getResetData();
}
