package com.belretec.floor.activities.remoteWorkRequestDetails;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds RemoteWorkRequestDetailsPresenter2 around the view. The static create lets callers build
 * one without going through a provider.
 */
public final class RemoteWorkRequestDetailsPresenterFactory implements Factory<RemoteWorkRequestDetailsPresenter2> {
  private final Provider<RemoteWorkRequestDetailsView> viewProvider;

  public RemoteWorkRequestDetailsPresenterFactory(Provider<RemoteWorkRequestDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RemoteWorkRequestDetailsPresenter2 get() {
    return create(viewProvider.get());
  }

  public static RemoteWorkRequestDetailsPresenter2 create(RemoteWorkRequestDetailsView view) {
    return new RemoteWorkRequestDetailsPresenter2(view);
  }
}
