/*
 * Lets the dependency graph obtain FloorRepository by handing AppModule the current AppDatabase
 * and AppSettings on every get. The database is resolved before the settings, and nothing is
 * cached in the factory.
 */
package com.belretec.floor;

import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FloorRepository through provideUserRepository, built from AppDatabase and AppSettings.
 */
public final class UserDaoFactory implements Factory<FloorRepository> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppSettings> servicesProvider;

  public UserDaoFactory(
      AppModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<AppSettings> servicesProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public FloorRepository get() {
    // A null repository becomes a NullPointerException here; a failure while resolving the
    // database stops the call before settings are requested.
    return Preconditions.checkNotNull(
        module.provideUserRepository(databaseProvider.get(), servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the providers are stored without checks.
   */
  public static Factory<FloorRepository> create(
      AppModule module, Provider<AppDatabase> databaseProvider, Provider<AppSettings> servicesProvider) {
    return new UserDaoFactory(module, databaseProvider, servicesProvider);
  }
}
