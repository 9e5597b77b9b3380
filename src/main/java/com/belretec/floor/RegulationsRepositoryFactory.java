/*
 * Combines a RegulationsApiClient with the FloorRepository into a RegulationsSource through
 * AppModule.provideRegulationsRepository. Both providers are resolved inside get(), and a null
 * result is rejected.
 */
package com.belretec.floor;

import app.data.regulations.RegulationsSource;

import com.belretec.floor.api.clients.RegulationsApiClient;
import com.belretec.floor.dao.FloorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegulationsRepositoryFactory implements Factory<RegulationsSource> {
  private final AppModule module;

  /**
   * Supplies the API client, the first argument to provideRegulationsRepository.
   */
  private final Provider<RegulationsApiClient> regulationsClientProvider;

  /**
   * Local repository passed second. It is requested only after the client has been obtained.
   */
  private final Provider<FloorRepository> daoProvider;

  public RegulationsRepositoryFactory(AppModule module,
      Provider<RegulationsApiClient> regulationsClientProvider,
      Provider<FloorRepository> daoProvider) {
    this.module = module;
    this.regulationsClientProvider = regulationsClientProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RegulationsSource get() {
    // If the client provider throws, the FloorRepository is never requested and no source is
    // returned. A null source becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideRegulationsRepository(regulationsClientProvider.get(), daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegulationsSource> create(AppModule module,
      Provider<RegulationsApiClient> regulationsClientProvider,
      Provider<FloorRepository> daoProvider) {
    return new RegulationsRepositoryFactory(module, regulationsClientProvider, daoProvider);
  }
}
