/*
 * Sets the activity's injected presenter field from a provider. injectMembers fetches one
 * presenter per call, and the static injectPresenter writes the field directly, which
 * package-private access permits because both classes share a package.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeOneToOneActivityMembersInjector implements MembersInjector<ArrangeOneToOneActivity> {

  private final Provider<ArrangeOneToOnePresenterContract> presenterProvider;

  public ArrangeOneToOneActivityMembersInjector(Provider<ArrangeOneToOnePresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ArrangeOneToOneActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArrangeOneToOneActivity instance,
      ArrangeOneToOnePresenterContract presenter) {
    instance.presenter = presenter;
  }
}
