/*
 * Gives each activity's children a navigator that wraps the activity passed in. As an unscoped
 * provider, it builds a new ActivityNavigatorImpl on every request.
 */
package com.belretec.floor.activities.base;

import androidx.appcompat.app.AppCompatActivity;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.ActivityNavigatorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ActivityNavigator provideService() {
        return new ActivityNavigatorImpl(activity);
    }
}
