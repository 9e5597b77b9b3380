/*
 * Dagger module that holds one Activity and passes it to each ActivityNavigatorImpl it provides.
 */
package com.belretec.floor.activities.base;

import android.app.Activity;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.ActivityNavigatorImpl;

import dagger.Provides;

@dagger.Module
public class BaseActivityModule {

    private Activity activity;

    @Provides
    public ActivityNavigator provideNavigationService() {
        // The provider method has no scope annotation, so each injection builds a new navigator.
        return new ActivityNavigatorImpl(activity);
    }

    public BaseActivityModule(Activity activity) {
        this.activity = activity;
    }
}
