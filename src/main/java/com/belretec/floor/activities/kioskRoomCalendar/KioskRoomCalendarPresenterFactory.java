package com.belretec.floor.activities.kioskRoomCalendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskRoomCalendarPresenterFactory implements Factory<KioskRoomCalendarPresenter2> {
  private final Provider<KioskRoomCalendarView> viewProvider;

  public KioskRoomCalendarPresenterFactory(Provider<KioskRoomCalendarView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KioskRoomCalendarPresenter2 get() {
    return newInstance(viewProvider.get());
  }

  public static KioskRoomCalendarPresenter2 newInstance(KioskRoomCalendarView view) {
    return new KioskRoomCalendarPresenter2(view);
  }
}
