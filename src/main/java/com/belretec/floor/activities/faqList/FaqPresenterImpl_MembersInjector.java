package com.belretec.floor.activities.faqList;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqPresenterImpl_MembersInjector implements MembersInjector<FaqPresenterImpl> {
    private final Provider<PhotoService> imageServiceProvider;
    private final Provider<StatementPresenter> dialogServiceProvider;

    public FaqPresenterImpl_MembersInjector(Provider<PhotoService> imageServiceProvider, Provider<StatementPresenter> dialogServiceProvider) {
        this.imageServiceProvider = imageServiceProvider;
        this.dialogServiceProvider = dialogServiceProvider;
    }

    @Override
    public void injectMembers(FaqPresenterImpl instance) {
        injectImageService(instance, imageServiceProvider.get());
        injectDialogService(instance, dialogServiceProvider.get());
    }

    public static void injectImageService(FaqPresenterImpl instance, PhotoService imageService) {
        instance.imageService = imageService;
    }

    public static void injectDialogService(FaqPresenterImpl instance, StatementPresenter dialogService) {
        instance.dialogService = dialogService;
    }
}
