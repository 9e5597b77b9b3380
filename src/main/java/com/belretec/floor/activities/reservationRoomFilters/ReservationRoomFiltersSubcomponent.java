/*
 * Injects the filter activity using the bindings from ReservationRoomFiltersModule and returns the
 * same activity.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import dagger.Subcomponent;

@Subcomponent(modules = ReservationRoomFiltersModule.class)
public interface ReservationRoomFiltersSubcomponent {
    ReservationRoomFiltersActivity inject(ReservationRoomFiltersActivity activity);
}
