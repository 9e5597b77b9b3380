/*
 * Builds the Office365KioskApiClient through AppModule from five dependencies: the URL provider,
 * FloorRepository, the authorization client, AppSettings and the Office365TokenManager. Each get
 * call resolves them in that order and passes them straight to the module, so the repository is
 * obtained before the token manager is requested. Nothing is cached here, and a null client is
 * reported as NullPointerException.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.Office365KioskApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Office365KioskApiClientFactory implements Factory<Office365KioskApiClient> {
  private final AppModule module;

  private final Provider<ApiUrlProvider> apiProvider;

  private final Provider<FloorRepository> daoProvider;

  private final Provider<AuthorizationApiClient> authClientProvider;

  private final Provider<AppSettings> servicesProvider;

  /**
   * Supplies the Office365TokenManager, requested last on each get, after the repository and
   * settings have already been resolved.
   */
  private final Provider<Office365TokenManager> authorizationProvider;

  public Office365KioskApiClientFactory(
      AppModule module,
      Provider<ApiUrlProvider> apiProvider,
      Provider<FloorRepository> daoProvider,
      Provider<AuthorizationApiClient> authClientProvider,
      Provider<AppSettings> servicesProvider,
      Provider<Office365TokenManager> authorizationProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.authClientProvider = authClientProvider;
    this.servicesProvider = servicesProvider;
    this.authorizationProvider = authorizationProvider;
  }

  @Override
  public Office365KioskApiClient get() {
    // The five get calls run left to right before the module is entered; an exception from any of
    // them aborts the call, and a null client throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOffice365KioskApiClient(apiProvider.get(), daoProvider.get(), authClientProvider.get(), servicesProvider.get(), authorizationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Office365KioskApiClient> create(
      AppModule module,
      Provider<ApiUrlProvider> apiProvider,
      Provider<FloorRepository> daoProvider,
      Provider<AuthorizationApiClient> authClientProvider,
      Provider<AppSettings> servicesProvider,
      Provider<Office365TokenManager> authorizationProvider) {
    return new Office365KioskApiClientFactory(module, apiProvider, daoProvider, authClientProvider, servicesProvider, authorizationProvider);
  }
}
