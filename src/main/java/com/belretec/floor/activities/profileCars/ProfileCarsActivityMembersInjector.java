/*
 * Fills the car list activity's injected presenter. injectMembers asks the provider for a
 * presenter and passes it to the static injectPresenter, which writes the field directly.
 */
package com.belretec.floor.activities.profileCars;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileCarsActivityMembersInjector implements MembersInjector<ProfileCarsActivity> {
  private final Provider<ProfileCarsPresenterInterface> presenterProvider;

  public ProfileCarsActivityMembersInjector(Provider<ProfileCarsPresenterInterface> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(final ProfileCarsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(final ProfileCarsActivity instance,
      final ProfileCarsPresenterInterface presenter) {
    // A direct field write, so the presenter field must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
