/*
 * Builds room and desk search requests by merging one calendar day with times of day. Each public
 * method makes one scratch Calendar and passes it to applyStartTime and then to applyEndTime. Both
 * helpers copy everything from meetingDate and then overwrite only the hour and minute taken from
 * the time value. The end is never moved to the next day, so a range from 22:00 to 01:00 gives an
 * end that falls before its start.
 */
package com.belretec.floor.activities.reservationCreate.helpers

import com.belretec.floor.models.FindFreeDesksRequest
import com.belretec.floor.models.FindFreeRoomsRequest
import com.belretec.floor.utils.DateTimeUtils
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class FindFreeRequestFactoryImpl @Inject constructor() : FindFreeRequestFactory {
    /**
     * Seconds and milliseconds come from meetingDate, not from meetingTimeFrom. For a meetingDate
     * at midnight and a time of 09:30, the result is that day at 09:30:00.
     */
    private fun applyStartTime(
        meetingDate: Date,
        timeCalculationCalendar: Calendar,
        meetingTimeFrom: Date,
    ): Calendar {
        val startDateTimeCalendar =
            Calendar.getInstance().apply {
                time = meetingDate
            }
        // The shared calendar is used only to read the hour and minute in the default time zone,
        // so whatever it held before does not matter.
        timeCalculationCalendar.time = meetingTimeFrom
        startDateTimeCalendar.set(Calendar.HOUR_OF_DAY, timeCalculationCalendar.get(Calendar.HOUR_OF_DAY))
        startDateTimeCalendar.set(Calendar.MINUTE, timeCalculationCalendar.get(Calendar.MINUTE))
        return startDateTimeCalendar
    }

    private fun applyEndTime(
        meetingDate: Date,
        timeCalculationCalendar: Calendar,
        meetingTimeTo: Date,
    ): Calendar {
        val endDateTimeCalendar =
            Calendar.getInstance().apply {
                time = meetingDate
            }
        timeCalculationCalendar.time = meetingTimeTo
        endDateTimeCalendar.set(Calendar.HOUR_OF_DAY, timeCalculationCalendar.get(Calendar.HOUR_OF_DAY))
        endDateTimeCalendar.set(Calendar.MINUTE, timeCalculationCalendar.get(Calendar.MINUTE))
        return endDateTimeCalendar
    }

    override fun createRoomRequest(
        minCapacity: Int,
        meetingDate: Date,
        meetingTimeFrom: Date,
        meetingTimeTo: Date,
    ): FindFreeRoomsRequest {
        // One scratch calendar serves both helpers, and each helper overwrites its time before
        // reading from it.
        val timeCalculationCalendar = Calendar.getInstance()
        val startDateTimeCalendar = applyStartTime(meetingDate, timeCalculationCalendar, meetingTimeFrom)
        val endDateTimeCalendar = applyEndTime(meetingDate, timeCalculationCalendar, meetingTimeTo)

        return FindFreeRoomsRequest().also {
            it.minCapacity = minCapacity
            it.startDate = startDateTimeCalendar.time
            it.endDate = endDateTimeCalendar.time
        }
    }

    override fun createDeskRequest(
        meetingDate: Date,
        meetingTimeFrom: Date,
        meetingTimeTo: Date,
    ): FindFreeDesksRequest {
        val timeCalculationCalendar = Calendar.getInstance()
        val startDateTimeCalendar = applyStartTime(meetingDate, timeCalculationCalendar, meetingTimeFrom)
        val endDateTimeCalendar = applyEndTime(meetingDate, timeCalculationCalendar, meetingTimeTo)

        return FindFreeDesksRequest(startDateTimeCalendar.time, endDateTimeCalendar.time)
    }

    override fun createDeskRequestFromStrings(
        meetingDate: Date,
        meetingTimeFrom: String,
        meetingTimeTo: String,
    ): FindFreeDesksRequest {
        val timeCalculationCalendar = Calendar.getInstance()
        // If parsing returns null, the time falls back to meetingDate itself, so its own hour and
        // minute are kept. For a date-only value, that means midnight.
        val timeFrom: Date = DateTimeUtils.parseTime(meetingTimeFrom) ?: meetingDate
        val timeTo: Date = DateTimeUtils.parseTime(meetingTimeTo) ?: meetingDate
        val startDateTimeCalendar = applyStartTime(meetingDate, timeCalculationCalendar, timeFrom)
        val endDateTimeCalendar = applyEndTime(meetingDate, timeCalculationCalendar, timeTo)

        return FindFreeDesksRequest(startDateTimeCalendar.time, endDateTimeCalendar.time)
    }
}
