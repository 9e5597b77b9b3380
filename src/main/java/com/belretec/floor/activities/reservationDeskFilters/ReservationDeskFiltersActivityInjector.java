/*
 * Fills the two injectable fields of a ReservationDeskFiltersActivity from providers given to the
 * constructor. injectMembers asks each provider for a value at call time and assigns the
 * localization service before the presenter. The static helpers do the plain field writes and can
 * be called without an instance of this injector.
 */
package com.belretec.floor.activities.reservationDeskFilters;

import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReservationDeskFiltersActivityInjector implements MembersInjector<ReservationDeskFiltersActivity> {
    @Override
    public void injectMembers(ReservationDeskFiltersActivity instance) {
        // get() runs on both providers at every injectMembers call, and nothing is kept between
        // calls.
        injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    private final Provider<ReservationDeskTimeView> presenterProvider;

    private final Provider<TranslationService> webLocalizationServiceProvider;

    public ReservationDeskFiltersActivityInjector(Provider<ReservationDeskTimeView> presenterProvider, Provider<TranslationService> webLocalizationServiceProvider) {
        this.presenterProvider = presenterProvider;
        this.webLocalizationServiceProvider = webLocalizationServiceProvider;
    }

    /**
     * Writes straight to the activity field with no checks, so a null presenter is stored as is.
     */
    public static void injectPresenter(ReservationDeskFiltersActivity instance, ReservationDeskTimeView presenter) {
        instance.presenter = presenter;
    }

    public static void injectWebLocalizationService(ReservationDeskFiltersActivity instance, TranslationService webLocalizationService) {
        instance.webLocalizationService = webLocalizationService;
    }
}
