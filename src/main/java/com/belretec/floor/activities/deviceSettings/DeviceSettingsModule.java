/*
 * Dagger module that puts the view passed to its constructor into the graph and binds the
 * presenter interface to its implementation, which receives this same view.
 */
package com.belretec.floor.activities.deviceSettings;

import dagger.Provides;

/**
 * Supplies the view given at construction and exposes DeviceSettingsPresenterImpl as
 * DeviceSettingsPresenter.
 */
@dagger.Module
public class DeviceSettingsModule {
    private final DeviceSettingsView view;

    public DeviceSettingsModule(DeviceSettingsView view) {
        this.view = view;
    }

    @Provides
    public DeviceSettingsPresenter provideActions(DeviceSettingsPresenterImpl presenter) {
        return presenter;
    }
    @Provides
    public DeviceSettingsView provideView() {
        return view;
    }
}
