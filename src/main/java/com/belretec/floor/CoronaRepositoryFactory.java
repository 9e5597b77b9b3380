/*
 * Supplies a DetectedDeviceDao by fetching the CoronaAppDB from its provider and handing it to
 * AppModule.provideCoronaAppRepository on every get() call.
 */
package com.belretec.floor;

import com.belretec.floor.coronaApp.room.db.CoronaAppDB;

import app.covid.DetectedDeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoronaRepositoryFactory implements Factory<DetectedDeviceDao> {
    private final AppModule module;

    private final Provider<CoronaAppDB> coronaAppDbProvider;

    public CoronaRepositoryFactory(AppModule module, Provider<CoronaAppDB> coronaAppDbProvider) {
        this.module = module;
        this.coronaAppDbProvider = coronaAppDbProvider;
    }

    @Override
    public DetectedDeviceDao get() {
        // The database provider is resolved first, so a failure there surfaces before the module
        // method runs. A null return from the module becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideCoronaAppRepository(coronaAppDbProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DetectedDeviceDao> create(AppModule module, Provider<CoronaAppDB> coronaAppDbProvider) {
        return new CoronaRepositoryFactory(module, coronaAppDbProvider);
    }
}
