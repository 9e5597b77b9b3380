/*
 * Built from DummyBluetoothSettingsModule; inject fills the activity's fields and returns that
 * same activity.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import dagger.Subcomponent;

@Subcomponent(modules = {
		DummyBluetoothSettingsModule.class
})
public interface DummyBluetoothSettingsSubcomponent {

	DummyBluetoothSettingsActivity inject(DummyBluetoothSettingsActivity dummyBluetoothSettingsActivity);
}
