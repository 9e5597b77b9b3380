/*
 * Supplies the car form's dependencies: the view instance given to the constructor, and the
 * concrete ProfileCarsCreatePresenter bound to its interface type.
 */
package com.belretec.floor.activities.profileCarsCreate;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileCarsCreateModule {
    private final ProfileCarsCreateView view;

    public ProfileCarsCreateModule(ProfileCarsCreateView view) {
        this.view = view;
    }

    @Provides
    public ProfileCarsCreateView provideView() {
        return view;
    }

    @Provides
    public ProfileCarsCreatePresenterInterface providePresenter(ProfileCarsCreatePresenter presenter) {
        return presenter;
    }
}
