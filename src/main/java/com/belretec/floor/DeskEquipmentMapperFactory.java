/*
 * Exposes AppModule.provideEquipmentHelper as the dependency graph's source of
 * DeskEquipmentMapper; the factory keeps no instance and calls the module on every get.
 */
package com.belretec.floor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.equipment.DeskEquipmentMapper;

public final class DeskEquipmentMapperFactory implements Factory<DeskEquipmentMapper> {
  private final AppModule module;

  public DeskEquipmentMapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeskEquipmentMapper get() {
    // A null result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEquipmentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeskEquipmentMapper> create(AppModule module) {
    return new DeskEquipmentMapperFactory(module);
  }
}
