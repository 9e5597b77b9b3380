package com.belretec.floor.activities.notificationCreate;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCreatePresenter_Factory {
  // Builds NotificationCreatePresenter2 from its view alone.
  public static NotificationCreatePresenter2 newInstance(NotificationCreateView view) {
    return new NotificationCreatePresenter2(view);
  }
}
