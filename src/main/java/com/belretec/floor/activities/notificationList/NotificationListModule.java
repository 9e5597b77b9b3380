/*
 * Dagger module for the list screen. It hands out the view given to its constructor and exposes
 * NotificationListPresenterImpl as the NotificationListPresenter interface.
 */
package com.belretec.floor.activities.notificationList;

import dagger.Provides;

@dagger.Module
public class NotificationListModule {

  private final NotificationListView view;

  public NotificationListModule(NotificationListView view) {
    this.view = view;
  }

  @Provides
  public NotificationListView provideView() {
    return view;
  }

  @Provides
  public NotificationListPresenter provideNotificationListPresenter(NotificationListPresenterImpl presenter) {
    return presenter;
  }
}
