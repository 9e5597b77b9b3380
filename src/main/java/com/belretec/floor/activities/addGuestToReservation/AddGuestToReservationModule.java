/*
 * Dagger module that binds the add-guest view to the activity passed in and the presenter contract
 * to the injectable AddGuestToReservationPresenter.
 */
package com.belretec.floor.activities.addGuestToReservation;

import dagger.Module;
import dagger.Provides;

@Module
public class AddGuestToReservationModule {

    private final AddGuestToReservationView view;

    public AddGuestToReservationModule(AddGuestToReservationView view) {
        this.view = view;
    }

    @Provides
    public AddGuestPresenterContract providePresenter(AddGuestToReservationPresenter presenter) {
        return presenter;
    }

    @Provides
    public AddGuestToReservationView provideView() {
        return view;
    }
}
