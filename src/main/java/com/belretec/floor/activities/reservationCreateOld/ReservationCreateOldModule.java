/*
 * Dagger module that returns the screen given to its constructor and binds the injected presenter
 * as ReservationCreateOldHost, so both types resolve to objects this subcomponent knows.
 */
package com.belretec.floor.activities.reservationCreateOld;

import dagger.Module;
import dagger.Provides;

@Module
public class ReservationCreateOldModule {

    private final ReservationCreateOldScreen view;

    public ReservationCreateOldModule(ReservationCreateOldScreen view) {
        this.view = view;
    }

    @Provides
    public ReservationCreateOldHost provideHost(ReservationCreateOldPresenter presenter) {
        return presenter;
    }

    @Provides
    public ReservationCreateOldScreen provideView() {
        return view;
    }
}
