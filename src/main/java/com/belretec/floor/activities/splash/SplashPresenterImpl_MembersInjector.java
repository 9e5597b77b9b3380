package com.belretec.floor.activities.splash;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.services.MagicLinkProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes SplashPresenterImpl's apiService and magicLinkService fields directly.
 */
public final class SplashPresenterImpl_MembersInjector implements MembersInjector<SplashPresenterImpl> {
    private final Provider<ApiRepository> apiServiceProvider;
    private final Provider<MagicLinkProcessor> magicLinkServiceProvider;

    public SplashPresenterImpl_MembersInjector(Provider<ApiRepository> apiServiceProvider, Provider<MagicLinkProcessor> magicLinkServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.magicLinkServiceProvider = magicLinkServiceProvider;
    }

    @Override
    public void injectMembers(SplashPresenterImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectMagicLinkService(instance, magicLinkServiceProvider.get());
    }

    public static void injectApiService(SplashPresenterImpl instance, ApiRepository apiService) {
        instance.apiService = apiService;
    }

    public static void injectMagicLinkService(SplashPresenterImpl instance, MagicLinkProcessor magicLinkService) {
        instance.magicLinkService = magicLinkService;
    }
}
