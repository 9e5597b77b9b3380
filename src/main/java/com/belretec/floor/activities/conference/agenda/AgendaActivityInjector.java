/*
 * Assigns an AgendaConferenceActivity's presenter field, asking the provider on each injectMembers
 * call. The static injectPresenter writes the field directly, so the field must stay reachable
 * from this package.
 */
package com.belretec.floor.activities.conference.agenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaActivityInjector implements MembersInjector<AgendaConferenceActivity> {
  private final Provider<AgendaConferenceContract> presenterProvider;

  public AgendaActivityInjector(Provider<AgendaConferenceContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AgendaConferenceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AgendaConferenceActivity instance, AgendaConferenceContract presenter) {
    instance.presenter = presenter;
  }
}
