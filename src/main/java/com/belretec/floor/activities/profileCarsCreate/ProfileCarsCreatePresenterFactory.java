/*
 * Builds a ProfileCarsCreatePresenter from the view the provider supplies. get creates a fresh
 * presenter on every call, with no caching.
 */
package com.belretec.floor.activities.profileCarsCreate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileCarsCreatePresenterFactory implements Factory<ProfileCarsCreatePresenter> {
  private final Provider<ProfileCarsCreateView> viewProvider;

  public ProfileCarsCreatePresenterFactory(Provider<ProfileCarsCreateView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfileCarsCreatePresenter get() {
    return create(viewProvider.get());
  }

  /**
   * Static entry point, so a caller that already holds a view can build the presenter without a
   * provider.
   */
  public static ProfileCarsCreatePresenter create(ProfileCarsCreateView view) {
    return new ProfileCarsCreatePresenter(view);
  }
}
