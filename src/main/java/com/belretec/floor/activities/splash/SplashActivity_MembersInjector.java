package com.belretec.floor.activities.splash;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes SplashActivity's presenter and sessionService fields directly.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> presenterProvider;
    private final Provider<PhotoService> sessionServiceProvider;

    public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<PhotoService> sessionServiceProvider) {
        this.presenterProvider = presenterProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectSessionService(instance, sessionServiceProvider.get());
    }

    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionService(SplashActivity instance, PhotoService sessionService) {
        instance.sessionService = sessionService;
    }
}
