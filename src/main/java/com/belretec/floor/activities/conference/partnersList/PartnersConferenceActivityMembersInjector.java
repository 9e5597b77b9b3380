/*
 * Sets the activity's injected photo service and presenter fields from their providers.
 * injectMembers takes one instance from each provider and assigns them in order, photo service
 * first. The static helpers write the package-private fields directly, so this class has to sit in
 * the activity's package.
 */
package com.belretec.floor.activities.conference.partnersList;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersConferenceActivityMembersInjector implements MembersInjector<PartnersConferenceActivity> {
    private final Provider<PhotoService> imageServiceProvider;
    private final Provider<PartnersPresenter> presenterProvider;

    public PartnersConferenceActivityMembersInjector(Provider<PhotoService> imageServiceProvider, Provider<PartnersPresenter> presenterProvider) {
        this.imageServiceProvider = imageServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PartnersConferenceActivity instance) {
        injectImageService(instance, imageServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectImageService(PartnersConferenceActivity instance, PhotoService imageService) {
        instance.imageService = imageService;
    }

    public static void injectPresenter(PartnersConferenceActivity instance, PartnersPresenter presenter) {
        instance.presenter = presenter;
    }
}
