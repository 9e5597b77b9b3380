/*
 * Dagger factory that assembles the ReservationRepository from three dependencies: the
 * ApiRepository, the ReservationDao and a FloorRepository. Each get resolves all three providers,
 * passes them in that order to ReservationModule.provideReservationRepository, and rejects a null
 * result with NullPointerException.
 */
package com.belretec.floor.di.modules;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ReservationDao;
import com.belretec.floor.repository.reservations.ReservationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideReservationRepositoryFactory implements Factory<ReservationRepository> {
  private final ReservationModule module;

  private final Provider<ApiRepository> apiProvider;

  private final Provider<ReservationDao> daoProvider;

  /**
   * Named settingsProvider, but it yields the FloorRepository used as the third argument to
   * provideReservationRepository.
   */
  private final Provider<FloorRepository> settingsProvider;

  public ProvideReservationRepositoryFactory(ReservationModule module,
      Provider<ApiRepository> apiProvider, Provider<ReservationDao> daoProvider,
      Provider<FloorRepository> settingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ReservationRepository get() {
    // The three argument types are distinct, so a reordered module signature fails to compile
    // instead of mixing them up.
    return Preconditions.checkNotNull(module.provideReservationRepository(apiProvider.get(), daoProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationRepository> create(ReservationModule module,
      Provider<ApiRepository> apiProvider, Provider<ReservationDao> daoProvider,
      Provider<FloorRepository> settingsProvider) {
    return new ProvideReservationRepositoryFactory(module, apiProvider, daoProvider, settingsProvider);
  }
}
