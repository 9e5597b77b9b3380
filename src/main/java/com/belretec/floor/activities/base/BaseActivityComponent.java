package com.belretec.floor.activities.base;

import injection.ActivityComponent;
import activity.injection.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                BaseActivityModule.class
        }
)
public interface BaseActivityComponent {

    // Creates a child component on top of the BaseActivityModule bindings.
    ActivityComponent createSubcomponent(ActivityModule module);
}
