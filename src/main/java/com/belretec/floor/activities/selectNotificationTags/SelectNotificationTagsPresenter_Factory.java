/*
 * Constructs a notification tags presenter for the given view, offering only the static
 * newInstance.
 */
package com.belretec.floor.activities.selectNotificationTags;

import dagger.internal.Factory;

public final class SelectNotificationTagsPresenter_Factory {
  public static SelectNotificationTagsPresenter newInstance(SelectNotificationTagsView view) {
    return new SelectNotificationTagsPresenter(view);
  }
}
