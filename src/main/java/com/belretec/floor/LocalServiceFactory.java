/*
 * Supplies LocationHelper by calling AppModule.provideLocalService on every get(). Nothing is
 * cached here, and a null result from the module throws a NullPointerException with the message
 * shown.
 */
package com.belretec.floor;

import com.belretec.floor.services.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalServiceFactory implements Factory<LocationHelper> {
  private final AppModule module;

  public LocalServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationHelper get() {
    return Preconditions.checkNotNull(
        module.provideLocalService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationHelper> create(AppModule module) {
    return new LocalServiceFactory(module);
  }
}
