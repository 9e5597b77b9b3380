/*
 * Gives Dagger a Factory that leaves the building of an AuthorizationManager to
 * AppModule.provideAuthorizationManager, resolving each dependency at call time rather than at
 * construction. Whether callers share one instance depends on the providers passed in and on any
 * scoping wrapper around this factory, not on this class.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AuthorizationManager from four dependencies, fetched from their providers on every
 * get(). The types are ApiRepository, FloorRepository, TranslationService and
 * Office365TokenManager, passed in that order whatever the fields are called.
 */
public final class AuthorizationManagerFactory implements Factory<AuthorizationManager> {
    private final AppModule module;

    private final Provider<ApiRepository> apiClientProvider;

    private final Provider<FloorRepository> userSessionProvider;

    private final Provider<TranslationService> syncServiceProvider;

    private final Provider<Office365TokenManager> tokenStoreProvider;

    public AuthorizationManagerFactory(AppModule module, Provider<ApiRepository> apiClientProvider, Provider<FloorRepository> userSessionProvider, Provider<TranslationService> syncServiceProvider, Provider<Office365TokenManager> tokenStoreProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.userSessionProvider = userSessionProvider;
        this.syncServiceProvider = syncServiceProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public AuthorizationManager get() {
        // There is no caching, so two get() calls invoke the module twice. A null result from the
        // module makes checkNotNull throw NullPointerException with this message instead of
        // handing null to the caller.
        return Preconditions.checkNotNull(
                module.provideAuthorizationManager(apiClientProvider.get(), userSessionProvider.get(), syncServiceProvider.get(), tokenStoreProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor; it only stores references and calls no
     * provider.
     */
    public static Factory<AuthorizationManager> create(AppModule module, Provider<ApiRepository> apiClientProvider, Provider<FloorRepository> userSessionProvider, Provider<TranslationService> syncServiceProvider, Provider<Office365TokenManager> tokenStoreProvider) {
        return new AuthorizationManagerFactory(module, apiClientProvider, userSessionProvider, syncServiceProvider, tokenStoreProvider);
    }
}
