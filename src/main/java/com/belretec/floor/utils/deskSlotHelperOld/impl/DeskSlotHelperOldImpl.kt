/*
 * Turns reservation days and clock times into UTC timestamp strings, builds the time points
 * offered by a picker, and filters desk slots and finds one of them by time. Clock strings in
 * HH:mm:ss form are read in the device zone, while full timestamps are written in UTC. Hour shifts
 * come from DateTimeUtils offsets, which are divided by HOURS_IN_MILLIS into whole hours. The two
 * seconds added to a start time when building a timestamp are taken off again when a selected slot
 * is matched.
 */
package com.belretec.floor.utils.deskSlotHelperOld.impl

import app.reservation.DeskReservationHelper
import com.belretec.floor.models.DeskSlotsData
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.utils.DateTimeUtils
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class DeskSlotHelperOldImpl : DeskReservationHelper {

    private val simpleHourMinuteDateFormat = SimpleDateFormat("HH:mm:ss",
            Locale.getDefault())

    private val simpleDayDateFormat = SimpleDateFormat("yyyy-MM-dd",
            Locale.getDefault())

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault())

    init {
        simpleHourMinuteDateFormat.timeZone = TimeZone.getDefault()
        simpleDayDateFormat.timeZone = TimeZone.getDefault()
        // Only the full timestamp format is written in UTC, while both clock formats read in the
        // device zone.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Only year, month and day are copied, so the time fields of dayCalendar stay as they were.
     */
    private fun adjustDaysInSelectedDay(dayCalendar: Calendar, date: Date) {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = date

        dayCalendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR))
        dayCalendar.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH))
        dayCalendar.set(Calendar.DAY_OF_MONTH, selectedCalendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Only hour, minute and second are copied, and milliseconds are left untouched.
     */
    private fun adjustHoursInSelectedDay(dayCalendar: Calendar, hoursCalendar: Calendar) {
        dayCalendar.set(Calendar.HOUR_OF_DAY, hoursCalendar.get(Calendar.HOUR_OF_DAY))
        dayCalendar.set(Calendar.MINUTE, hoursCalendar.get(Calendar.MINUTE))
        dayCalendar.set(Calendar.SECOND, hoursCalendar.get(Calendar.SECOND))
    }

    private fun fixUtcHours(calendar: Calendar) {
        try {
            // Integer division drops any part of an hour. An offset of 3600000 ms moves the hour
            // by 1, and 1800000 ms moves it by 0.
            val dayLightSave: Int = (DateTimeUtils.getDaylightOffset(calendar) / HOURS_IN_MILLIS).toInt()

            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + dayLightSave)
        } catch (e: Exception) {
            // If an exception is thrown, it is logged and the calendar is left unchanged.
            Timber.e(e)
        }
    }

    private fun generateFakeSlots(date: Date,
                                  companySettings: CompanySettings,
                                  isEndHour: Boolean,
                                  reservationType: ReservationType): List<Timepoint> {
        val calendar = Calendar.getInstance()

        val selectedDateCalendar = Calendar.getInstance()
        selectedDateCalendar.time = date

        val currentCompanyHour = selectedDateCalendar.get(Calendar.HOUR_OF_DAY)
        val currentCompanyMinutes = selectedDateCalendar.get(Calendar.MINUTE)

        // A later selected day starts counting from midnight instead of the current time
        if (selectedDateCalendar.get(Calendar.DAY_OF_YEAR) > calendar.get(Calendar.DAY_OF_YEAR)
                || selectedDateCalendar.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)
                && !isEndHour) {
            // Because && binds before ||, isEndHour only guards the year comparison. A later day
            // in the same year resets to midnight even for end hours, and calendar then reads
            // 00:00 of that day.
            selectedDateCalendar.set(Calendar.HOUR_OF_DAY, 0)
            selectedDateCalendar.set(Calendar.MINUTE, 0)
            calendar.time = selectedDateCalendar.time
        }

        val restrictions = getRestrictions(companySettings, reservationType)

        val fakeSlots = ArrayList<Timepoint>()

        // End lists start from the selected date's own time. Start lists use calendar, which is
        // the current time unless it was reset to midnight above.
        val startHour = if (isEndHour) {
            currentCompanyHour
        } else {
            calendar.get(Calendar.HOUR_OF_DAY)
        }

        val startMinutes = if (isEndHour) {
            currentCompanyMinutes
        } else {
            calendar.get(Calendar.MINUTE)
        }

        // Example with minutes [0, 30]: a start list from 14:20 gives 14:30, 15:00 and so on
        // through 23:30. An end list from 14:30 begins at 15:00.
        for (hour in startHour..MAX_SAFE_HOUR) {

            for (minute in restrictions) {

                if (checkTimePointValues(hour, startHour, minute, startMinutes, isEndHour)) {
                    fakeSlots.add(Timepoint(hour, minute))
                }
            }
        }

        return fakeSlots
    }

    /**
     * Minutes are added in the order 0, 15, 30, 45. If no flag is set, the list is empty and no
     * time points are produced.
     */
    private fun getRestrictions(companySettings: CompanySettings, reservationType: ReservationType): List<Int> {
        val restrictions = ArrayList<Int>()

        if (companySettings.isReservationsRestrictedToFullHours(reservationType)) {
            restrictions.add(0)
        }

        if (companySettings.isReservationsRestrictedToQuarterPast(reservationType)) {
            restrictions.add(15)
        }


        if (companySettings.isReservationsRestrictedToHalfPast(reservationType)) {
            restrictions.add(30)
        }

        if (companySettings.isReservationsHoursRestrictedToQuarterTo(reservationType)) {
            restrictions.add(45)
        }

        return restrictions
    }

    private fun initFullTimeCalendar(dayCalendar: Calendar, hour: String?) {
        val hourCalendar = Calendar.getInstance()
        // A string not in HH:mm:ss form makes parse throw, and nothing here catches that.
        val date = simpleHourMinuteDateFormat.parse(hour)
        val time = date.time
        hourCalendar.time = Date(time)
        adjustHoursInSelectedDay(dayCalendar, hourCalendar)
    }

    /**
     * Example: hour "10:00:00" with isStartDate gives 10:00:02 local time. With a one-hour
     * daylight offset, fixUtcHours makes it 11:00:02, and the same offset is added again in
     * milliseconds before the value is written in UTC.
     */
    override fun buildDeskSlotReservationFullTime(date: Date, hour: String, isStartDate: Boolean): String {
        val calendar = Calendar.getInstance()

        calendar.time = date

        initFullTimeCalendar(calendar, hour)

        if (isStartDate) {
            // The extra SECONDS_DIFF seconds are subtracted again in
            // retrieveIndexOfSelectedDeskSlot.
            calendar.add(Calendar.SECOND, SECONDS_DIFF)
        }

        fixUtcHours(calendar)

        return simpleDateFormat.format(calendar.time.time + DateTimeUtils.getDaylightOffset(calendar))
    }

    override fun buildTimepoints(selectedDate: Date,
                                 companySettings: CompanySettings,
                                 isEndHour: Boolean,
                                 reservationType: ReservationType): Array<Timepoint> {
        return generateFakeSlots(selectedDate, companySettings, isEndHour, reservationType).toTypedArray()
    }

    /**
     * Keeps available slots whose end time on the selected day is not earlier than now, and
     * returns them sorted by timeFrom.
     */
    override fun filterAvailableDeskSlotsForCorrectTime(deskSlots: List<DeskSlotsData>, selectedDate: Date): List<DeskSlotsData> {
        val filteredSlots = ArrayList<DeskSlotsData>()

        val currentDate = Calendar.getInstance()

        for (deskSlotsData in deskSlots) {

            if (deskSlotsData.isAvailable) {
                val newToTime = Calendar.getInstance()
                // The day comes from selectedDate and the time of day from timeTo.
                adjustDaysInSelectedDay(newToTime, selectedDate)
                newToTime.time.time = selectedDate.time

                initFullTimeCalendar(newToTime, deskSlotsData.timeTo)

                fixUtcHours(newToTime)

                // Calendar comparison works on instants, so a slot that ends exactly now is kept.
                if (currentDate <= newToTime) {
                    filteredSlots.add(deskSlotsData)
                }
            }
        }

        return filteredSlots.sortedBy { it.timeFrom }
    }

    override fun retrieveIndexOfSelectedDeskSlot(deskSlots: List<DeskSlotsData>,
                                                 startDate: Calendar,
                                                 endDate: Calendar): Int {
        // Both calendars passed in are changed in place: the whole hours of the current zone
        // offset are subtracted, and the start also loses SECONDS_DIFF seconds.
        startDate.add(Calendar.HOUR, -(DateTimeUtils.getCurrentZoneOffset() / HOURS_IN_MILLIS).toInt())
        startDate.add(Calendar.SECOND, -SECONDS_DIFF)

        val formattedStartDate = DateTimeUtils.formatTime(startDate)

        endDate.add(Calendar.HOUR, -(DateTimeUtils.getCurrentZoneOffset() / HOURS_IN_MILLIS).toInt())
        val formattedEndDate = DateTimeUtils.formatTime(endDate)

        for (deskSlot in deskSlots) {
            // Slots match on the formatted strings, so both timeFrom and timeTo must equal the
            // text produced by DateTimeUtils.formatTime.
            if (deskSlot.timeTo == (formattedEndDate) && formattedStartDate == deskSlot.timeFrom) {
                return deskSlots.indexOf(deskSlot)
            }
        }

        // With no match the result is 0, which cannot be told apart from a match on the first
        // slot.
        return 0
    }

    /**
     * sortedBy returns a new list, so the input is left in its order.
     */
    override fun sortDeskSlots(deskSlots: List<DeskSlotsData>) = deskSlots.sortedBy { it.timeFrom }

    /**
     * A start list keeps the start minute itself, while an end list needs a point strictly after
     * it.
     */
    private fun checkTimePointValues(hour: Int, startHour: Int,
                                     minute: Int, startMinutes: Int,
                                     isEndHour: Boolean) = if (isEndHour) {
        hour > startHour || (hour == startHour && minute > startMinutes)
    } else {
        hour != startHour || minute >= startMinutes
    }

    companion object {
        /**
         * One hour in milliseconds, used to turn zone and daylight offsets into whole hours.
         */
        const val HOURS_IN_MILLIS: Long = 3600000
        const val SECONDS_DIFF = 2
        private const val MAX_SAFE_HOUR = 23
        private const val FAKE_SLOT_ID = -1
        private const val MAX_SECONDS = 60
    }
}
