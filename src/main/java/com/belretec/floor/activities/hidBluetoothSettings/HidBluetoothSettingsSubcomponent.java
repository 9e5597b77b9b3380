package com.belretec.floor.activities.hidBluetoothSettings;

import dagger.Subcomponent;

@Subcomponent(modules = {
        HidBluetoothSettingsModule.class
})
public interface HidBluetoothSettingsSubcomponent {

    HidBluetoothSettingsActivity inject(HidBluetoothSettingsActivity hidBluetoothSettingsActivity);
}
