/*
 * Dagger module that supplies the calendar screen's view, captured in the constructor, and exposes
 * the concrete presenter implementation under the ReservationRoomCalendarPresenter interface.
 */
package com.belretec.floor.activities.reservationRoomCalendar;

import dagger.Module;
import dagger.Provides;

@Module
public class ReservationRoomCalendarModule {

    private final ReservationRoomCalendarView view;

    public ReservationRoomCalendarModule(ReservationRoomCalendarView view) {
        this.view = view;
    }

    @Provides
    public ReservationRoomCalendarPresenter providePresenter(ReservationRoomCalendarPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public ReservationRoomCalendarView provideView() {
        return view;
    }
}
