/*
 * Builds a ProfileCarsPresenter from the view the provider supplies. get creates a new presenter
 * on every call and caches nothing.
 */
package com.belretec.floor.activities.profileCars;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileCarsPresenterFactory implements Factory<ProfileCarsPresenter> {
  private final Provider<ProfileCarsView> viewProvider;

  public ProfileCarsPresenterFactory(Provider<ProfileCarsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfileCarsPresenter get() {
    return create(viewProvider.get());
  }

  /**
   * Static entry point, so a caller that already holds a view can skip the provider.
   */
  public static ProfileCarsPresenter create(ProfileCarsView view) {
    return new ProfileCarsPresenter(view);
  }
}
