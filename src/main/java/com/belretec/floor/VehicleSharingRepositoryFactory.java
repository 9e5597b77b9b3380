/*
 * Adapts AppModule.provideVehicleSharingRepository to Dagger's Factory. The OAuth client comes
 * from a provider that is resolved only inside get(), so this factory can exist before that client
 * is built.
 */
package com.belretec.floor;

import com.belretec.floor.api.VehicleSharingRepository;
import com.belretec.floor.api.clients.OAuthApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds VehicleSharingRepository. Each get() resolves the OAuth client and constructs a new
 * repository without caching.
 */
public final class VehicleSharingRepositoryFactory implements Factory<VehicleSharingRepository> {
  private final AppModule module;

  /**
   * Resolved once per get(). Each resulting repository receives whatever OAuthApiClient the
   * provider returns at that moment.
   */
  private final Provider<OAuthApiClient> oAuthApiClientProvider;

  public VehicleSharingRepositoryFactory(AppModule module, Provider<OAuthApiClient> oAuthApiClientProvider) {
    this.module = module;
    this.oAuthApiClientProvider = oAuthApiClientProvider;
  }

  @Override
  public VehicleSharingRepository get() {
    // The module call runs only after the provider returns. A null repository throws a
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideVehicleSharingRepository(oAuthApiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleSharingRepository> create(AppModule module,
      Provider<OAuthApiClient> oAuthApiClientProvider) {
    return new VehicleSharingRepositoryFactory(module, oAuthApiClientProvider);
  }
}
