/*
 * Extension helpers that turn a reservation's numeric poiKind into display colour, title, icon and
 * PoiType through PoiType.fromId, or into a ReservationType. They also add a start-time sort for
 * reservation lists.
 */
@file:JvmName("ReservationKt")

package com.belretec.floor.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.belretec.officeapp.belretec.R

fun Reservation.getTypeColor() = PoiType.fromId(poiKind).color

@StringRes
fun Reservation.getTitleRes() = PoiType.fromId(poiKind).title

@DrawableRes
fun Reservation.getTypeIconRes() = PoiType.fromId(poiKind).icon

/**
 * Sorts ascending by startDate milliseconds; sortedWith is stable, so equal start times keep their
 * list order.
 */
fun List<Reservation>.sorted() = this.sortedWith(Comparator { left, right ->
    compareValues(left.startDate.time, right.startDate.time)
})

fun Reservation.getPoiType(): PoiType {
    return PoiType.fromId(poiKind)
}

fun Reservation.getReservationType(): ReservationType {
    // Any kind other than 2, 8, 9, 10 or 11 falls back to ROOM.
    return when (poiKind) {
        2 -> ReservationType.ROOM
        8 -> ReservationType.DESK
        9 -> ReservationType.PARKING
        10 -> ReservationType.AMENITIES
        11 -> ReservationType.ZONE
        else -> ReservationType.ROOM
    }
}

/**
 * Zone reservations use a fixed blue instead of the PoiType colour.
 */
fun Reservation.getColor() =
    if (isZoneReservation()) Color(0xFF276AB3) else PoiType.fromId(poiKind).color

/**
 * Zone reservations likewise use the zone drawable instead of the PoiType icon.
 */
fun Reservation.getIcon() =
    if (isZoneReservation()) R.drawable.zone else PoiType.fromId(poiKind).icon
