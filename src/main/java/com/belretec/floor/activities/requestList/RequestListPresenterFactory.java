/*
 * Builds RequestListPresenter instances for dependency injection: get() takes a view from the held
 * provider on each call and passes it to newInstance, so every call yields a new presenter.
 */
package com.belretec.floor.activities.requestList;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestListPresenterFactory implements Factory<RequestListPresenter> {
  private final Provider<RequestListView> viewProvider;

  public RequestListPresenterFactory(Provider<RequestListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RequestListPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static RequestListPresenter newInstance(RequestListView view) {
    return new RequestListPresenter(view);
  }
}
