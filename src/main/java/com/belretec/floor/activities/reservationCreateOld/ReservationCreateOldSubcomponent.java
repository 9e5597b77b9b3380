/*
 * Dagger subcomponent that injects the old reservation activity using the screen and host bindings
 * of ReservationCreateOldModule.
 */
package com.belretec.floor.activities.reservationCreateOld;

import dagger.Subcomponent;

@Subcomponent(modules = ReservationCreateOldModule.class)
public interface ReservationCreateOldSubcomponent {
    ReservationCreateActivityOld inject(ReservationCreateActivityOld desksView);
}
