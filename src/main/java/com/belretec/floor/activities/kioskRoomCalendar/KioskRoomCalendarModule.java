package com.belretec.floor.activities.kioskRoomCalendar;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the KioskRoomCalendarPresenter interface to KioskRoomCalendarPresenterImpl. It also supplies
 * the view given to the constructor.
 */
@Module
public class KioskRoomCalendarModule {
  private final KioskRoomCalendarView view;

  public KioskRoomCalendarModule(KioskRoomCalendarView view) {
    this.view = view;
  }

  @Provides
  public KioskRoomCalendarPresenter providePresenter(KioskRoomCalendarPresenterImpl presenter) {
    return presenter;
  }

  @Provides
  public KioskRoomCalendarView provideView() {
    return view;
  }
}
