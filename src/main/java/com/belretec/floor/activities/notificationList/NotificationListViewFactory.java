/*
 * Dagger factory that returns the view held by a NotificationListModule and rejects null.
 */
package com.belretec.floor.activities.notificationList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListViewFactory implements Factory<NotificationListView> {
  private final NotificationListModule module;

  public NotificationListViewFactory(NotificationListModule module) {
    this.module = module;
  }

  @Override
  public NotificationListView get() {
    // provideView returns the module's constructor argument, so a module built with null fails
    // here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationListView> create(NotificationListModule module) {
    return new NotificationListViewFactory(module);
  }
}
