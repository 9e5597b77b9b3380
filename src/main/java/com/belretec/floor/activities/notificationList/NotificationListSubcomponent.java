/*
 * Dagger subcomponent that uses NotificationListModule to inject NotificationListActivity.
 */
package com.belretec.floor.activities.notificationList;

import dagger.Subcomponent;

@Subcomponent(modules = NotificationListModule.class)
public interface NotificationListSubcomponent {

  void inject(NotificationListActivity notificationListActivity);
}
