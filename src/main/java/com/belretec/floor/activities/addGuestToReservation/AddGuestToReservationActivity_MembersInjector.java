package com.belretec.floor.activities.addGuestToReservation;

import com.belretec.floor.services.WebLocalizationService;

import dagger.MembersInjector;

public final class AddGuestToReservationActivity_MembersInjector implements MembersInjector<AddGuestToReservationActivity> {

    public static void injectPresenter(AddGuestToReservationActivity instance, AddGuestPresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectWebLocalizationService(AddGuestToReservationActivity instance, WebLocalizationService webLocalizationService) {
        instance.webLocalizationService = webLocalizationService;
    }
}
