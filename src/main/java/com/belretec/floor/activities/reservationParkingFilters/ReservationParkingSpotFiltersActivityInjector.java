/*
 * Fills the presenter and localization fields of a ReservationParkingSpotFiltersActivity from two
 * providers given to the constructor. injectMembers draws one value from each provider per call
 * and assigns the localization service first, then the presenter, which is typed as
 * ReservationParkingFiltersContract. The static helpers are plain field writes that can also be
 * used on their own.
 */
package com.belretec.floor.activities.reservationParkingFilters;

import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReservationParkingSpotFiltersActivityInjector implements MembersInjector<ReservationParkingSpotFiltersActivity> {
    @Override
    public void injectMembers(ReservationParkingSpotFiltersActivity instance) {
        // Both providers are queried afresh on each injection, and no value is cached in this
        // object.
        injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    private final Provider<ReservationParkingFiltersContract> presenterProvider;

    private final Provider<TranslationService> webLocalizationServiceProvider;

    public ReservationParkingSpotFiltersActivityInjector(Provider<ReservationParkingFiltersContract> presenterProvider, Provider<TranslationService> webLocalizationServiceProvider) {
        this.presenterProvider = presenterProvider;
        this.webLocalizationServiceProvider = webLocalizationServiceProvider;
    }

    /**
     * Stores the given presenter, null included, without any checks.
     */
    public static void injectPresenter(ReservationParkingSpotFiltersActivity instance, ReservationParkingFiltersContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectWebLocalizationService(ReservationParkingSpotFiltersActivity instance, TranslationService webLocalizationService) {
        instance.webLocalizationService = webLocalizationService;
    }
}
