/*
 * Dagger subcomponent built from BaseActivityModule; its plus method derives a
 * ZoniferoActivityComponent child from an ActivityModule.
 */
package com.belretec.floor.activities.base;

import activity.injection.ZoniferoActivityComponent;
import activity.injection.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                BaseActivityModule.class
        }
)
public interface BaseActivityComponent {

    ZoniferoActivityComponent plus(ActivityModule module);
}
