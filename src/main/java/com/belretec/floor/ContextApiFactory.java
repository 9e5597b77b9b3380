/*
 * Builds the ApiExceptionMapper from an Android Context and the TranslationService. Both are
 * resolved on each get() and passed to AppModule.provideApiHelper.
 */
package com.belretec.floor;

import android.content.Context;

import com.belretec.floor.api.ApiExceptionMapper;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextApiFactory implements Factory<ApiExceptionMapper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TranslationService> serviceProvider;

  public ContextApiFactory(AppModule module, Provider<Context> contextProvider,
      Provider<TranslationService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiExceptionMapper get() {
    // The Context is requested before the TranslationService, matching the parameter order. If
    // either provider throws, no mapper is built, and a null mapper becomes a NullPointerException
    // through checkNotNull.
    return Preconditions.checkNotNull(module.provideApiHelper(contextProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiExceptionMapper> create(AppModule module, Provider<Context> contextProvider,
      Provider<TranslationService> serviceProvider) {
    return new ContextApiFactory(module, contextProvider, serviceProvider);
  }
}
