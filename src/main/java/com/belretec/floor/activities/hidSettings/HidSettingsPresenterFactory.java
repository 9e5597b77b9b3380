package com.belretec.floor.activities.hidSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates the presenter from the current view provider on each get.
 */
public final class HidSettingsPresenterFactory implements Factory<HidSettingsPresenter2> {
  private final Provider<HidSettingsView> viewProvider;

  public HidSettingsPresenterFactory(Provider<HidSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HidSettingsPresenter2 get() {
    return newInstance(viewProvider.get());
  }

  public static HidSettingsPresenter2 newInstance(HidSettingsView view) {
    return new HidSettingsPresenter2(view);
  }
}
