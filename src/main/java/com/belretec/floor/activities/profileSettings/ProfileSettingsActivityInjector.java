/*
 * Dagger members injector that fills the activity's presenter and account manager fields from
 * their providers.
 */
package com.belretec.floor.activities.profileSettings;

import android.accounts.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsActivityInjector implements MembersInjector<ProfileSettingsActivity> {
  private final Provider<ProfileSettingsPresenter> presenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public ProfileSettingsActivityInjector(
      Provider<ProfileSettingsPresenter> presenterProvider, Provider<AccountManager> accountManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    // Each call takes a value from each provider, the presenter first. The static helpers assign
    // the package-visible fields directly, so they can also be used without a provider.
    injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(ProfileSettingsActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectPresenter(ProfileSettingsActivity instance, ProfileSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
