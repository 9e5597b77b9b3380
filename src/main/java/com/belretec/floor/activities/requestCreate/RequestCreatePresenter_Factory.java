/*
 * Implements Dagger's Factory for the presenter: each get call builds a new presenter from the
 * current view the provider supplies, and newInstance lets callers construct one from a view
 * directly.
 */
package com.belretec.floor.activities.requestCreate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestCreatePresenter_Factory implements Factory<RequestCreatePresenterImpl> {
  private final Provider<RequestCreateView> requestCreateViewProvider;

  public RequestCreatePresenter_Factory(Provider<RequestCreateView> requestCreateViewProvider) {
    this.requestCreateViewProvider = requestCreateViewProvider;
  }

  @Override
  public RequestCreatePresenterImpl get() {
    // The provider is queried on every call, so each presenter gets whatever view the provider
    // currently returns.
    return newInstance(requestCreateViewProvider.get());
  }

  public static RequestCreatePresenterImpl newInstance(RequestCreateView requestCreateView) {
    return new RequestCreatePresenterImpl(requestCreateView);
  }
}
