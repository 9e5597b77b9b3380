/*
 * Dagger factory with no dependencies: each get() asks AppModule.provideCoronaAppDB for the
 * database and throws NullPointerException if it returns null. Any single-instance guarantee must
 * come from the module or a scoped wrapper.
 */
package com.belretec.floor;

import com.belretec.floor.coronaApp.room.db.CoronaAppDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoronaAppDbFactory implements Factory<CoronaAppDB> {
    private final AppModule module;

    public CoronaAppDbFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CoronaAppDB get() {
        return Preconditions.checkNotNull(
                module.provideCoronaAppDB(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CoronaAppDB> create(AppModule module) {
        return new CoronaAppDbFactory(module);
    }
}
