/*
 * Dagger members injector for KioskRoomCalendarActivity. injectMembers takes one PhotoService and
 * one presenter from its providers, then writes them straight into the activity's fields, the
 * photo service first and the presenter second.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskRoomCalendarActivityInjector implements MembersInjector<KioskRoomCalendarActivity> {
    private final Provider<PhotoService> roomDisplayServiceProvider;
    private final Provider<KioskRoomCalendarPresenter> presenterProvider;

    /**
     * The providers are stored and only read when injectMembers runs, once per injected activity.
     */
    public KioskRoomCalendarActivityInjector(Provider<PhotoService> roomDisplayServiceProvider, Provider<KioskRoomCalendarPresenter> presenterProvider) {
        this.roomDisplayServiceProvider = roomDisplayServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(KioskRoomCalendarActivity instance) {
        injectPhotoService(instance, roomDisplayServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The PhotoService is stored in the activity's photoService field.
     */
    public static void injectPhotoService(KioskRoomCalendarActivity instance, PhotoService photoService) {
        instance.photoService = photoService;
    }

    /**
     * Assigns the field directly, so the field must be accessible from this package.
     */
    public static void injectPresenter(KioskRoomCalendarActivity instance, KioskRoomCalendarPresenter presenter) {
        instance.presenter = presenter;
    }
}
