/*
 * Fills the car form activity's injected presenter. injectMembers gets a presenter from the
 * provider and hands it to injectPresenter, which assigns the field directly.
 */
package com.belretec.floor.activities.profileCarsCreate;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileCarsCreateMembersInjector implements MembersInjector<ProfileCarsCreateActivity> {
  private final Provider<ProfileCarsCreatePresenterInterface> presenterProvider;

  public ProfileCarsCreateMembersInjector(Provider<ProfileCarsCreatePresenterInterface> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(final ProfileCarsCreateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(final ProfileCarsCreateActivity instance,
      final ProfileCarsCreatePresenterInterface presenter) {
    // A direct field write, so the presenter field must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
