/*
 * Assigns the activity's presenter and translation-service fields from two providers.
 * injectMembers fetches one instance from each provider per call, presenter first, and writes them
 * into the package-visible fields. The static helpers set either field on its own.
 */
package com.belretec.floor.activities.addGuestToReservation;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGuestToReservationActivity_MembersInjector implements MembersInjector<AddGuestToReservationActivity> {
    private final Provider<AddGuestPresenterContract> presenterProvider;
    private final Provider<TranslationService> webLocalizationServiceProvider;

    public AddGuestToReservationActivity_MembersInjector(Provider<AddGuestPresenterContract> presenterProvider, Provider<TranslationService> webLocalizationServiceProvider) {
        this.presenterProvider = presenterProvider;
        this.webLocalizationServiceProvider = webLocalizationServiceProvider;
    }

    @Override
    public void injectMembers(AddGuestToReservationActivity instance) {
        // Calls get() on every injection, so whether instances are shared depends on each
        // provider's scope.
        injectPresenter(instance, presenterProvider.get());
        injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
    }


    public static void injectPresenter(AddGuestToReservationActivity instance, AddGuestPresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectWebLocalizationService(AddGuestToReservationActivity instance, TranslationService webLocalizationService) {
        instance.webLocalizationService = webLocalizationService;
    }
}
