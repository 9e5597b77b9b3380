/*
 * Returns the BrandingBinder produced by AppModule.provideSurveyImpl, calling that method again on
 * each get() and throwing NullPointerException rather than returning null.
 */
package com.belretec.floor;

import app.ui.branding.BrandingBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalServiceFactory implements Factory<BrandingBinder> {
    private final AppModule module;

    public ExternalServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BrandingBinder get() {
        return Preconditions.checkNotNull(
                module.provideSurveyImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module only; the module method is not called until get().
     */
    public static Factory<BrandingBinder> create(AppModule module) {
        return new ExternalServiceFactory(module);
    }
}
