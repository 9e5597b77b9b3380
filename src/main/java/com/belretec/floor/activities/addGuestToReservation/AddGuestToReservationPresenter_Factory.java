package com.belretec.floor.activities.addGuestToReservation;

import dagger.internal.Factory;

/**
 * Builds the presenter from the view alone; it has no other constructor dependencies.
 */
public final class AddGuestToReservationPresenter_Factory implements Factory<AddGuestToReservationPresenter> {

    public static AddGuestToReservationPresenter create(AddGuestToReservationView view) {
        return new AddGuestToReservationPresenter(view);
    }
}
