/*
 * Dagger factory that builds the ErrorProcessor from ErrorProcessorModule.provideErrorProcessor.
 * On every get it hands the module the App taken from appProvider and rejects a null result.
 */
package com.belretec.floor.di.modules;

import com.belretec.floor.App;
import com.belretec.floor.utils.error.ErrorProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideErrorProcessorFactory implements Factory<ErrorProcessor> {
  private final ErrorProcessorModule module;

  private final Provider<App> appProvider;

  public ProvideErrorProcessorFactory(ErrorProcessorModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ErrorProcessor get() {
    // The App is resolved only here, not in the constructor, so creating the factory does not yet
    // need the application object.
    return Preconditions.checkNotNull(module.provideErrorProcessor(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorProcessor> create(ErrorProcessorModule module,
      Provider<App> appProvider) {
    return new ProvideErrorProcessorFactory(module, appProvider);
  }
}
