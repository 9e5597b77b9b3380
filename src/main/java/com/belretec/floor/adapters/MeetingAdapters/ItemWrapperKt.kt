/*
 * Helpers for date-grouped reservation lists: one checks whether two reservations match on the
 * fields compared below, the other reorders a map of wrapper lists by each list's first date.
 */
@file:JvmName("ItemWrapperKt")

package com.belretec.floor.adapters.MeetingAdapters

import com.belretec.floor.models.Reservation
import java.util.TreeMap
import app.comparisons.ComparatorUtils

internal fun Reservation?.isSameReservation(newItem: Reservation?): Boolean {
    if (this == null && newItem == null) {
        return true
    }
    if (this == null || newItem == null) {
        return false
    }
    // Attendees are compared only by list size, so a changed attendee list of the same length
    // still counts as the same.
    return this.id == newItem.id &&
            this.isCheckIn == newItem.isCheckIn &&
            this.isDeletedByAdmin == newItem.isDeletedByAdmin &&
            this.startDate == newItem.startDate &&
            this.isCyclic == newItem.isCyclic &&
            this.endDate == newItem.endDate &&
            this.endHour == newItem.endHour &&
            this.acceptanceStatus == newItem.acceptanceStatus &&
            this.carId == newItem.carId &&
            this.poiId == newItem.poiId &&
            this.poiName == newItem.poiName &&
            this.attendees?.size == newItem.attendees?.size
}

/**
 * Keys are ordered by the date of their list's first wrapper. Ties fall back to key order, so
 * distinct keys never compare as 0, which a sorted map would treat as one key.
 */
internal fun TreeMap<String, MutableList<ItemWrapper>>.sortedByFirstDate() = this.toSortedMap(Comparator { l, r ->
    return@Comparator ComparatorUtils.compareValues(this[l]?.firstOrNull()?.date, this[r]?.firstOrNull()?.date).let { if (it != 0) it else l.compareTo(r) }
})
