/*
 * Fills the presenter field of a RemoteWorkRequestDetailsActivity for Dagger. injectMembers asks
 * the provider for one presenter on each call. The static injectPresenter only does the
 * assignment, so code that already holds a presenter can set it without a provider.
 */
package com.belretec.floor.activities.remoteWorkRequestDetails;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RemoteWorkRequestDetailsMembersInjector implements MembersInjector<RemoteWorkRequestDetailsActivity> {
  private final Provider<RemoteWorkRequestDetailsPresenter> presenterProvider;

  public RemoteWorkRequestDetailsMembersInjector(Provider<RemoteWorkRequestDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RemoteWorkRequestDetailsActivity remoteWorkRequestDetailsActivity) {
    injectPresenter(remoteWorkRequestDetailsActivity, presenterProvider.get());
  }

  public static void injectPresenter(RemoteWorkRequestDetailsActivity instance,
      RemoteWorkRequestDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
