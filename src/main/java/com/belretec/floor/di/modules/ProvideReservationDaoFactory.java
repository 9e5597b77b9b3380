/*
 * Dagger factory that exposes ReservationDao by passing the AppDatabase from databaseProvider to
 * ReservationModule.provideReservationDao on each get. A null DAO throws NullPointerException
 * instead of reaching dependents.
 */
package com.belretec.floor.di.modules;

import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ReservationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideReservationDaoFactory implements Factory<ReservationDao> {
  private final ReservationModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideReservationDaoFactory(ReservationModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReservationDao get() {
    return Preconditions.checkNotNull(module.provideReservationDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without touching the database; AppDatabase is first requested when get
   * runs.
   */
  public static Factory<ReservationDao> create(ReservationModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideReservationDaoFactory(module, databaseProvider);
  }
}
