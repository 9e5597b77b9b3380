/*
 * Exposes the Context returned by AppModule.provideContext to the dependency graph, failing with
 * NullPointerException if the module returns null.
 */
package com.belretec.floor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same module.
   */
  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
