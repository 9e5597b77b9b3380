/*
 * A Dagger subcomponent that, built with DeviceSettingsModule, injects a DeviceSettingsActivity's
 * fields and returns that same instance.
 */
package com.belretec.floor.activities.deviceSettings;

import dagger.Subcomponent;

@Subcomponent(modules = DeviceSettingsModule.class)
public interface DeviceSettingsSubcomponent {

    DeviceSettingsActivity inject(DeviceSettingsActivity deviceSettingsActivity);
}
