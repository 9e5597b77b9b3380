/*
 * Supplies a PhotoService built by AppModule.providePhotoService from three dependencies fetched
 * on each get(): a Context, a FloorRepository and an ApiUrlProvider, passed in that order. Nothing
 * is cached, so each call may yield a new PhotoService unless the providers or a scoped wrapper
 * return shared instances.
 */
package com.belretec.floor;

import android.content.Context;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.PhotoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<PhotoService> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<FloorRepository> userSessionProvider;

    private final Provider<ApiUrlProvider> apiProvider;

    public SessionServiceFactory(AppModule module, Provider<Context> contextProvider, Provider<FloorRepository> userSessionProvider, Provider<ApiUrlProvider> apiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userSessionProvider = userSessionProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public PhotoService get() {
        // Providers are called left to right before the module method, and a null PhotoService
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePhotoService(contextProvider.get(), userSessionProvider.get(), apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhotoService> create(AppModule module, Provider<Context> contextProvider, Provider<FloorRepository> userSessionProvider, Provider<ApiUrlProvider> apiProvider) {
        return new SessionServiceFactory(module, contextProvider, userSessionProvider, apiProvider);
    }
}
