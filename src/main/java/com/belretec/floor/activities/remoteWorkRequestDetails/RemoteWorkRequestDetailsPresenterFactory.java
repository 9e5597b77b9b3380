package com.belretec.floor.activities.remoteWorkRequestDetails;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds RemoteWorkRequestDetailsPresenterImpl around the view. The static create lets callers build
 * one without going through a provider.
 */
public final class RemoteWorkRequestDetailsPresenterFactory implements Factory<RemoteWorkRequestDetailsPresenterImpl> {
  private final Provider<RemoteWorkRequestDetailsView> viewProvider;

  public RemoteWorkRequestDetailsPresenterFactory(Provider<RemoteWorkRequestDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RemoteWorkRequestDetailsPresenterImpl get() {
    return create(viewProvider.get());
  }

  public static RemoteWorkRequestDetailsPresenterImpl create(RemoteWorkRequestDetailsView view) {
    return new RemoteWorkRequestDetailsPresenterImpl(view);
  }
}
