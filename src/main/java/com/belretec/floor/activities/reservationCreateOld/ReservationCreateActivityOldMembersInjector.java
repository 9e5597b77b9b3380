/*
 * Sets the old reservation activity's avatarLoader and host fields by direct assignment in static
 * methods. injectMembers alone assigns nothing.
 */
package com.belretec.floor.activities.reservationCreateOld;

import dagger.MembersInjector;

import app.images.AvatarLoader;

public final class ReservationCreateActivityOldMembersInjector implements MembersInjector<ReservationCreateActivityOld> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationCreateActivityOld instance) {
  }

  /**
   * Overwrites any earlier value; the argument is stored unchecked, so null is stored as null.
   */
  public static void injectAvatarLoader(ReservationCreateActivityOld instance, AvatarLoader avatarLoader) {
    instance.avatarLoader = avatarLoader;
  }

  public static void injectHost(ReservationCreateActivityOld instance, ReservationCreateOldHost host) {
    instance.host = host;
  }
}
