/*
 * Creates DummyBluetoothSettingsPresenterImpl instances. get() takes the view from its provider on
 * each call, while newInstance builds one from a view already at hand. Field injection is left to
 * the members injector.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DummyBluetoothSettingsPresenterImpl_Factory implements Factory<DummyBluetoothSettingsPresenterImpl> {
  private final Provider<DummyBluetoothSettingsView> viewProvider;

  private DummyBluetoothSettingsPresenterImpl_Factory(
      Provider<DummyBluetoothSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DummyBluetoothSettingsPresenterImpl get() {
    return new DummyBluetoothSettingsPresenterImpl(viewProvider.get());
  }

  public static DummyBluetoothSettingsPresenterImpl newInstance(
      DummyBluetoothSettingsView view) {
    return new DummyBluetoothSettingsPresenterImpl(view);
  }
}
