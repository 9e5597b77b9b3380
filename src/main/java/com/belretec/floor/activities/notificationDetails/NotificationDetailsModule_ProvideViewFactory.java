/*
 * Turns the module's provideView binding into a Factory; create only wraps the constructor.
 */
package com.belretec.floor.activities.notificationDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDetailsModule_ProvideViewFactory implements Factory<NotificationDetailsView> {
  private final NotificationDetailsModule module;

  public NotificationDetailsModule_ProvideViewFactory(NotificationDetailsModule module) {
    this.module = module;
  }

  public static Factory<NotificationDetailsView> create(
      NotificationDetailsModule module) {
    return new NotificationDetailsModule_ProvideViewFactory(module);
  }

  @Override
  public NotificationDetailsView get() {
    // Returns the module's stored view on every call; a module built with a null view makes this
    // throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
