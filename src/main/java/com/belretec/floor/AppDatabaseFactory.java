/*
 * Adapts AppModule's database method to Dagger's Factory interface so the dependency graph can
 * obtain an AppDatabase on demand. Each get call pulls one value from each of the four providers,
 * in constructor order, hands them to the module and rejects a null result. The factory holds no
 * instance of its own, so whether callers share one database depends on the module and on any
 * scoping wrapped around this factory.
 */
package com.belretec.floor;

import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import passwordstore.DbPasswordStore;

/**
 * The database is built by provideAppDatabase from a ValueArrayProvider, a DatabaseMigrator,
 * DbPasswordStore and AppSettings.
 */
public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<ValueArrayProvider> valueArrayProvider;

  private final Provider<DatabaseMigrator> databaseMigratorProvider;

  /**
   * Supplies the DbPasswordStore argument, which is passed third to the module.
   */
  private final Provider<DbPasswordStore> apiServiceProvider;

  private final Provider<AppSettings> servicesProvider;

  public AppDatabaseFactory(
      AppModule module,
      Provider<ValueArrayProvider> valueArrayProvider,
      Provider<DatabaseMigrator> databaseMigratorProvider,
      Provider<DbPasswordStore> apiServiceProvider,
      Provider<AppSettings> servicesProvider) {
    this.module = module;
    this.valueArrayProvider = valueArrayProvider;
    this.databaseMigratorProvider = databaseMigratorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public AppDatabase get() {
    // Throws NullPointerException with the message below when the module returns null, so a
    // missing database fails here rather than at first use.
    return Preconditions.checkNotNull(
        module.provideAppDatabase(valueArrayProvider.get(), databaseMigratorProvider.get(), apiServiceProvider.get(), servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(
      AppModule module,
      Provider<ValueArrayProvider> valueArrayProvider,
      Provider<DatabaseMigrator> databaseMigratorProvider,
      Provider<DbPasswordStore> apiServiceProvider,
      Provider<AppSettings> servicesProvider) {
    return new AppDatabaseFactory(module, valueArrayProvider, databaseMigratorProvider, apiServiceProvider, servicesProvider);
  }
}
