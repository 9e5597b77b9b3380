package com.belretec.floor.activities.requestRemoteWork;

import dagger.MembersInjector;

/**
 * Writes the presenter straight into the activity field, so that field must stay non-private and
 * keep this type.
 */
public final class RequestRemoteWorkActivity_MembersInjector implements MembersInjector<RequestRemoteWorkActivity> {
  public static void injectPresenter(RequestRemoteWorkActivity instance,
      RequestRemoteWorkPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
