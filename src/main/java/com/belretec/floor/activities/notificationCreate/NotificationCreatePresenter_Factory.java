/*
 * Builds a NotificationCreatePresenterImpl for the given view by calling its constructor; the
 * class keeps no state.
 */
package com.belretec.floor.activities.notificationCreate;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCreatePresenter_Factory {
  public static NotificationCreatePresenterImpl newInstance(NotificationCreateView view) {
    return new NotificationCreatePresenterImpl(view);
  }
}
