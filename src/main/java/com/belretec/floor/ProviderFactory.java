/*
 * Supplies AvatarLoader to the graph: get() obtains a PhotoService and hands it to the module's
 * provideRepository.
 */
package com.belretec.floor;

import com.belretec.floor.services.PhotoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.images.AvatarLoader;

public final class ProviderFactory implements Factory<AvatarLoader> {
    private final AppModule module;

    private final Provider<PhotoService> serviceProvider;

    public ProviderFactory(AppModule module, Provider<PhotoService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AvatarLoader get() {
        // Each get() calls provideRepository again; a null return fails with NullPointerException
        // carrying the message.
        return Preconditions.checkNotNull(module.provideRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AvatarLoader> createProviderFactory(AppModule module, Provider<PhotoService> serviceProvider) {
        return new ProviderFactory(module, serviceProvider);
    }
}
