/*
 * Sets the presenter field of a ReservationRoomCalendarActivity from a single provider given to
 * the constructor. injectMembers calls the provider once per injection and hands the write to the
 * static injectPresenter, which can also take a presenter obtained elsewhere.
 */
package com.belretec.floor.activities.reservationRoomCalendar;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReservationRoomCalendarActivityInjector implements MembersInjector<ReservationRoomCalendarActivity> {
    @Override
    public void injectMembers(ReservationRoomCalendarActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    private final Provider<ReservationRoomCalendarPresenter> presenterProvider;

    public ReservationRoomCalendarActivityInjector(Provider<ReservationRoomCalendarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static void injectPresenter(ReservationRoomCalendarActivity instance, ReservationRoomCalendarPresenter presenter) {
        instance.presenter = presenter;
    }
}
