/*
 * Dagger factory that hands out the ActivityHolder built by
 * ActivityHolderModule.provideActivityHolder; it calls the module again on every get and throws if
 * the module returns null.
 */
package com.belretec.floor.di.modules;

import app.holder.ActivityHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppConfigFactory implements Factory<ActivityHolder> {
  private final ActivityHolderModule module;

  public ProvideAppConfigFactory(ActivityHolderModule module) {
    this.module = module;
  }

  @Override
  public ActivityHolder get() {
    return Preconditions.checkNotNull(module.provideActivityHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; the first call to provideActivityHolder happens in get.
   */
  public static Factory<ActivityHolder> create(ActivityHolderModule module) {
    return new ProvideAppConfigFactory(module);
  }
}
