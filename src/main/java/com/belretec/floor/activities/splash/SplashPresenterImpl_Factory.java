package com.belretec.floor.activities.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter from its view; field injection happens separately.
 */
public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
    private final Provider<SplashView> viewProvider;

    public SplashPresenterImpl_Factory(Provider<SplashView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SplashPresenterImpl get() {
        return create(viewProvider.get());
    }

    public static SplashPresenterImpl create(SplashView view) {
        return new SplashPresenterImpl(view);
    }
}
