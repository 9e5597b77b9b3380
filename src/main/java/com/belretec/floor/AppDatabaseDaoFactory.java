/*
 * Yields the CompanyUserDao by requesting the AppDatabase and passing it to
 * AppModule.provideCompanyUserDao. It throws NullPointerException with a fixed message if that
 * call returns null.
 */
package com.belretec.floor;

import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.CompanyUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseDaoFactory implements Factory<CompanyUserDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CompanyUserDao get() {
    // The database is requested only when a DAO is requested, so creating this factory does not
    // touch AppDatabase.
    return Preconditions.checkNotNull(module.provideCompanyUserDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyUserDao> create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseDaoFactory(module, databaseProvider);
  }
}
