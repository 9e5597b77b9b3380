/*
 * Actions the notification list screen forwards to its presenter: going back and opening the
 * create-notification screen.
 */
package com.belretec.floor.activities.notificationList;

import com.belretec.floor.activities.base.BaseView;

public interface NotificationListPresenter extends BaseView {

  void navigateBack4();

  void openCreateNotification();
}
