/*
 * Writes an AvatarLoader and the presenter into the activity's fields. The presenter arrives typed
 * as ReservationCreateView, which ReservationCreateModule satisfies by returning the
 * ReservationCreatePresenter itself.
 */
package com.belretec.floor.activities.reservationCreate;

import dagger.MembersInjector;

import app.images.AvatarLoader;

public final class ReservationCreateActivity_MembersInjector implements MembersInjector<ReservationCreateActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationCreateActivity instance) {
  }

  public static void injectImageLoader(ReservationCreateActivity instance, AvatarLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(ReservationCreateActivity instance,
      ReservationCreateView presenter) {
    instance.presenter = presenter;
  }
}
