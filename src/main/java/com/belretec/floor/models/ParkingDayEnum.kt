/*
 * Parking day choices, each carrying a lowercase string key.
 */
package com.belretec.floor.models

enum class ParkingDayEnum(val key: String) {
    TODAY("today"),
    TOMORROW("tomorrow"),
    AFTER_TOMORROW("aftertomorrow"),
    NEXT_DAY("nextday")
}
