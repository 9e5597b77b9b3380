package com.belretec.floor.activities.requestCreate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestCreatePresenter_Factory implements Factory<RequestCreatePresenter2> {
  private final Provider<RequestCreateView> requestCreateViewProvider;

  public RequestCreatePresenter_Factory(Provider<RequestCreateView> requestCreateViewProvider) {
    this.requestCreateViewProvider = requestCreateViewProvider;
  }

  @Override
  public RequestCreatePresenter2 get() {
    // Each call builds a new presenter. Its @Inject fields are filled separately by
    // RequestCreatePresenter_MembersInjector.
    return newInstance(requestCreateViewProvider.get());
  }

  public static RequestCreatePresenter2 newInstance(RequestCreateView requestCreateView) {
    return new RequestCreatePresenter2(requestCreateView);
  }
}
