/*
 * Supplies DeskReservationHelper by calling AppModule.provideDeskSlotHelperOld on every get; it is
 * separate from DeskSlotHelperFactory, which uses provideDeskSlotHelper and returns a
 * DeskSlotHelper.
 */
package com.belretec.floor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.reservation.DeskReservationHelper;

public final class DeskReservationHelperFactory implements Factory<DeskReservationHelper> {
  private final AppModule module;

  public DeskReservationHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeskReservationHelper get() {
    // A null helper throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeskSlotHelperOld(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeskReservationHelper> create(AppModule module) {
    return new DeskReservationHelperFactory(module);
  }
}
