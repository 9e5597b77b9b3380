/*
 * Dagger subcomponent using ProfileSettingsModule; inject fills the activity's injected fields.
 */
package com.belretec.floor.activities.profileSettings;

import dagger.Subcomponent;

@Subcomponent(modules = ProfileSettingsModule.class)
public interface ProfileSettingsSubcomponent {
    ProfileSettingsActivity inject(ProfileSettingsActivity profileSettingsActivity);
}
