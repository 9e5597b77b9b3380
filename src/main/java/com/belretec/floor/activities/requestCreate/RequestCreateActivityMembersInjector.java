package com.belretec.floor.activities.requestCreate;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Puts a RequestCreatePresenterImpl from the provider into the activity's package-visible presenter
 * field, with one get() per injection.
 */
public final class RequestCreateActivityMembersInjector implements MembersInjector<RequestCreateActivity> {
  private final Provider<RequestCreatePresenterImpl> presenterProvider;

  public RequestCreateActivityMembersInjector(Provider<RequestCreatePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RequestCreateActivity requestCreateActivity) {
    injectPresenter(requestCreateActivity, presenterProvider.get());
  }

  public static void injectPresenter(RequestCreateActivity instance,
      RequestCreatePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
