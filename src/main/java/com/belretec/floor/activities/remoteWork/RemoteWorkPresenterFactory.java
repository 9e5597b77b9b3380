/*
 * Creates RemoteWork presenters from a view provider.
 */
package com.belretec.floor.activities.remoteWork;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new RemoteWorkPresenterImpl on every get(). Nothing is cached.
 */
public final class RemoteWorkPresenterFactory implements Factory<RemoteWorkPresenterImpl> {
  private final Provider<RemoteWorkView> viewProvider;

  public RemoteWorkPresenterFactory(Provider<RemoteWorkView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RemoteWorkPresenterImpl get() {
    // Routing get() through create() keeps a single construction path, and the view is read from
    // the provider again on each call.
    return create(viewProvider.get());
  }

  public static RemoteWorkPresenterImpl create(RemoteWorkView view) {
    return new RemoteWorkPresenterImpl(view);
  }
}
