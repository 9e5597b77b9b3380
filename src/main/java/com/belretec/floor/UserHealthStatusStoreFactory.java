/*
 * Supplies UserHealthStatusStore from AppModule.provideSimpleStorage, calling the module on every
 * get and storing nothing.
 */
package com.belretec.floor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.health.model.UserHealthStatusStore;

public final class UserHealthStatusStoreFactory implements Factory<UserHealthStatusStore> {
  private final AppModule module;

  public UserHealthStatusStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserHealthStatusStore get() {
    // Throws NullPointerException with the message below rather than returning null from the
    // module.
    return Preconditions.checkNotNull(
        module.provideSimpleStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHealthStatusStore> create(AppModule module) {
    return new UserHealthStatusStoreFactory(module);
  }
}
