/*
 * Builds HID Bluetooth settings presenters: get() makes a new instance on every call from the view
 * its provider supplies, while create() does the same from a view given directly. Neither sets the
 * presenter's injected fields.
 */
package com.belretec.floor.activities.hidBluetoothSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidBluetoothSettingsPresenterFactory implements Factory<HidBluetoothSettingsPresenterImpl> {
  private final Provider<HidBluetoothSettingsView> viewProvider;

  public HidBluetoothSettingsPresenterFactory(Provider<HidBluetoothSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static HidBluetoothSettingsPresenterImpl create(HidBluetoothSettingsView view) {
    return new HidBluetoothSettingsPresenterImpl(view);
  }

  @Override
  public HidBluetoothSettingsPresenterImpl get() {
    return new HidBluetoothSettingsPresenterImpl(viewProvider.get());
  }
}
