/*
 * Dagger module that supplies the view given to its constructor and binds the
 * NotificationHandlerPresenter interface to DeskReservationHandlerPresenter.
 */
package com.belretec.floor.activities.notificationHandlerActivity;

import dagger.Provides;

@dagger.Module
public class DeskReservationHandlerModule {
  private final NotificationHandlerView view;

  public DeskReservationHandlerModule(NotificationHandlerView view) {
    this.view = view;
  }

  @Provides
  public NotificationHandlerView provideView() {
    return view;
  }

  /**
   * Dagger builds the concrete presenter, and this method returns it unchanged as the interface
   * type.
   */
  @Provides
  public NotificationHandlerPresenter providePresenter(DeskReservationHandlerPresenter presenter) {
    return presenter;
  }
}
