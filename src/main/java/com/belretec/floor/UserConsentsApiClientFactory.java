/*
 * Supplies a UserConsentsApiClient from seven dependencies, each fetched from its Provider on
 * every get(). They are passed to AppModule.provideUserConsentsApiClient in a fixed order:
 * ApiUrlProvider, AuthorizationApiClient, FloorRepository, AppSettings, RsaMessageDecryptor,
 * KeyProvider, TranslationService. Several field names describe other types than they hold, so go
 * by the generic type when wiring or reordering. The constructor and create only store references,
 * and no provider is touched until get().
 */
package com.belretec.floor;

import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.UserConsentsApiClient;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.KeyProvider;

public final class UserConsentsApiClientFactory implements Factory<UserConsentsApiClient> {
    private final AppModule module;

    private final Provider<ApiUrlProvider> apiProvider;

    private final Provider<AuthorizationApiClient> authorizationApiProvider;

    private final Provider<FloorRepository> userSessionProvider;

    /**
     * Holds the AppSettings provider despite its name.
     */
    private final Provider<AppSettings> notificationServiceProvider;

    /**
     * Holds the RsaMessageDecryptor provider.
     */
    private final Provider<RsaMessageDecryptor> securityCheckerProvider;

    /**
     * Holds the KeyProvider provider.
     */
    private final Provider<KeyProvider> tokenProvider;

    /**
     * Holds the TranslationService provider.
     */
    private final Provider<TranslationService> syncServiceProvider;

    public UserConsentsApiClientFactory(AppModule module, Provider<ApiUrlProvider> apiProvider, Provider<AuthorizationApiClient> authorizationApiProvider, Provider<FloorRepository> userSessionProvider, Provider<AppSettings> notificationServiceProvider, Provider<RsaMessageDecryptor> securityCheckerProvider, Provider<KeyProvider> tokenProvider, Provider<TranslationService> syncServiceProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.authorizationApiProvider = authorizationApiProvider;
        this.userSessionProvider = userSessionProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.securityCheckerProvider = securityCheckerProvider;
        this.tokenProvider = tokenProvider;
        this.syncServiceProvider = syncServiceProvider;
    }

    @Override
    public UserConsentsApiClient get() {
        // Providers are resolved left to right before the module runs, so an exception from one
        // prevents the later ones from being called. A null client throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideUserConsentsApiClient(apiProvider.get(), authorizationApiProvider.get(), userSessionProvider.get(), notificationServiceProvider.get(), securityCheckerProvider.get(), tokenProvider.get(), syncServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserConsentsApiClient> create(AppModule module, Provider<ApiUrlProvider> apiProvider, Provider<AuthorizationApiClient> authorizationApiProvider, Provider<FloorRepository> userSessionProvider, Provider<AppSettings> notificationServiceProvider, Provider<RsaMessageDecryptor> securityCheckerProvider, Provider<KeyProvider> tokenProvider, Provider<TranslationService> syncServiceProvider) {
        return new UserConsentsApiClientFactory(module, apiProvider, authorizationApiProvider, userSessionProvider, notificationServiceProvider, securityCheckerProvider, tokenProvider, syncServiceProvider);
    }
}
