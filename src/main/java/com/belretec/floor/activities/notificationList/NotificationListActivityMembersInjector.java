/*
 * Assigns the NotificationListPresenter to the package-visible presenter field of
 * NotificationListActivity through the static injectPresenter method.
 */
package com.belretec.floor.activities.notificationList;

import dagger.MembersInjector;

public final class NotificationListActivityMembersInjector implements MembersInjector<NotificationListActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(NotificationListActivity instance) {
  }

  public static void injectPresenter(NotificationListActivity instance, NotificationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
