/*
 * Derives the Calendar weekday numbers on which reservations are switched off: features whose type
 * contains the enable-reservations prefix and whose isValue is false map to Calendar constants,
 * and types outside the seven weekday names are dropped.
 */
package com.belretec.floor.utils

import com.belretec.floor.models.room.CompanyFeature
import java.util.Calendar

private const val ENABLED_RESERVATIONS_DAY_PREFIX = "EnableReservationsOn"

fun List<CompanyFeature>.getDisabledDays(): List<Int> = this
    .filter { it.type.contains(ENABLED_RESERVATIONS_DAY_PREFIX) && !it.isValue }
    .mapNotNull { it.getDay() }

val List<CompanyFeature>.disabledDays: List<Int>
    @JvmName("disabledDays") get() = getDisabledDays()

//Return null for invalid types of CompanyFeature
private fun CompanyFeature.getDay(): Int? = when (type) {
    "EnableReservationsOnMonday" -> Calendar.MONDAY
    "EnableReservationsOnTuesday" -> Calendar.TUESDAY
    "EnableReservationsOnWednesday" -> Calendar.WEDNESDAY
    "EnableReservationsOnThursday" -> Calendar.THURSDAY
    "EnableReservationsOnFriday" -> Calendar.FRIDAY
    "EnableReservationsOnSaturday" -> Calendar.SATURDAY
    "EnableReservationsOnSunday" -> Calendar.SUNDAY
    else -> null
}
