/*
 * Builds a ReservationCreatePresenter around the view contract taken from its Provider. get reads
 * the provider and constructs a new presenter on every call, and the static method does the same
 * without a provider.
 */
package com.belretec.floor.activities.reservationCreate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationCreatePresenter_Factory implements Factory<ReservationCreatePresenter> {
    private final Provider<ReservationCreateViewContract> viewProvider;

    public ReservationCreatePresenter_Factory(Provider<ReservationCreateViewContract> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ReservationCreatePresenter get() {
        return newReservationCreatePresenter(viewProvider.get());
    }

    public static ReservationCreatePresenter newReservationCreatePresenter(ReservationCreateViewContract view) {
        return new ReservationCreatePresenter(view);
    }
}
