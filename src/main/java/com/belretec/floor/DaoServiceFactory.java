/*
 * Supplies the TranslationService by requesting the FloorRepository and passing it to
 * AppModule.provideTranslationService. checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.belretec.floor;

import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoServiceFactory implements Factory<TranslationService> {
  private final AppModule module;

  /**
   * Source of the FloorRepository, the only input the translation service is built from here.
   */
  private final Provider<FloorRepository> daoProvider;

  public DaoServiceFactory(AppModule module, Provider<FloorRepository> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public TranslationService get() {
    return Preconditions.checkNotNull(module.provideTranslationService(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationService> create(AppModule module, Provider<FloorRepository> daoProvider) {
    return new DaoServiceFactory(module, daoProvider);
  }
}
