/*
 * Fills the presenter's @Inject fields after it is built. injectMembers takes one photo service
 * and one dialog service from their providers and writes them through the static helpers. The
 * constructor receives only the view, so imageService and dialogService stay null until this runs,
 * and onActivityCreated needs imageService to build the adapter.
 */
package com.belretec.floor.activities.conference.partnersList;

import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersPresenterImpl_MembersInjector implements MembersInjector<PartnersPresenterImpl> {
    private final Provider<PhotoService> imageServiceProvider;
    private final Provider<StatementPresenter> dialogServiceProvider;

    public PartnersPresenterImpl_MembersInjector(Provider<PhotoService> imageServiceProvider, Provider<StatementPresenter> dialogServiceProvider) {
        this.imageServiceProvider = imageServiceProvider;
        this.dialogServiceProvider = dialogServiceProvider;
    }

    @Override
    public void injectMembers(PartnersPresenterImpl instance) {
        injectImageService(instance, imageServiceProvider.get());
        injectDialogService(instance, dialogServiceProvider.get());
    }

    public static void injectImageService(PartnersPresenterImpl instance, PhotoService imageService) {
        instance.imageService = imageService;
    }

    public static void injectDialogService(PartnersPresenterImpl instance, StatementPresenter dialogService) {
        instance.dialogService = dialogService;
    }
}
