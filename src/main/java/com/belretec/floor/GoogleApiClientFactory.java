/*
 * Supplies GoogleApiClient to the Dagger graph: get() resolves three dependencies from their
 * providers and passes them to the module's provideGoogleApiClient.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.GoogleApiClient;
import com.belretec.floor.dao.FloorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleApiClientFactory implements Factory<GoogleApiClient> {
    private final AppModule module;

    private final Provider<ApiUrlProvider> apiProvider;

    private final Provider<AuthorizationApiClient> authProvider;

    private final Provider<FloorRepository> daoProvider;

    public GoogleApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider, Provider<AuthorizationApiClient> authProvider, Provider<FloorRepository> daoProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.authProvider = authProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public GoogleApiClient get() {
        // Every call asks each provider again and calls the module method again, because nothing
        // is cached here; a null result throws NullPointerException carrying the given message.
        return Preconditions.checkNotNull(module.provideGoogleApiClient(apiProvider.get(), authProvider.get(), daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order.
     */
    public static Factory<GoogleApiClient> createGoogleApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider, Provider<AuthorizationApiClient> authProvider, Provider<FloorRepository> daoProvider) {
        return new GoogleApiClientFactory(module, apiProvider, authProvider, daoProvider);
    }
}
