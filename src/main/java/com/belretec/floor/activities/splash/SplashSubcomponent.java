package com.belretec.floor.activities.splash;

import dagger.Subcomponent;

/**
 * Child graph that injects SplashActivity. SplashModule supplies the view and presenter bindings.
 */
@Subcomponent(modules = {SplashModule.class})
public interface SplashSubcomponent {

    SplashActivity inject(SplashActivity injectionTarget);
}
