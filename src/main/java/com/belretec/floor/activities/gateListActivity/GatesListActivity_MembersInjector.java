package com.belretec.floor.activities.gateListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's injected presenter from its provider.
 */
public final class GatesListActivity_MembersInjector implements MembersInjector<GatesListActivity> {
  private final Provider<GatesListPresenter> presenterProvider;

  public GatesListActivity_MembersInjector(Provider<GatesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GatesListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GatesListActivity instance, GatesListPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
