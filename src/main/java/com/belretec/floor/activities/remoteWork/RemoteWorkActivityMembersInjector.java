/*
 * Injects RemoteWorkActivity's presenter field: each injectMembers call takes one presenter from
 * the provider and hands it to the static injectPresenter, which assigns the field directly.
 */
package com.belretec.floor.activities.remoteWork;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteWorkActivityMembersInjector implements MembersInjector<RemoteWorkActivity> {
  private final Provider<RemoteWorkPresenter> presenterProvider;

  public RemoteWorkActivityMembersInjector(Provider<RemoteWorkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RemoteWorkActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RemoteWorkActivity instance, RemoteWorkPresenter presenter) {
    instance.presenter = presenter;
  }
}
