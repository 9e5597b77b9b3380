/*
 * Dagger factory that returns the WorkManager ServicesModule.provideWorkManager derives from the
 * Context in contextProvider. The Context is requested anew on every get, and a null manager
 * throws.
 */
package com.belretec.floor.di.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ProvideWorkManagerFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Nothing is cached here, so each call goes back to the module; any single-instance behaviour
    // comes from the module or an enclosing scope.
    return Preconditions.checkNotNull(module.provideWorkManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkManager> create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ProvideWorkManagerFactory(module, contextProvider);
  }
}
