/*
 * Injects a DummyCardSettingsActivity with the bindings from DummyCardSettingsModule and returns
 * that same activity.
 */
package com.belretec.floor.activities.dummyCardSettings;

import dagger.Subcomponent;

@Subcomponent(modules = DummyCardSettingsModule.class)
public interface DummyCardSettingsSubcomponent {

    DummyCardSettingsActivity inject(DummyCardSettingsActivity activity);
}
