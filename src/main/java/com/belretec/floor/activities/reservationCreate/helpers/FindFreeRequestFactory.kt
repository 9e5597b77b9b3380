/*
 * Declares how a chosen day and separate start and end times become free-room or free-desk search
 * requests. Room requests also carry a minimum capacity.
 */
package com.belretec.floor.activities.reservationCreate.helpers

import com.belretec.floor.models.FindFreeDesksRequest
import com.belretec.floor.models.FindFreeRoomsRequest
import java.util.Date

interface FindFreeRequestFactory {
    fun createRoomRequest(
        minCapacity: Int,
        meetingDate: Date,
        meetingTimeFrom: Date,
        meetingTimeTo: Date,
    ): FindFreeRoomsRequest

    fun createDeskRequest(
        meetingDate: Date,
        meetingTimeFrom: Date,
        meetingTimeTo: Date,
    ): FindFreeDesksRequest

    /**
     * Same as createDeskRequest, except that the start and end times arrive as text to be parsed.
     */
    fun createDeskRequestFromStrings(
        meetingDate: Date,
        meetingTimeFrom: String,
        meetingTimeTo: String,
    ): FindFreeDesksRequest
}
