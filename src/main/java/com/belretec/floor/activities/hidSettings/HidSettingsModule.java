package com.belretec.floor.activities.hidSettings;

import dagger.Provides;

/**
 * Binds the HidSettingsPresenter interface to HidSettingsPresenterImpl and provides the view passed
 * in.
 */
@dagger.Module
public class HidSettingsModule {

    private final HidSettingsView view;

    public HidSettingsModule(HidSettingsView view) {
        this.view = view;
    }

    @Provides
    public HidSettingsPresenter providePresenter(HidSettingsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public HidSettingsView provideView() {
        return view;
    }
}
