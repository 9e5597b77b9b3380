/*
 * Fills AgendaFilterActivity's presenter field from a provider, asking the provider for a value on
 * each injectMembers call.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaFilterActivityMembersInjector
    implements MembersInjector<AgendaFilterActivity> {
  private final Provider<AgendaFilterPresenterContract> presenterProvider;

  public AgendaFilterActivityMembersInjector(
      Provider<AgendaFilterPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AgendaFilterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this works only from within this package.
   */
  public static void injectPresenter(AgendaFilterActivity instance,
      AgendaFilterPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
