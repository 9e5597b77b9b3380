package com.belretec.floor.activities.conference.partnersList;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

public final class PartnersConferenceActivityMembersInjector implements MembersInjector<PartnersConferenceActivity> {
    public static void injectImageService(PartnersConferenceActivity instance, PhotoService imageService) {
        instance.imageService = imageService;
    }

    public static void injectPresenter(PartnersConferenceActivity instance, PartnersPresenter presenter) {
        instance.presenter = presenter;
    }
}
