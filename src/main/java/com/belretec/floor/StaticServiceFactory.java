/*
 * Supplies PermissionChecker from the static provideServiceImpl, so no AppModule instance is
 * needed and one shared factory serves every caller.
 */
package com.belretec.floor;

import com.belretec.floor.services.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaticServiceFactory implements Factory<PermissionChecker> {
    @Override
    public PermissionChecker get() {
        return Preconditions.checkNotNull(AppModule.provideServiceImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PermissionChecker> createServiceFactory() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised, and INSTANCE created, on the first call to
     * createServiceFactory.
     */
    private static final class InstanceHolder {
        private static final StaticServiceFactory INSTANCE = new StaticServiceFactory();
    }
}
