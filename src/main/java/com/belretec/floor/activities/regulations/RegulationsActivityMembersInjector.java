/*
 * Injects RegulationsActivity's presenter field: injectMembers takes one presenter from the
 * provider and passes it to the static injectPresenter, which writes the package-private field
 * directly.
 */
package com.belretec.floor.activities.regulations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegulationsActivityMembersInjector implements MembersInjector<RegulationsActivity> {
  private final Provider<RegulationsPresenter> presenterProvider;

  public RegulationsActivityMembersInjector(Provider<RegulationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegulationsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegulationsActivity instance, RegulationsPresenter presenter) {
    // Replaces any presenter already set, and a null argument is stored as is.
    instance.presenter = presenter;
  }
}
