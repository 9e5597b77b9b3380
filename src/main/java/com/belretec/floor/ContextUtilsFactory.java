/*
 * Supplies a FileCopier to Dagger by passing the Context from its provider to
 * AppModule.provideUtilsHelper on each get() call.
 */
package com.belretec.floor;

import android.content.Context;

import com.belretec.floor.utils.FileCopier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextUtilsFactory implements Factory<FileCopier> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public ContextUtilsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileCopier get() {
        // Each call asks the module again, so nothing is cached; a null result throws
        // NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideUtilsHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FileCopier> create(AppModule module, Provider<Context> contextProvider) {
        return new ContextUtilsFactory(module, contextProvider);
    }
}
