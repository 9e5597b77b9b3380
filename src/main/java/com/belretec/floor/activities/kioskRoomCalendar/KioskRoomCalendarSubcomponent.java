/*
 * Dagger subcomponent that fills the kiosk room calendar activity's injected fields using
 * KioskRoomCalendarModule.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import dagger.Subcomponent;

@Subcomponent(modules = KioskRoomCalendarModule.class)
public interface KioskRoomCalendarSubcomponent {
    KioskRoomCalendarActivity inject(KioskRoomCalendarActivity kioskRoomCalendarActivity);
}
