/*
 * Yields the CompanySettingsDao by fetching the AppDatabase and calling
 * AppModule.provideCompanySettingsDao with it. A null result is rejected through checkNotNull.
 */
package com.belretec.floor;

import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.CompanySettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoFactory implements Factory<CompanySettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CompanySettingsDao get() {
    // AppDatabaseDaoFactory uses the same AppDatabase type for CompanyUserDao. Whether both DAOs
    // get one shared database depends on how databaseProvider is bound.
    return Preconditions.checkNotNull(module.provideCompanySettingsDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanySettingsDao> create(AppModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseDaoFactory(module, databaseProvider);
  }
}
