/*
 * Holds one allowed parking time range as local hour and minute values.
 */
package com.belretec.floor.activities.reservationCreate.delegates

data class ReservationWindow(
    val startHour: Int,
    val startMinute: Int,
    val endHour: Int,
    val endMinute: Int
)
