/*
 * Pairs an optional reservation with an optional date and that date's preformatted text.
 */
package com.belretec.floor.adapters.MeetingAdapters

import com.belretec.floor.models.Reservation
import java.util.Date

data class ItemWrapper(
        val date: Date?,
        val formattedDate: String?,
        val item: Reservation?
)
