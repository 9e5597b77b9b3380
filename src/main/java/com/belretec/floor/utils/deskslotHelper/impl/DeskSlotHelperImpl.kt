/*
 * Builds time choices and timestamps for desk slot reservations. buildTimepoints turns the
 * company's minute restrictions into hour:minute picker values for a start or end time.
 * buildDeskSlotReservationFullTime merges a date with an HH:mm:ss string into a UTC-formatted
 * string. The other methods filter, sort and match DeskSlotsData by their time strings. Start
 * times get SECONDS_DIFF seconds added when built, and retrieveIndexOfSelectedDeskSlot removes
 * them again before matching, so the two must change together.
 */
package com.belretec.floor.utils.deskslotHelper.impl

import android.annotation.SuppressLint
import com.belretec.floor.models.DeskSlotsData
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.utils.DateTimeUtils
import com.wdullaer.materialdatetimepicker.time.Timepoint
import deskslot.DeskSlotHelper
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DeskSlotHelperImpl : DeskSlotHelper {

    /**
     * Parses slot time strings in the device zone; only the hour, minute and second of the result
     * are used.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleHourMinuteDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }
    @SuppressLint("SimpleDateFormat")
    private val simpleDayDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }
    /**
     * Uses the US locale and UTC so that digits and the literal T do not vary with device
     * settings.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Copies only year, month and day, leaving the time-of-day fields of dayCalendar as they were.
     */
    private fun adjustDaysInSelectedDay(dayCalendar: Calendar, selectedDate: Date) {
        val selectedDayCalendar = Calendar.getInstance().apply { time = selectedDate }
        dayCalendar.set(Calendar.YEAR, selectedDayCalendar.get(Calendar.YEAR))
        dayCalendar.set(Calendar.MONTH, selectedDayCalendar.get(Calendar.MONTH))
        dayCalendar.set(Calendar.DAY_OF_MONTH, selectedDayCalendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun adjustHoursInSelectedDay(dayCalendar: Calendar, hoursCalendar: Calendar) {
        dayCalendar.set(Calendar.HOUR_OF_DAY, hoursCalendar.get(Calendar.HOUR_OF_DAY))
        dayCalendar.set(Calendar.MINUTE, hoursCalendar.get(Calendar.MINUTE))
        dayCalendar.set(Calendar.SECOND, hoursCalendar.get(Calendar.SECOND))
    }

    // shifts the calendar's hour of day by the calendar's timezone offset
    private fun fixUtcHours(calendar: Calendar) {
        // The offset is truncated to whole hours, so a +5:30 zone adds 5. An hour past 23 rolls
        // into the next day because Calendar is lenient by default. If the offset lookup throws,
        // the error is logged and the calendar is unchanged.
        try {
            val timezoneOffset = DateTimeUtils.getTimezoneOffsetMillis(calendar).div(HOURS_IN_MILLIS).toInt()
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + timezoneOffset)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun generateFakeSlots(
        selectedDate: Date,
        companySettings: CompanySettings,
        isEndHour: Boolean,
        reservationType: ReservationType,
        selectedEndDate: Date?
    ): List<Timepoint> {

        // True only when an end date is given and falls on another calendar day; a null end date
        // counts as the same day.
        val isDifferentDates = selectedEndDate?.run { !DateUtils.isSameDay(selectedDate, this) } ?: false
        val today = Calendar.getInstance()
        var cal = Calendar.getInstance().apply { time = selectedDate }
        var hour = cal.get(Calendar.HOUR_OF_DAY)
        var minute = cal.get(Calendar.MINUTE)

        // When the selected day-of-year is after today's, or for start times the year is later,
        // cal moves to midnight of that day; in every other case cal becomes the current moment.
        if (cal.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR)
            || (cal.get(Calendar.YEAR) > today.get(Calendar.YEAR) && !isEndHour)) {
            cal.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
            }
        } else {
            cal = today
        }

        val fakeSlots = mutableListOf<Timepoint>()
        val values = getRestrictions(companySettings, reservationType)

        // An end time on a different day starts from 00:00. A start time starts from cal. An end
        // time on the same day keeps the hour and minute of selectedDate read above.
        if (isDifferentDates && isEndHour) {
            hour = 0
        } else if (!isEndHour) {
            hour = cal.get(Calendar.HOUR_OF_DAY)
        }

        if (isDifferentDates && isEndHour) {
            minute = 0
        } else if (!isEndHour) {
            minute = cal.get(Calendar.MINUTE)
        }

        // Example with restrictions [0, 30] and a bound of 09:20: hour 9 yields only 09:30, then
        // each later hour yields :00 and :30 up to 23:30. For an end time with a bound of exactly
        // 09:30, 09:30 itself is left out.
        for (index in hour..MAX_SAFE_HOUR) {
            for (value in values) {
                if (checkTimePointValues(
                        hour = index,
                        currentHour = hour,
                        minute = value,
                        currentMinute = minute,
                        isEndHour = isEndHour
                    )
                ) {
                    fakeSlots.add(Timepoint(index, value))
                }
            }
        }

        return fakeSlots
    }

    /**
     * Minute marks are added in the order 0, 15, 30, 45. With no restriction enabled the list is
     * empty and no timepoints are produced.
     */
    private fun getRestrictions(companySettings: CompanySettings, reservationType: ReservationType): List<Int> {
        val values = mutableListOf<Int>()
        if (companySettings.isReservationsRestrictedToFullHours(reservationType)) values.add(0)
        if (companySettings.isReservationsRestrictedToQuarterPast(reservationType)) values.add(15)
        if (companySettings.isReservationsRestrictedToHalfPast(reservationType)) values.add(30)
        if (companySettings.isReservationsHoursRestrictedToQuarterTo(reservationType)) values.add(45)

        return values
    }

    /**
     * A string not matching HH:mm:ss makes parse throw ParseException, and no caller in this class
     * catches it.
     */
    private fun initFullTimeCalendar(dayCalendar: Calendar, hour: String) {
        val hoursCalendar = Calendar.getInstance()
        hoursCalendar.time = Date(simpleHourMinuteDateFormat.parse(hour).time)
        adjustHoursInSelectedDay(dayCalendar, hoursCalendar)
    }

    override fun buildDeskSlotReservationFullTime(date: Date, hour: String, isStartDate: Boolean): String {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date

        initFullTimeCalendar(dateCalendar, hour)

        if (isStartDate) {
            dateCalendar.add(Calendar.SECOND, SECONDS_DIFF)
        }

        //shifting local time by the timezone offset
        fixUtcHours(dateCalendar)

        // The instant plus the zone offset in milliseconds is written with the UTC formatter.
        return simpleDateFormat.format(dateCalendar.time.time + DateTimeUtils.getTimezoneOffsetMillis(dateCalendar))
    }

    override fun buildTimepoints(
        selectedDate: Date,
        companySettings: CompanySettings,
        isEndHour: Boolean,
        reservationType: ReservationType,
        selectedEndDate: Date?
    ): Array<Timepoint> {
        return generateFakeSlots(
            selectedDate,
            companySettings,
            isEndHour,
            reservationType,
            selectedEndDate
        ).toTypedArray()
    }

    /**
     * Keeps available slots whose timeTo, placed on the selected day and shifted by fixUtcHours,
     * is not before now, and returns them ordered by timeFrom.
     */
    override fun filterAvailableDeskSlotsForCorrectTime(
        deskSlots: List<DeskSlotsData>,
        selectedDate: Date
    ): List<DeskSlotsData> {
        val deskSlotsList = mutableListOf<DeskSlotsData>()
        val currentCalendar = Calendar.getInstance()
        deskSlots.forEach { deskSlot ->
            if (deskSlot.isAvailable) {
                val slotCalendar = Calendar.getInstance()
                adjustDaysInSelectedDay(slotCalendar, selectedDate)
                slotCalendar.time.time = selectedDate.time
                initFullTimeCalendar(slotCalendar, deskSlot.timeTo)
                fixUtcHours(slotCalendar)

                if (currentCalendar <= slotCalendar) {
                    deskSlotsList.add(deskSlot)
                }
            }
        }

        return deskSlotsList.sortedBy { it.timeFrom }
    }

    /**
     * Both calendars passed in are changed in place. The method returns the index of the first
     * slot whose timeFrom and timeTo equal the formatted times, or 0 when none match, which looks
     * the same as a match on the first slot.
     */
    override fun retrieveIndexOfSelectedDeskSlot(
        deskSlots: List<DeskSlotsData>,
        startDate: Calendar,
        endDate: Calendar
    ): Int {
        // shift back by the device timezone offset
        startDate.add(Calendar.HOUR, -(DateTimeUtils.getDeviceTimezoneOffsetMillis().div(HOURS_IN_MILLIS).toInt()))
        startDate.add(Calendar.SECOND, -SECONDS_DIFF)
        val from = DateTimeUtils.formatTime(startDate)
        // shift back by the device timezone offset
        endDate.add(Calendar.HOUR, -(DateTimeUtils.getDeviceTimezoneOffsetMillis().div(HOURS_IN_MILLIS).toInt()))
        val to = DateTimeUtils.formatTime(endDate)

        deskSlots.forEach { deskSlot ->
            if (deskSlot.timeTo == to && from == deskSlot.timeFrom) {
                return deskSlots.indexOf(deskSlot)
            }
        }

        return 0
    }

    override fun sortDeskSlots(deskSlots: List<DeskSlotsData>) = deskSlots.sortedBy { it.timeFrom }

    /**
     * An end time must be strictly after the bound, while a start time may equal it. Lower hours
     * never arrive here because the loop starts at the bound.
     */
    private fun checkTimePointValues(hour: Int, currentHour: Int, minute: Int, currentMinute: Int, isEndHour: Boolean): Boolean {
        return if (isEndHour) {
            hour > currentHour || hour == currentHour && minute > currentMinute
        } else {
            hour != currentHour || hour == currentHour && minute >= currentMinute
        }
    }

    companion object {
        /**
         * Offsets are divided by this and truncated to whole hours.
         */
        const val HOURS_IN_MILLIS = 60 * 60 * 1000L
        const val SECONDS_DIFF = 2
        private const val MAX_SAFE_HOUR = 23
        private const val FAKE_SLOT_ID = -1
        private const val MAX_SECONDS = 60
    }
}
