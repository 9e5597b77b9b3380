package com.belretec.floor.activities.reservationCreate;

import dagger.internal.Factory;

/**
 * The presenter is built from its view alone; its other fields are set by the static member
 * injectors.
 */
public final class ReservationCreatePresenter_Factory implements Factory<ReservationCreatePresenter> {
    public static ReservationCreatePresenter newReservationCreatePresenter(ReservationCreateViewContract view) {
        return new ReservationCreatePresenter(view);
    }
}
