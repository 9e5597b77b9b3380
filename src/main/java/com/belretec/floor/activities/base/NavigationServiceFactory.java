package com.belretec.floor.activities.base;

import com.belretec.floor.services.ActivityNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ActivityModule's navigator; each get() builds a new one around the module's activity.
 */
public final class NavigationServiceFactory implements Factory<ActivityNavigator> {
  private final ActivityModule module;

  public NavigationServiceFactory(ActivityModule module) {
    this.module = module;
  }

  public static NavigationServiceFactory create(ActivityModule module) {
    return new NavigationServiceFactory(module);
  }

  @Override
  public ActivityNavigator get() {
    return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
