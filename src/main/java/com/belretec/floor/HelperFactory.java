/*
 * Returns the ValueArrayProvider from AppModule.provideHelperImpl, which takes no arguments. It
 * throws NullPointerException with a fixed message if that call yields null.
 */
package com.belretec.floor;

import com.belretec.floor.helpers.ValueArrayProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<ValueArrayProvider> {
  private final AppModule module;

  public HelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ValueArrayProvider get() {
    return Preconditions.checkNotNull(module.provideHelperImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValueArrayProvider> create(AppModule module) {
    return new HelperFactory(module);
  }
}
