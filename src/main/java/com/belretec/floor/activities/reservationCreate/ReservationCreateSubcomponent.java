/*
 * Dagger subcomponent that uses ReservationCreateModule to fill an activity's injected fields and
 * returns that same activity.
 */
package com.belretec.floor.activities.reservationCreate;

import dagger.Subcomponent;

@Subcomponent(modules = ReservationCreateModule.class)
public interface ReservationCreateSubcomponent {
    ReservationCreateActivity inject(ReservationCreateActivity activity);
}
