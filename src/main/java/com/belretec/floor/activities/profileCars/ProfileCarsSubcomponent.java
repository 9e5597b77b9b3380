/*
 * Injection scope for the car list screen, built from a ProfileCarsModule. inject fills the
 * activity's fields and returns that same activity.
 */
package com.belretec.floor.activities.profileCars;

import dagger.Subcomponent;

@Subcomponent(modules = ProfileCarsModule.class)
public interface ProfileCarsSubcomponent {
    ProfileCarsActivity inject(ProfileCarsActivity activity);
}
