/*
 * Dagger module that supplies the activity as the screen's view and binds the presenter interface
 * to ProfileSettingsPresenterImpl, which is built through its injected constructor.
 */
package com.belretec.floor.activities.profileSettings;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileSettingsModule {
    private final ProfileSettingsView view;


    public ProfileSettingsModule(ProfileSettingsView view) {
        this.view = view;
    }

    @Provides
    public ProfileSettingsPresenter providePresenter(ProfileSettingsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public ProfileSettingsView provideView() {
        return view;
    }

}
