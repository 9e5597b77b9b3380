package com.belretec.floor.activities.hidBluetoothSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidBluetoothSettingsPresenterFactory implements Factory<HidBluetoothSettingsPresenter2> {
  private final Provider<HidBluetoothSettingsView> viewProvider;

  public HidBluetoothSettingsPresenterFactory(Provider<HidBluetoothSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static HidBluetoothSettingsPresenter2 create(HidBluetoothSettingsView view) {
    return new HidBluetoothSettingsPresenter2(view);
  }

  @Override
  public HidBluetoothSettingsPresenter2 get() {
    return new HidBluetoothSettingsPresenter2(viewProvider.get());
  }
}
