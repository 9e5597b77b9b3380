/*
 * Lets the dependency graph obtain AppSettings by calling AppModule.provideSessionService on every
 * get, with no caching in the factory itself.
 */
package com.belretec.floor;

import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsFactory implements Factory<AppSettings> {
  private final AppModule module;

  public AppSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideSessionService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettings> create(AppModule module) {
    return new AppSettingsFactory(module);
  }
}
