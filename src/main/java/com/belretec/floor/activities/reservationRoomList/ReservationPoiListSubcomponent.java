/*
 * Dagger subcomponent that fills the activity's injected presenter field using
 * ReservationPoiListModule.
 */
package com.belretec.floor.activities.reservationRoomList;

import dagger.Subcomponent;

@Subcomponent(modules = ReservationPoiListModule.class)
public interface ReservationPoiListSubcomponent {
	ReservationPoiListActivity inject(ReservationPoiListActivity activity);
}
