/*
 * Sets a DummyCardSettingsActivity's presenter field from a provider. Each injectMembers call
 * takes a new value from the provider, and create simply wraps the constructor.
 */
package com.belretec.floor.activities.dummyCardSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DummyCardSettingsActivity_MembersInjector implements MembersInjector<DummyCardSettingsActivity> {
  @Override
  public void injectMembers(DummyCardSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<DummyCardSettingsPresenter> presenterProvider;

  public DummyCardSettingsActivity_MembersInjector(
      Provider<DummyCardSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DummyCardSettingsActivity> create(
      Provider<DummyCardSettingsPresenter> presenterProvider) {
    return new DummyCardSettingsActivity_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so the activity's presenter field must stay non-private and in this
   * package.
   */
  public static void injectPresenter(DummyCardSettingsActivity instance,
      DummyCardSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
