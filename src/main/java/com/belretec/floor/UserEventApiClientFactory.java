/*
 * Supplies UserEventApiClient to the graph by resolving eight dependencies and passing them to the
 * module's provideUserEventApiClient. Each get() resolves all of them again, so the factory itself
 * keeps no client between calls.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.KeyProvider;

public final class UserEventApiClientFactory implements Factory<UserEventApiClient> {
    private final AppModule module;

    private final Provider<ApiUrlProvider> apiProvider;

    private final Provider<AuthorizationApiClient> authApiProvider;

    private final Provider<FloorRepository> daoProvider;

    private final Provider<Office365TokenManager> authorizationProvider;

    private final Provider<AppSettings> servicesProvider;

    /**
     * Go by the type parameters here: tokenProvider yields the RsaMessageDecryptor,
     * converterProvider the KeyProvider and serviceProvider the TranslationService.
     */
    private final Provider<RsaMessageDecryptor> tokenProvider;

    private final Provider<KeyProvider> converterProvider;

    private final Provider<TranslationService> serviceProvider;

    public UserEventApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider, Provider<AuthorizationApiClient> authApiProvider, Provider<FloorRepository> daoProvider, Provider<Office365TokenManager> authorizationProvider, Provider<AppSettings> servicesProvider, Provider<RsaMessageDecryptor> tokenProvider, Provider<KeyProvider> converterProvider, Provider<TranslationService> serviceProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.authApiProvider = authApiProvider;
        this.daoProvider = daoProvider;
        this.authorizationProvider = authorizationProvider;
        this.servicesProvider = servicesProvider;
        this.tokenProvider = tokenProvider;
        this.converterProvider = converterProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UserEventApiClient get() {
        // Providers are called left to right in the parameter order of provideUserEventApiClient,
        // so dependencies are resolved in that order on each call. A null return throws
        // NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideUserEventApiClient(apiProvider.get(), authApiProvider.get(), daoProvider.get(), authorizationProvider.get(), servicesProvider.get(), tokenProvider.get(), converterProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor with the same parameter order.
     */
    public static Factory<UserEventApiClient> createUserEventApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider, Provider<AuthorizationApiClient> authApiProvider, Provider<FloorRepository> daoProvider, Provider<Office365TokenManager> authorizationProvider, Provider<AppSettings> servicesProvider, Provider<RsaMessageDecryptor> tokenProvider, Provider<KeyProvider> converterProvider, Provider<TranslationService> serviceProvider) {
        return new UserEventApiClientFactory(module, apiProvider, authApiProvider, daoProvider, authorizationProvider, servicesProvider, tokenProvider, converterProvider, serviceProvider);
    }
}
