/*
 * Binds the HID Bluetooth settings screen for injection: the view passed to the constructor is
 * handed out as the view, and requests for the presenter interface receive the injected
 * implementation.
 */
package com.belretec.floor.activities.hidBluetoothSettings;

import dagger.Module;
import dagger.Provides;

@Module
public class HidBluetoothSettingsModule {

    private final HidBluetoothSettingsView view;

    public HidBluetoothSettingsModule(HidBluetoothSettingsView view) {
        this.view = view;
    }

    @Provides
    public HidBluetoothSettingsPresenter providePresenter(HidBluetoothSettingsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public HidBluetoothSettingsView provideView() {
        return view;
    }
}
