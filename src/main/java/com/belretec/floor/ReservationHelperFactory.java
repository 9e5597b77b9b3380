/*
 * Hands Dagger a FindFreeRequestFactory made by AppModule.provideReservationHelper; there are no
 * providers to resolve, and each get() calls the module anew.
 */
package com.belretec.floor;

import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationHelperFactory implements Factory<FindFreeRequestFactory> {
    private final AppModule module;

    public ReservationHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FindFreeRequestFactory get() {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideReservationHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindFreeRequestFactory> create(AppModule module) {
        return new ReservationHelperFactory(module);
    }
}
