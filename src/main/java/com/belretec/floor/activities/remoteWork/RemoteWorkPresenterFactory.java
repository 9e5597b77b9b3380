package com.belretec.floor.activities.remoteWork;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new RemoteWorkPresenter2 on every get(). Nothing is cached.
 */
public final class RemoteWorkPresenterFactory implements Factory<RemoteWorkPresenter2> {
  private final Provider<RemoteWorkView> viewProvider;

  public RemoteWorkPresenterFactory(Provider<RemoteWorkView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RemoteWorkPresenter2 get() {
    return create(viewProvider.get());
  }

  /**
   * Builds the presenter from an already resolved view.
   */
  public static RemoteWorkPresenter2 create(RemoteWorkView view) {
    return new RemoteWorkPresenter2(view);
  }
}
