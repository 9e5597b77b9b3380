/*
 * Supplies the KeyboardHelper binding by resolving Context from its provider and passing it to
 * AppModule.provideContextHelper. Each get() repeats both steps with no caching, and a null result
 * throws a NullPointerException.
 */
package com.belretec.floor;

import android.content.Context;

import keyboard.KeyboardHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<KeyboardHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyboardHelper get() {
    // Context is fetched before the module call, so a failure inside that provider surfaces here
    // before any KeyboardHelper is made.
    return Preconditions.checkNotNull(
        module.provideContextHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyboardHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }
}
