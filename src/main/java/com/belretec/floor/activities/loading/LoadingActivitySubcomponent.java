/*
 * Dagger subcomponent that injects LoadingActivity using LoadingModule's bindings.
 */
package com.belretec.floor.activities.loading;

import dagger.Subcomponent;

@Subcomponent(modules = LoadingModule.class)
public interface LoadingActivitySubcomponent {
    void inject(LoadingActivity view);
}
