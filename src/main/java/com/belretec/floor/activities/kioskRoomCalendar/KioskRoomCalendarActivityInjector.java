package com.belretec.floor.activities.kioskRoomCalendar;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

/**
 * Dagger member injection: each static method assigns one field on the activity.
 */
public final class KioskRoomCalendarActivityInjector implements MembersInjector<KioskRoomCalendarActivity> {
    /**
     * The PhotoService is stored in the activity's urlBuilder field.
     */
    public static void injectRoomDisplayService(KioskRoomCalendarActivity instance, PhotoService roomDisplayService) {
        instance.urlBuilder = roomDisplayService;
    }

    public static void injectPresenter(KioskRoomCalendarActivity instance, KioskRoomCalendarPresenter presenter) {
        instance.presenter = presenter;
    }
}
