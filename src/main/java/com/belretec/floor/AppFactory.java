/*
 * Returns the App from AppModule.provideApp on every get(), with no other inputs. A null result
 * makes checkNotNull throw NullPointerException.
 */
package com.belretec.floor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppFactory implements Factory<App> {
  private final AppModule module;

  public AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppFactory(module);
  }
}
