/*
 * Dagger module that supplies the splash view instance and binds the presenter interface to
 * SplashPresenterImpl, which Dagger builds through its injecting constructor.
 */
package com.belretec.floor.activities.splash;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    private final SplashView view;

    public SplashModule(final SplashView view) {
        this.view = view;
    }

    @Provides
    public SplashPresenter providePresenter(SplashPresenterImpl impl) {
        return impl;
    }

    @Provides
    public SplashView provideView() {
        return this.view;
    }
}
