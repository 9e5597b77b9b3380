package com.belretec.floor.activities.requestCreate;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Puts a RequestCreatePresenter2 from the provider into the activity's package-visible presenter
 * field, with one get() per injection.
 */
public final class RequestCreateActivityMembersInjector implements MembersInjector<RequestCreateActivity> {
  private final Provider<RequestCreatePresenter2> presenterProvider;

  public RequestCreateActivityMembersInjector(Provider<RequestCreatePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RequestCreateActivity requestCreateActivity) {
    injectPresenter(requestCreateActivity, presenterProvider.get());
  }

  public static void injectPresenter(RequestCreateActivity instance,
      RequestCreatePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
