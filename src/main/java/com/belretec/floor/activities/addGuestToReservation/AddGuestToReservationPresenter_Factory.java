/*
 * Dagger factory that builds a new presenter from the view provider on each get(); create
 * constructs one directly from a view already at hand.
 */
package com.belretec.floor.activities.addGuestToReservation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGuestToReservationPresenter_Factory implements Factory<AddGuestToReservationPresenter> {
    private final Provider<AddGuestToReservationView> viewProvider;

    public AddGuestToReservationPresenter_Factory(Provider<AddGuestToReservationView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AddGuestToReservationPresenter get() {
        return create(viewProvider.get());
    }


    public static AddGuestToReservationPresenter create(AddGuestToReservationView view) {
        return new AddGuestToReservationPresenter(view);
    }
}
