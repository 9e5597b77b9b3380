/*
 * Builds the ApiRepository by taking one value from each of its ten providers and passing them to
 * AppModule.provideApiManager. The constructor and create only store references, so nothing is
 * resolved until get() runs. Each get() repeats the whole resolution and rejects a null result.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.CustomApiClient;
import com.belretec.floor.api.clients.GoogleApiClient;
import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.api.clients.Office365ApiClient;
import com.belretec.floor.api.clients.Office365KioskApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.api.clients.netApi.NetApiClient;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles ApiRepository from ten API clients plus the TranslationService held in
 * serviceProvider. No instance is cached, so every get() requests all of them again.
 */
public final class ApiAggregateFactory implements Factory<ApiRepository> {
  /**
   * AppModule instance that does the actual construction. It is not null-checked here, so a null
   * module only fails once get() is called.
   */
  private final AppModule module;

  private final Provider<AuthorizationApiClient> authorizationClientProvider;

  private final Provider<OAuthApiClient> oAuthClientProvider;

  private final Provider<IntegratorApiClient> integratorClientProvider;

  private final Provider<UserEventApiClient> userEventClientProvider;

  private final Provider<GoogleApiClient> googleClientProvider;

  private final Provider<Office365ApiClient> office365ClientProvider;

  private final Provider<CustomApiClient> customClientProvider;

  private final Provider<Office365KioskApiClient> office365KioskClientProvider;

  /**
   * Supplies the TranslationService, which is the ninth argument. Other factories in this package
   * use the same field name for AppSettings, so rely on the type parameter.
   */
  private final Provider<TranslationService> serviceProvider;

  private final Provider<NetApiClient> netClientProvider;

  /**
   * Stores the eleven references without checking them. The parameter order here matches create
   * and get, so adding a client means changing all three together.
   */
  public ApiAggregateFactory(AppModule module,
      Provider<AuthorizationApiClient> authorizationClientProvider,
      Provider<OAuthApiClient> oAuthClientProvider,
      Provider<IntegratorApiClient> integratorClientProvider,
      Provider<UserEventApiClient> userEventClientProvider,
      Provider<GoogleApiClient> googleClientProvider,
      Provider<Office365ApiClient> office365ClientProvider,
      Provider<CustomApiClient> customClientProvider,
      Provider<Office365KioskApiClient> office365KioskClientProvider,
      Provider<TranslationService> serviceProvider, Provider<NetApiClient> netClientProvider) {
    this.module = module;
    this.authorizationClientProvider = authorizationClientProvider;
    this.oAuthClientProvider = oAuthClientProvider;
    this.integratorClientProvider = integratorClientProvider;
    this.userEventClientProvider = userEventClientProvider;
    this.googleClientProvider = googleClientProvider;
    this.office365ClientProvider = office365ClientProvider;
    this.customClientProvider = customClientProvider;
    this.office365KioskClientProvider = office365KioskClientProvider;
    this.serviceProvider = serviceProvider;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public ApiRepository get() {
    // Java evaluates arguments left to right, so the authorization client is requested first and
    // the net client last. If one provider throws, the later ones are never requested.
    // Preconditions.checkNotNull then throws NullPointerException with the given message if
    // provideApiManager returned null, so a caller never receives null.
    return Preconditions.checkNotNull(module.provideApiManager(authorizationClientProvider.get(), oAuthClientProvider.get(), integratorClientProvider.get(), userEventClientProvider.get(), googleClientProvider.get(), office365ClientProvider.get(), customClientProvider.get(), office365KioskClientProvider.get(), serviceProvider.get(), netClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It is typed as Factory, so callers only see get().
   */
  public static Factory<ApiRepository> create(AppModule module,
      Provider<AuthorizationApiClient> authorizationClientProvider,
      Provider<OAuthApiClient> oAuthClientProvider,
      Provider<IntegratorApiClient> integratorClientProvider,
      Provider<UserEventApiClient> userEventClientProvider,
      Provider<GoogleApiClient> googleClientProvider,
      Provider<Office365ApiClient> office365ClientProvider,
      Provider<CustomApiClient> customClientProvider,
      Provider<Office365KioskApiClient> office365KioskClientProvider,
      Provider<TranslationService> serviceProvider, Provider<NetApiClient> netClientProvider) {
    return new ApiAggregateFactory(module, authorizationClientProvider, oAuthClientProvider, integratorClientProvider, userEventClientProvider, googleClientProvider, office365ClientProvider, customClientProvider, office365KioskClientProvider, serviceProvider, netClientProvider);
  }
}
