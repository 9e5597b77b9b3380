package com.belretec.floor.activities.deviceSettings;

import dagger.internal.Factory;

/**
 * get() supplies no view. newRegisterPresenter takes the view explicitly.
 */
public final class DeviceSettingsPresenter_Factory implements Factory<DeviceSettingsPresenter2> {
  @Override
  public DeviceSettingsPresenter2 get() {
    return newRegisterPresenter(null);
  }

  public static DeviceSettingsPresenter2 newRegisterPresenter(DeviceSettingsView view) {
    return new DeviceSettingsPresenter2(view);
  }
}
