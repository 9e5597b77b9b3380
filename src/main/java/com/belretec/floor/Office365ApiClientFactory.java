/*
 * Creates the Office365ApiClient from eight dependencies like the OAuth and net client factories,
 * but with the FloorRepository second and the AuthorizationApiClient third. Every provider is
 * resolved inside get() and passed to AppModule.provideOffice365ApiClient, whose non-null result
 * is returned.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.Office365ApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.KeyProvider;

public final class Office365ApiClientFactory implements Factory<Office365ApiClient> {
  private final AppModule module;

  private final Provider<ApiUrlProvider> apiProvider;

  /**
   * Requested second, before the authorization client, which is the reverse of the net and OAuth
   * factories. Keep this order aligned with provideOffice365ApiClient's parameters.
   */
  private final Provider<FloorRepository> daoProvider;

  private final Provider<AuthorizationApiClient> authorizationClientProvider;

  /**
   * Office365TokenManager, passed fourth. It is a different dependency from the authorization
   * client above.
   */
  private final Provider<Office365TokenManager> authorizationProvider;

  private final Provider<AppSettings> serviceProvider;

  private final Provider<RsaMessageDecryptor> securityProvider;

  private final Provider<KeyProvider> keyProvider;

  private final Provider<TranslationService> translationServiceProvider;

  public Office365ApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider,
      Provider<FloorRepository> daoProvider,
      Provider<AuthorizationApiClient> authorizationClientProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<AppSettings> serviceProvider, Provider<RsaMessageDecryptor> securityProvider,
      Provider<KeyProvider> keyProvider, Provider<TranslationService> translationServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.authorizationProvider = authorizationProvider;
    this.serviceProvider = serviceProvider;
    this.securityProvider = securityProvider;
    this.keyProvider = keyProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public Office365ApiClient get() {
    // Arguments resolve left to right, from the URL provider to the TranslationService. An
    // exception stops the rest, and checkNotNull turns a null client into a NullPointerException.
    return Preconditions.checkNotNull(module.provideOffice365ApiClient(apiProvider.get(), daoProvider.get(), authorizationClientProvider.get(), authorizationProvider.get(), serviceProvider.get(), securityProvider.get(), keyProvider.get(), translationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Office365ApiClient> create(AppModule module,
      Provider<ApiUrlProvider> apiProvider, Provider<FloorRepository> daoProvider,
      Provider<AuthorizationApiClient> authorizationClientProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<AppSettings> serviceProvider, Provider<RsaMessageDecryptor> securityProvider,
      Provider<KeyProvider> keyProvider, Provider<TranslationService> translationServiceProvider) {
    // Parameter order matches the constructor, with the FloorRepository before the
    // AuthorizationApiClient.
    return new Office365ApiClientFactory(module, apiProvider, daoProvider, authorizationClientProvider, authorizationProvider, serviceProvider, securityProvider, keyProvider, translationServiceProvider);
  }
}
