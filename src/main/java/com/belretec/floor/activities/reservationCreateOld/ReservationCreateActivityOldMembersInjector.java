package com.belretec.floor.activities.reservationCreateOld;

import dagger.MembersInjector;

import app.images.AvatarLoader;

/**
 * Writes the activity's avatarLoader and presenter fields after construction, so they are unset
 * during the activity's constructor.
 */
public final class ReservationCreateActivityOldMembersInjector implements MembersInjector<ReservationCreateActivityOld> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationCreateActivityOld instance) {
  }

  public static void injectNavigator(ReservationCreateActivityOld instance, AvatarLoader navigator) {
    instance.avatarLoader = navigator;
  }

  public static void injectPresenter(ReservationCreateActivityOld instance, ReservationCreateOldHost presenter) {
    instance.host = presenter;
  }
}
