/*
 * Creates an AuthorizationApiClient from four inputs: the ApiUrlProvider, the FloorRepository,
 * AppSettings and the Office365TokenManager. Each provider is resolved inside get(), and the
 * values are passed to AppModule.provideAuthorizationApiClient. The constructor and create only
 * store references, so these dependencies are touched only when a client is requested.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationApiClientFactory implements Factory<AuthorizationApiClient> {
  private final AppModule module;

  private final Provider<ApiUrlProvider> apiProvider;

  private final Provider<FloorRepository> daoProvider;

  private final Provider<AppSettings> serviceProvider;

  private final Provider<Office365TokenManager> authorizationProvider;

  public AuthorizationApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider,
      Provider<FloorRepository> daoProvider, Provider<AppSettings> serviceProvider,
      Provider<Office365TokenManager> authorizationProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.authorizationProvider = authorizationProvider;
  }

  @Override
  public AuthorizationApiClient get() {
    // Providers resolve left to right in parameter order, URL provider first and token manager
    // last. If one throws, the later ones are not requested. A null client is rejected by
    // checkNotNull with NullPointerException.
    return Preconditions.checkNotNull(module.provideAuthorizationApiClient(apiProvider.get(), daoProvider.get(), serviceProvider.get(), authorizationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationApiClient> create(AppModule module,
      Provider<ApiUrlProvider> apiProvider, Provider<FloorRepository> daoProvider,
      Provider<AppSettings> serviceProvider,
      Provider<Office365TokenManager> authorizationProvider) {
    return new AuthorizationApiClientFactory(module, apiProvider, daoProvider, serviceProvider, authorizationProvider);
  }
}
