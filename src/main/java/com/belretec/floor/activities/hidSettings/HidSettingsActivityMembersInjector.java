/*
 * Sets the activity's presenter field after construction, taking one value from the stored
 * provider each time injectMembers runs; injectPresenter does the assignment and can be called
 * directly.
 */
package com.belretec.floor.activities.hidSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HidSettingsActivityMembersInjector implements MembersInjector<HidSettingsActivity> {
  private final Provider<HidSettingsPresenter> presenterProvider;

  public HidSettingsActivityMembersInjector(Provider<HidSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HidSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HidSettingsActivity instance, HidSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
