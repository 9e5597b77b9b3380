/*
 * Writes a RequestRemoteWorkPresenterContract into the activity's presenter field by direct
 * assignment, so that field cannot be private.
 */
package com.belretec.floor.activities.requestRemoteWork;

import dagger.MembersInjector;

public final class RequestRemoteWorkActivity_MembersInjector implements MembersInjector<RequestRemoteWorkActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(RequestRemoteWorkActivity instance) {
  }

  public static void injectPresenter(RequestRemoteWorkActivity instance,
      RequestRemoteWorkPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
