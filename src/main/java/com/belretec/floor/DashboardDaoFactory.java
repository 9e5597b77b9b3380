/*
 * Obtains the DashboardDao from AppModule, which receives the AppDatabase fetched from its
 * provider on each get call.
 */
package com.belretec.floor;

import com.belretec.floor.dao.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dashboard.DashboardDao;

public final class DashboardDaoFactory implements Factory<DashboardDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DashboardDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DashboardDao get() {
    // The database is resolved first, so a failure building it surfaces here before the module
    // runs; a null DAO throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDashboardDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardDao> create(
      AppModule module, Provider<AppDatabase> databaseProvider) {
    return new DashboardDaoFactory(module, databaseProvider);
  }
}
