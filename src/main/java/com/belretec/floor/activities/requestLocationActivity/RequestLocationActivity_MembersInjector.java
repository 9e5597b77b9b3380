/*
 * Assigns a RequestLocationPresenter directly into the activity's presenter field, so that field
 * must be visible within the package.
 */
package com.belretec.floor.activities.requestLocationActivity;

import dagger.MembersInjector;

public final class RequestLocationActivity_MembersInjector implements MembersInjector<RequestLocationActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(RequestLocationActivity instance) {
  }

  public static void injectPresenter(RequestLocationActivity instance,
      RequestLocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
