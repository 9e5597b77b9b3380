/*
 * Dagger subcomponent that builds the Regulations bindings from RegulationsModule and injects the
 * activity.
 */
package com.belretec.floor.activities.regulations;

import dagger.Subcomponent;

@Subcomponent(modules = {RegulationsModule.class})
public interface RegulationsSubcomponent {
    RegulationsActivity inject(RegulationsActivity activity);
}
