/*
 * Injection scope for the car form, built from a ProfileCarsCreateModule. inject fills the
 * activity's fields and returns that same activity.
 */
package com.belretec.floor.activities.profileCarsCreate;

import dagger.Subcomponent;

@Subcomponent(modules = ProfileCarsCreateModule.class)
public interface ProfileCarsCreateSubcomponent {
    ProfileCarsCreateActivity inject(ProfileCarsCreateActivity activity);
}
