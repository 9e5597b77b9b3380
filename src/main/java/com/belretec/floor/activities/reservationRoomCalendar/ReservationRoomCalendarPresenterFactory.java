/*
 * Builds ReservationRoomCalendarPresenterImpl objects. get() takes a ReservationRoomCalendarView
 * from its provider and passes it to newInstance, which calls the presenter constructor, so each
 * call yields a new presenter bound to whatever view the provider returns.
 */
package com.belretec.floor.activities.reservationRoomCalendar;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationRoomCalendarPresenterFactory implements Factory<ReservationRoomCalendarPresenterImpl> {
    @Override
    public ReservationRoomCalendarPresenterImpl get() {
        return newInstance(viewProvider.get());
    }

    private final Provider<ReservationRoomCalendarView> viewProvider;

    public ReservationRoomCalendarPresenterFactory(Provider<ReservationRoomCalendarView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ReservationRoomCalendarPresenterImpl newInstance(ReservationRoomCalendarView view) {
        return new ReservationRoomCalendarPresenterImpl(view);
    }
}
