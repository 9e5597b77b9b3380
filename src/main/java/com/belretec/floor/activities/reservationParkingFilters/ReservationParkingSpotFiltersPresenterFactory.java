/*
 * Creates ReservationParkingFiltersPresenter instances. get() pulls a
 * ReservationParkingFiltersView and a DeskSlotHelper from their providers and hands them to
 * newInstance, which passes the pair in that order to the presenter constructor.
 */
package com.belretec.floor.activities.reservationParkingFilters;

import deskslot.DeskSlotHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationParkingSpotFiltersPresenterFactory implements Factory<ReservationParkingFiltersPresenter> {
    @Override
    public ReservationParkingFiltersPresenter get() {
        return newInstance(viewProvider.get(), slotHelperProvider.get());
    }

    private final Provider<ReservationParkingFiltersView> viewProvider;

    private final Provider<DeskSlotHelper> slotHelperProvider;

    public ReservationParkingSpotFiltersPresenterFactory(Provider<ReservationParkingFiltersView> viewProvider, Provider<DeskSlotHelper> slotHelperProvider) {
        this.viewProvider = viewProvider;
        this.slotHelperProvider = slotHelperProvider;
    }

    /**
     * Builds a new presenter from values already in hand, skipping the providers.
     */
    public static ReservationParkingFiltersPresenter newInstance(ReservationParkingFiltersView view, DeskSlotHelper slotHelper) {
        return new ReservationParkingFiltersPresenter(view, slotHelper);
    }
}
