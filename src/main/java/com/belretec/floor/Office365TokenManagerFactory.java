package com.belretec.floor;

import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Office365TokenManager through provideAuthorizationUtils, passing it a FloorRepository.
 */
public final class Office365TokenManagerFactory implements Factory<Office365TokenManager> {
  private final AppModule module;

  private final Provider<FloorRepository> daoProvider;

  public Office365TokenManagerFactory(AppModule module,
      Provider<FloorRepository> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Office365TokenManager get() {
    // The FloorRepository is fetched on every call, before the module runs. A null manager throws
    // NullPointerException rather than reaching callers.
    return Preconditions.checkNotNull(
        module.provideAuthorizationUtils(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Office365TokenManager> create(AppModule module,
      Provider<FloorRepository> daoProvider) {
    return new Office365TokenManagerFactory(module, daoProvider);
  }
}
