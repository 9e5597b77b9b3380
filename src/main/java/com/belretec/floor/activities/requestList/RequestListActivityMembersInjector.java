/*
 * Injects RequestListActivity's presenter field: injectMembers takes one presenter from the
 * provider per call and assigns it directly through the static injectPresenter.
 */
package com.belretec.floor.activities.requestList;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RequestListActivityMembersInjector implements MembersInjector<RequestListActivity> {
  @Override
  public void injectMembers(RequestListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RequestListActivity instance, RequestListPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<RequestListPresenter> presenterProvider;

  public RequestListActivityMembersInjector(Provider<RequestListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

}
