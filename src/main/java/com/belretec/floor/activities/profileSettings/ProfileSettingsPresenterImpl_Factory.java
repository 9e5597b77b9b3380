/*
 * Dagger factory that builds a ProfileSettingsPresenterImpl from providers for the view, the
 * consent repository and the App instance.
 */
package com.belretec.floor.activities.profileSettings;

import com.belretec.floor.App;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ConsentRepository;

public final class ProfileSettingsPresenterImpl_Factory
    implements Factory<ProfileSettingsPresenterImpl> {
  private final Provider<ProfileSettingsView> viewProvider;
  private final Provider<ConsentRepository> settingsStoreProvider;
  private final Provider<App> appProvider;

  public ProfileSettingsPresenterImpl_Factory(
      Provider<ProfileSettingsView> viewProvider,
      Provider<ConsentRepository> settingsStoreProvider,
      Provider<App> appProvider) {
    this.viewProvider = viewProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ProfileSettingsPresenterImpl get() {
    // Each get pulls values from the three providers and constructs a new presenter; the factory
    // keeps no instance of its own.
    return newProfileSettingsPresenterImpl(viewProvider.get(), settingsStoreProvider.get(), appProvider.get());
  }

  /**
   * Static entry point that constructs the presenter from dependencies already obtained, in the
   * constructor's order of view, store and App.
   */
  public static ProfileSettingsPresenterImpl newProfileSettingsPresenterImpl(
      ProfileSettingsView view, ConsentRepository settingsStore, App app) {
    return new ProfileSettingsPresenterImpl(view, settingsStore, app);
  }
}
