/*
 * Creates the OAuthApiClient from the same eight kinds of dependency, in the same order, that
 * NetApiClientFactory uses. They are resolved only inside get() and passed to
 * AppModule.provideOAuthApiClient, and a null result is rejected. If authorizationClientProvider
 * is an AuthorizationApiClientFactory, each get() here also resolves that client's own four
 * dependencies.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.KeyProvider;

public final class OAuthApiClientFactory implements Factory<OAuthApiClient> {
  private final AppModule module;

  private final Provider<ApiUrlProvider> apiProvider;

  /**
   * Passed second, ahead of daoProvider. Office365ApiClientFactory uses the opposite order for
   * these two.
   */
  private final Provider<AuthorizationApiClient> authorizationClientProvider;

  private final Provider<FloorRepository> daoProvider;

  private final Provider<Office365TokenManager> authorizationProvider;

  private final Provider<AppSettings> serviceProvider;

  private final Provider<RsaMessageDecryptor> securityProvider;

  private final Provider<KeyProvider> keyProvider;

  /**
   * Last argument, so it is requested only after the other seven providers have returned without
   * throwing.
   */
  private final Provider<TranslationService> translationServiceProvider;

  public OAuthApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider,
      Provider<AuthorizationApiClient> authorizationClientProvider,
      Provider<FloorRepository> daoProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<AppSettings> serviceProvider, Provider<RsaMessageDecryptor> securityProvider,
      Provider<KeyProvider> keyProvider, Provider<TranslationService> translationServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.daoProvider = daoProvider;
    this.authorizationProvider = authorizationProvider;
    this.serviceProvider = serviceProvider;
    this.securityProvider = securityProvider;
    this.keyProvider = keyProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public OAuthApiClient get() {
    // Values are obtained left to right in the order listed, and one failing provider stops those
    // after it. A null OAuthApiClient from the module becomes a NullPointerException with the
    // fixed message.
    return Preconditions.checkNotNull(module.provideOAuthApiClient(apiProvider.get(), authorizationClientProvider.get(), daoProvider.get(), authorizationProvider.get(), serviceProvider.get(), securityProvider.get(), keyProvider.get(), translationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAuthApiClient> create(AppModule module,
      Provider<ApiUrlProvider> apiProvider,
      Provider<AuthorizationApiClient> authorizationClientProvider,
      Provider<FloorRepository> daoProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<AppSettings> serviceProvider, Provider<RsaMessageDecryptor> securityProvider,
      Provider<KeyProvider> keyProvider, Provider<TranslationService> translationServiceProvider) {
    // Static equivalent of the constructor with identical parameter order. It returns the Factory
    // type so callers see only get().
    return new OAuthApiClientFactory(module, apiProvider, authorizationClientProvider, daoProvider, authorizationProvider, serviceProvider, securityProvider, keyProvider, translationServiceProvider);
  }
}
