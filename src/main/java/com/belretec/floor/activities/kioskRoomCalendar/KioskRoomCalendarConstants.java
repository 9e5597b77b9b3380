/*
 * An empty final class with only a public no-argument constructor.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

public final class KioskRoomCalendarConstants {
    public KioskRoomCalendarConstants() {
    }
}
