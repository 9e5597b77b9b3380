/*
 * Supplies UserSettingsDao by resolving AppDatabase from its provider and calling
 * AppModule.provideDao on it. The DAO is whatever that database's userSettingsDao() returns. No
 * caching happens here, and a null result throws.
 */
package com.belretec.floor;

import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.UserSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoFactory implements Factory<UserSettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserSettingsDao get() {
    // Resolving the database provider comes first, so this get() is where database setup can be
    // triggered if it has not happened yet.
    return Preconditions.checkNotNull(
        module.provideDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSettingsDao> create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoFactory(module, appDatabaseProvider);
  }
}
