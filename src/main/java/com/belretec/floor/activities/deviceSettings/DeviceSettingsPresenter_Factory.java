/*
 * Dagger factory that builds the presenter through its constructor; get() passes no view, and
 * newRegisterPresenter uses the view it is given.
 */
package com.belretec.floor.activities.deviceSettings;

import dagger.internal.Factory;

public final class DeviceSettingsPresenter_Factory implements Factory<DeviceSettingsPresenterImpl> {
  @Override
  public DeviceSettingsPresenterImpl get() {
    return newRegisterPresenter(null);
  }

  public static DeviceSettingsPresenterImpl newRegisterPresenter(DeviceSettingsView view) {
    return new DeviceSettingsPresenterImpl(view);
  }
}
