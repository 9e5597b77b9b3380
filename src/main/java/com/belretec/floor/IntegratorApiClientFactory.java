/*
 * Adapts AppModule.provideIntegratorApiClient to Dagger's Factory so the integrator Retrofit
 * client can be created on demand. It stores the module and eight providers, one for each
 * parameter of that method, and resolves them in parameter order on every get(). Each call
 * therefore builds a new OkHttp client and Retrofit proxy; keeping a single instance is left to
 * whoever holds the factory. A null result from the module ends in a NullPointerException with the
 * message shown.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.KeyProvider;

public final class IntegratorApiClientFactory implements Factory<IntegratorApiClient> {
  private final AppModule module;

  private final Provider<ApiUrlProvider> apiUrlsProvider;

  private final Provider<AuthorizationApiClient> authorizationApiClientProvider;

  private final Provider<FloorRepository> sessionServiceProvider;

  private final Provider<Office365TokenManager> authorizationUtilsProvider;

  private final Provider<AppSettings> preferenceServiceProvider;

  private final Provider<RsaMessageDecryptor> rsaMessageDecryptorProvider;

  private final Provider<KeyProvider> cryptoHelperProvider;

  /**
   * Supplies the TranslationService that becomes the last argument of provideIntegratorApiClient.
   */
  private final Provider<TranslationService> tokenProvider;

  /**
   * Stores the providers without calling them. None of the dependencies, including the database
   * behind FloorRepository, is created until get() runs.
   */
  public IntegratorApiClientFactory(AppModule module,
      Provider<ApiUrlProvider> apiUrlsProvider, Provider<AuthorizationApiClient> authorizationApiClientProvider,
      Provider<FloorRepository> sessionServiceProvider,
      Provider<Office365TokenManager> authorizationUtilsProvider,
      Provider<AppSettings> preferenceServiceProvider,
      Provider<RsaMessageDecryptor> rsaMessageDecryptorProvider,
      Provider<KeyProvider> cryptoHelperProvider,
      Provider<TranslationService> tokenProvider) {
    this.module = module;
    this.apiUrlsProvider = apiUrlsProvider;
    this.authorizationApiClientProvider = authorizationApiClientProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.authorizationUtilsProvider = authorizationUtilsProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.rsaMessageDecryptorProvider = rsaMessageDecryptorProvider;
    this.cryptoHelperProvider = cryptoHelperProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public IntegratorApiClient get() {
    // Resolving sessionServiceProvider can build FloorRepository and with it the encrypted
    // database, and authorizationApiClientProvider can build the authorization client. Both happen
    // before the module method runs.
    return Preconditions.checkNotNull(
        module.provideIntegratorApiClient(apiUrlsProvider.get(), authorizationApiClientProvider.get(), sessionServiceProvider.get(), authorizationUtilsProvider.get(), preferenceServiceProvider.get(), rsaMessageDecryptorProvider.get(), cryptoHelperProvider.get(), tokenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps its arguments in a new factory and resolves nothing.
   */
  public static Factory<IntegratorApiClient> create(AppModule module,
      Provider<ApiUrlProvider> apiUrlsProvider, Provider<AuthorizationApiClient> authorizationApiClientProvider,
      Provider<FloorRepository> sessionServiceProvider,
      Provider<Office365TokenManager> authorizationUtilsProvider,
      Provider<AppSettings> preferenceServiceProvider,
      Provider<RsaMessageDecryptor> rsaMessageDecryptorProvider,
      Provider<KeyProvider> cryptoHelperProvider,
      Provider<TranslationService> tokenProvider) {
    return new IntegratorApiClientFactory(module, apiUrlsProvider, authorizationApiClientProvider, sessionServiceProvider, authorizationUtilsProvider, preferenceServiceProvider, rsaMessageDecryptorProvider, cryptoHelperProvider, tokenProvider);
  }
}
