/*
 * Supplies the PoiRowMapper binding by calling AppModule.provideAmenitiesHelper on every get().
 * Nothing is cached here, and a null result from the module throws a NullPointerException with the
 * given message.
 */
package com.belretec.floor;

import app.poi.PoiRowMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmenitiesHelperFactory implements Factory<PoiRowMapper> {
  private final AppModule module;

  public AmenitiesHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PoiRowMapper get() {
    return Preconditions.checkNotNull(
        module.provideAmenitiesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoiRowMapper> create(AppModule module) {
    return new AmenitiesHelperFactory(module);
  }
}
