/*
 * Supplies both sides of the reservation screen. The view given at construction is returned as the
 * same instance on every request. The presenter is exposed under its ReservationCreateView
 * interface.
 */
package com.belretec.floor.activities.reservationCreate;

import dagger.Module;
import dagger.Provides;

@Module
public class ReservationCreateModule {
    private final ReservationCreateViewContract view;

    public ReservationCreateModule(ReservationCreateViewContract view) {
        this.view = view;
    }

    @Provides
    public ReservationCreateView provideReservationCreateView(ReservationCreatePresenter presenter) {
        return presenter;
    }

    @Provides
    public ReservationCreateViewContract provideReservationCreateViewContract() {
        return view;
    }
}
