/*
 * Dagger subcomponent that injects MaterialsConferenceActivity with the MaterialsConferenceModule
 * bindings and returns the same instance.
 */
package com.belretec.floor.activities.conference.materialsList;

import dagger.Subcomponent;

@Subcomponent(modules = MaterialsConferenceModule.class)
public interface MaterialsConferenceSubcomponent {

    MaterialsConferenceActivity inject(MaterialsConferenceActivity activity);

}
