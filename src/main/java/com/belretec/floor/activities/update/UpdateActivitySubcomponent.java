/*
 * Dagger subcomponent that injects an UpdateActivity using the bindings of UpdateModule.
 */
package com.belretec.floor.activities.update;

import dagger.Subcomponent;

@Subcomponent(modules = UpdateModule.class)
public interface UpdateActivitySubcomponent {
    UpdateActivity inject(UpdateActivity activity);
}
