/*
 * Dagger subcomponent that injects a ReservationRoomCalendarActivity using
 * ReservationRoomCalendarModule's bindings and returns the same activity.
 */
package com.belretec.floor.activities.reservationRoomCalendar;

import dagger.Subcomponent;

@Subcomponent(modules = ReservationRoomCalendarModule.class)
public interface ReservationRoomCalendarSubcomponent {
    ReservationRoomCalendarActivity inject(ReservationRoomCalendarActivity activity);
}
