/*
 * Wires RegulationsApiClient into the dependency graph through
 * AppModule.provideRegulationsApiClient. On each get the eight providers are resolved one after
 * another in field order and their values go to the module in a single call. The factory keeps
 * only the providers and the module, so every dependency is fetched anew each time and none is
 * reused between calls.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.RegulationsApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;
import keys.KeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegulationsApiClient from eight dependencies. The auth client comes before
 * FloorRepository here, unlike Office365KioskApiClientFactory, so keep each list matched to its own
 * module method.
 */
public final class RegulationsApiClientFactory implements Factory<RegulationsApiClient> {
  private final AppModule module;

  private final Provider<ApiUrlProvider> apiProvider;

  private final Provider<AuthorizationApiClient> authClientProvider;

  private final Provider<FloorRepository> daoProvider;

  /**
   * Supplies the Office365TokenManager, the module's fourth argument.
   */
  private final Provider<Office365TokenManager> authorizationProvider;

  private final Provider<AppSettings> servicesProvider;

  /**
   * Supplies the RsaMessageDecryptor, sixth in the module's argument list.
   */
  private final Provider<RsaMessageDecryptor> securityProvider;

  /**
   * Supplies the KeyProvider, the seventh argument, resolved after the decryptor.
   */
  private final Provider<KeyProvider> keyProvider;

  /**
   * Supplies the TranslationService, resolved last of the eight.
   */
  private final Provider<TranslationService> translationServiceProvider;

  public RegulationsApiClientFactory(
      AppModule module,
      Provider<ApiUrlProvider> apiProvider,
      Provider<AuthorizationApiClient> authClientProvider,
      Provider<FloorRepository> daoProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<AppSettings> servicesProvider,
      Provider<RsaMessageDecryptor> securityProvider,
      Provider<KeyProvider> keyProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authClientProvider = authClientProvider;
    this.daoProvider = daoProvider;
    this.authorizationProvider = authorizationProvider;
    this.servicesProvider = servicesProvider;
    this.securityProvider = securityProvider;
    this.keyProvider = keyProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public RegulationsApiClient get() {
    // Because arguments are evaluated left to right, any provider that throws stops the later ones
    // from running and the module is never called; a null client throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRegulationsApiClient(apiProvider.get(), authClientProvider.get(), daoProvider.get(), authorizationProvider.get(), servicesProvider.get(), securityProvider.get(), keyProvider.get(), translationServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; the nine arguments must keep this order,
   * matching the fields that get reads.
   */
  public static Factory<RegulationsApiClient> create(
      AppModule module,
      Provider<ApiUrlProvider> apiProvider,
      Provider<AuthorizationApiClient> authClientProvider,
      Provider<FloorRepository> daoProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<AppSettings> servicesProvider,
      Provider<RsaMessageDecryptor> securityProvider,
      Provider<KeyProvider> keyProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new RegulationsApiClientFactory(module, apiProvider, authClientProvider, daoProvider, authorizationProvider, servicesProvider, securityProvider, keyProvider, translationServiceProvider);
  }
}
