/*
 * Supplies DeskSlotHelper by calling AppModule.provideDeskSlotHelper on every get, with no
 * dependencies of its own and no caching.
 */
package com.belretec.floor;

import deskslot.DeskSlotHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeskSlotHelperFactory implements Factory<DeskSlotHelper> {
  private final AppModule module;

  public DeskSlotHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeskSlotHelper get() {
    // A null helper from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideDeskSlotHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeskSlotHelper> create(AppModule module) {
    return new DeskSlotHelperFactory(module);
  }
}
