package com.belretec.floor.activities.faqList;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
    private final Provider<FaqPresenter> presenterProvider;
    private final Provider<PhotoService> imageServiceProvider;

    public FaqActivity_MembersInjector(Provider<FaqPresenter> presenterProvider, Provider<PhotoService> imageServiceProvider) {
        this.presenterProvider = presenterProvider;
        this.imageServiceProvider = imageServiceProvider;
    }

    @Override
    public void injectMembers(FaqActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectImageService(instance, imageServiceProvider.get());
    }

    public static void injectPresenter(FaqActivity instance, FaqPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageService(FaqActivity instance, PhotoService imageService) {
        instance.imageService = imageService;
    }
}
