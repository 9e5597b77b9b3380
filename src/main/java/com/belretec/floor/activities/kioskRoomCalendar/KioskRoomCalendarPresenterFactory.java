/*
 * Builds presenters for dependency injection: each get() call asks the view provider for a view
 * and passes it to newInstance, so every call returns a new KioskRoomCalendarPresenterImpl bound
 * to that view.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskRoomCalendarPresenterFactory implements Factory<KioskRoomCalendarPresenterImpl> {
  private final Provider<KioskRoomCalendarView> viewProvider;

  public KioskRoomCalendarPresenterFactory(Provider<KioskRoomCalendarView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KioskRoomCalendarPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static KioskRoomCalendarPresenterImpl newInstance(KioskRoomCalendarView view) {
    return new KioskRoomCalendarPresenterImpl(view);
  }
}
