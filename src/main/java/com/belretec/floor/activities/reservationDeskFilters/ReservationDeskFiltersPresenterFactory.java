/*
 * Builds ReservationDeskFiltersPresenter objects. get() pulls a view and a DeskReservationHelper
 * from their providers and passes them to newInstance, which calls the presenter constructor. A
 * new presenter is created on every get() call.
 */
package com.belretec.floor.activities.reservationDeskFilters;

import app.reservation.DeskReservationHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationDeskFiltersPresenterFactory implements Factory<ReservationDeskFiltersPresenter> {
    @Override
    public ReservationDeskFiltersPresenter get() {
        return newInstance(viewProvider.get(), deskReservationHelperProvider.get());
    }

    private final Provider<ReservationDeskFiltersView> viewProvider;

    private final Provider<DeskReservationHelper> deskReservationHelperProvider;

    public ReservationDeskFiltersPresenterFactory(Provider<ReservationDeskFiltersView> viewProvider, Provider<DeskReservationHelper> deskReservationHelperProvider) {
        this.viewProvider = viewProvider;
        this.deskReservationHelperProvider = deskReservationHelperProvider;
    }

    /**
     * Can be called directly when both dependencies are already at hand, without going through the
     * providers.
     */
    public static ReservationDeskFiltersPresenter newInstance(ReservationDeskFiltersView view, DeskReservationHelper deskReservationHelper) {
        return new ReservationDeskFiltersPresenter(view, deskReservationHelper);
    }
}
