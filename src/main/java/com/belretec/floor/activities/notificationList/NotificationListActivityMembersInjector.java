package com.belretec.floor.activities.notificationList;

import dagger.MembersInjector;

/**
 * Sets the activity's presenter field, which must stay non-private for this direct assignment.
 */
public final class NotificationListActivityMembersInjector implements MembersInjector<NotificationListActivity> {
  public static void injectPresenter(NotificationListActivity instance, NotificationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
