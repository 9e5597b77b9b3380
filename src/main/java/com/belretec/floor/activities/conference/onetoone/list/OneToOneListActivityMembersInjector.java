/*
 * Sets the activity's package-private presenter field from a provider. injectMembers fetches one
 * presenter per call, and the static injectPresenter does the plain assignment without a provider.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OneToOneListActivityMembersInjector implements MembersInjector<OneToOneListActivity> {
  private final Provider<OneToOneListPresenter> presenterProvider;

  public OneToOneListActivityMembersInjector(Provider<OneToOneListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OneToOneListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OneToOneListActivity instance, OneToOneListPresenter presenter) {
    instance.presenter = presenter;
  }
}
