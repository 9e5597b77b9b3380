/*
 * Supplies the car list screen's dependencies: the view instance given to the constructor, and the
 * concrete ProfileCarsPresenter under its interface type.
 */
package com.belretec.floor.activities.profileCars;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileCarsModule {
    private final ProfileCarsView view;

    public ProfileCarsModule(ProfileCarsView view) {
        this.view = view;
    }

    @Provides
    public ProfileCarsView provideView() {
        return view;
    }

    @Provides
    public ProfileCarsPresenterInterface providePresenter(ProfileCarsPresenter presenter) {
        return presenter;
    }
}
