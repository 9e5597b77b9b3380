package com.belretec.floor.activities.deviceSettings;

import dagger.Provides;

/**
 * Supplies the view given at construction and exposes DeviceSettingsPresenter2 as
 * DeviceSettingsPresenter.
 */
@dagger.Module
public class DeviceSettingsModule {
    private final DeviceSettingsView view;

    public DeviceSettingsModule(DeviceSettingsView view) {
        this.view = view;
    }

    @Provides
    public DeviceSettingsPresenter provideActions(DeviceSettingsPresenter2 presenter) {
        return presenter;
    }
    @Provides
    public DeviceSettingsView provideView() {
        return view;
    }
}
