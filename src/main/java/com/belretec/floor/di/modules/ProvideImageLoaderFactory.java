/*
 * Dagger factory for the coil3 ImageLoader. Each get asks ImageModule.provideImageLoader to build
 * one from a Context and the FloorRepository, both resolved from their providers at that moment,
 * and throws if the module returns null.
 */
package com.belretec.floor.di.modules;

import android.content.Context;

import coil3.ImageLoader;

import com.belretec.floor.dao.FloorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named daoProvider, but it supplies the FloorRepository passed to provideImageLoader as the
   * second argument.
   */
  private final Provider<FloorRepository> daoProvider;

  public ProvideImageLoaderFactory(ImageModule module, Provider<Context> contextProvider,
      Provider<FloorRepository> daoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNull(module.provideImageLoader(contextProvider.get(), daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(ImageModule module, Provider<Context> contextProvider,
      Provider<FloorRepository> daoProvider) {
    return new ProvideImageLoaderFactory(module, contextProvider, daoProvider);
  }
}
