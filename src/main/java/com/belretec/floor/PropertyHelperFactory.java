/*
 * Supplies PropertyHelper by calling AppModule.providePropertyHelper on each get, with no
 * dependencies and no caching in the factory.
 */
package com.belretec.floor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import properties.PropertyHelper;

public final class PropertyHelperFactory implements Factory<PropertyHelper> {
  private final AppModule module;

  public PropertyHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PropertyHelper get() {
    // A null helper throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePropertyHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PropertyHelper> create(AppModule module) {
    return new PropertyHelperFactory(module);
  }
}
