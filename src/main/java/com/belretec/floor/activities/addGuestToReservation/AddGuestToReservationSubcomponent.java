/*
 * Dagger subcomponent that uses the add-guest module to inject the activity's fields; inject
 * returns the same activity it receives.
 */
package com.belretec.floor.activities.addGuestToReservation;

import dagger.Subcomponent;

@Subcomponent(modules = AddGuestToReservationModule.class)
public interface AddGuestToReservationSubcomponent {

    AddGuestToReservationActivity inject(AddGuestToReservationActivity AddGuestToReservationActivity);
}
