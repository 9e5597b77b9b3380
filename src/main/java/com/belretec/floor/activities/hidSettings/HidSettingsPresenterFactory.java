/*
 * Builds HidSettingsPresenterImpl instances: each get() asks the view provider for a view and
 * passes it to newInstance, which calls the presenter's constructor directly.
 */
package com.belretec.floor.activities.hidSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HidSettingsPresenterFactory implements Factory<HidSettingsPresenterImpl> {
  private final Provider<HidSettingsView> viewProvider;

  public HidSettingsPresenterFactory(Provider<HidSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HidSettingsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static HidSettingsPresenterImpl newInstance(HidSettingsView view) {
    return new HidSettingsPresenterImpl(view);
  }
}
