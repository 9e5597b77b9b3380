/*
 * Builds RequestDetailsPresenterImpl instances for dependency injection: get() takes a view from
 * the held provider on each call and passes it to newInstance, so every call yields a new
 * presenter.
 */
package com.belretec.floor.activities.requestDetails;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestDetailsPresenterFactory implements Factory<RequestDetailsPresenterImpl> {
  private final Provider<RequestDetailsView> viewProvider;

  public RequestDetailsPresenterFactory(Provider<RequestDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RequestDetailsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static RequestDetailsPresenterImpl newInstance(RequestDetailsView view) {
    return new RequestDetailsPresenterImpl(view);
  }
}
