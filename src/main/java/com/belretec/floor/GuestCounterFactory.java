/*
 * Supplies GuestCounter from AppModule.provideCalculator, calling the module on each get without
 * storing the result.
 */
package com.belretec.floor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guest.GuestCounter;

public final class GuestCounterFactory implements Factory<GuestCounter> {
  private final AppModule module;

  public GuestCounterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GuestCounter get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuestCounter> create(AppModule module) {
    return new GuestCounterFactory(module);
  }
}
