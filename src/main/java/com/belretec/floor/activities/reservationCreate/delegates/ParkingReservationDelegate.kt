/*
 * Applies a company's default parking hours to a start and an end time picker and checks a chosen
 * reservation against the selected parking's allowed time windows. Windows come from the matching
 * office and parking as pairs of "HH:mm" strings. They are shifted by the device's UTC offset in
 * minutes and wrapped into one day, then either formatted for display or compared with the
 * pickers' times, hour before minute. Default hours are applied only when the parking-hours
 * feature is enabled. The pickers' dates are read and written in place, so each check sees
 * whatever the pickers hold at that moment.
 */
package com.belretec.floor.activities.reservationCreate.delegates

import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.utils.DateTimeUtils
import com.belretec.floor.views.Picker
import java.util.Calendar
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

class ParkingReservationDelegate(
    private val offices: Offices?,
    private val selectedOfficeId: Int,
    private val reservationStartDatePicker: Picker,
    private val reservationEndTimePicker: Picker,
    private val companySettings: CompanySettings,
    private val localCalendar: Calendar = Calendar.getInstance(),
    private val utcOffset: Int = (DateTimeUtils.getUtcOffsetInMillis() / MILLIS_IN_MINUTE).toInt()
) {

    /**
     * Both company defaults must be set: a null value throws from the !! before the parse in
     * getHoursToMinutesPair can catch it.
     */
    private fun getDefaultTimeByType(isStartHour: Boolean): String {
        return if (isStartHour) {
            companySettings.parkingDefaultReservationFrom!!
        } else {
            companySettings.parkingDefaultReservationTo!!
        }
    }

    private fun getHoursToMinutesPair(isStartHour: Boolean): Pair<Int, Int>? {
        val defaultTime = getDefaultTimeByType(isStartHour)
        // Parses "HH:mm", so "08:30" gives (8, 30); text without a colon or with a non-number part
        // is logged and gives null, which callers treat as no default.
        return runCatching {
            defaultTime.split(":").run {
                this[0].toInt() to this[1].toInt()
            }
        }.onFailure { Timber.e(it) }
            .getOrNull()
    }

    private fun getPickerByHourType(isStartHour: Boolean): Picker {
        return if (isStartHour) {
            reservationStartDatePicker
        } else {
            reservationEndTimePicker
        }
    }

    fun checkIfItsAfterDefaultHoursRange(): Boolean {
        val defaultRange = getHoursToMinutesPair(isStartHour = false)
        if (defaultRange != null) {
            // Builds the default end time on the start picker's day, keeping its seconds, so with
            // a default end of 18:00 a start at 18:15 returns true and one at 17:45 false; an
            // unparseable default also returns true.
            Calendar.getInstance().apply {
                time = reservationStartDatePicker.date
                set(Calendar.HOUR_OF_DAY, defaultRange.first)
                set(Calendar.MINUTE, defaultRange.second)
            }.run {
                return reservationStartDatePicker.date.after(time)
            }
        }

        return true
    }

    fun getAvailableReservationTimesRaw(
        parkingId: Int
    ): List<String>? {
        // Returns null when the office, the parking or its range list is missing; otherwise one
        // "H:mm - H:mm" label per range with the hour unpadded, e.g. "23:30" with an offset of +60
        // becomes "0:30".
        getSelectedOffice()?.let { selectedOffice ->
            return selectedOffice.parkings.firstOrNull { it.id == parkingId }?.let { parking ->
                parking.reservationRange?.map {
                    // Each range uses its first and last string as start and end; a malformed time
                    // throws here instead of being skipped.
                    val startSplit = it.first().split(':')
                    val endSplit = it.last().split(':')

                    val start = getMinuteOfDayInLocalTime(startSplit[0].toInt(), startSplit[1].toInt(), utcOffset)
                    val end = getMinuteOfDayInLocalTime(endSplit[0].toInt(), endSplit[1].toInt(), utcOffset)
                    "${start / 60}:${(start % 60).toString().padStart(2, '0')} - ${end / 60}:${(end % 60).toString().padStart(2, '0')}"
                }
            }
        }
        return null
    }

    @Suppress("ComplexMethod")
    fun setDefaultReservationTime(target: TimeTarget = TimeTarget.BOTH) {
        // With the feature off, both pickers keep their current values.
        if (!companySettings.hasFeature(CompanyFeature.FeaturesEnum.EnableTheManagementOfParkingHours)) return

        // Each picker's own date decides whether it is today, so start and end can be treated
        // differently; BOTH sets the start before the end.
        when (target) {
            TimeTarget.START ->
                setDefaultHour(
                    isToday = android.text.format.DateUtils.isToday(reservationStartDatePicker.date.time),
                    isStartHour = true
                )
            TimeTarget.END ->
                setDefaultHour(
                    isToday = android.text.format.DateUtils.isToday(reservationEndTimePicker.date.time),
                    isStartHour = false
                )
            else -> {
                setDefaultHour(
                    isToday = android.text.format.DateUtils.isToday(reservationStartDatePicker.date.time),
                    isStartHour = true
                )
                setDefaultHour(
                    isToday = android.text.format.DateUtils.isToday(reservationEndTimePicker.date.time),
                    isStartHour = false
                )
            }
        }
    }

    private fun setDefaultHour(isToday: Boolean, isStartHour: Boolean) {
        getHoursToMinutesPair(isStartHour = isStartHour)?.let {
            getPickerByHourType(isStartHour).apply {
                // The calendar starts at the current time, and the result is written back to the
                // same picker, replacing its date.
                Calendar.getInstance().apply {
                    // Keep the current time when the picker is on today, otherwise start from the picker's date
                    time = if (DateUtils.isSameDay(time, date)) time else date
                    setHoursByDay(result = it, isToday = isToday, isStartHour = isStartHour)
                }.also {
                    date = it.time
                }
            }
        }
    }

    /**
     * On another day the default hour and minute simply replace the picker's, keeping its date and
     * seconds; on today the default applies only if it has not passed yet.
     */
    private fun Calendar.setHoursByDay(result: Pair<Int, Int>, isToday: Boolean, isStartHour: Boolean) {
        if (!isToday) {
            this.set(Calendar.HOUR_OF_DAY, result.first)
            this.set(Calendar.MINUTE, result.second)
        } else {
            setCalendarTimeForCurrentDay(newTimeCalendar = this, result = result, isStartHour = isStartHour)
        }
    }

    private fun setCalendarTimeForCurrentDay(newTimeCalendar: Calendar, result: Pair<Int, Int>, isStartHour: Boolean) {
        // The calendar holds the current time here because the picker is on today, so with a
        // default of 09:00 a current 08:45 becomes 09:00.
        if (shouldSetTime(
            currentHour = newTimeCalendar.get(Calendar.HOUR_OF_DAY),
            currentMinute = newTimeCalendar.get(Calendar.MINUTE),
            result = result
        )) {
            newTimeCalendar.apply {
                set(Calendar.HOUR_OF_DAY, result.first)
                set(Calendar.MINUTE, result.second)
            }
        } else {
            // Once the default has passed, e.g. at 10:15, the calendar goes back to the picker's
            // own date, so the picker keeps its value.
            newTimeCalendar.time = (if (isStartHour) reservationStartDatePicker else reservationEndTimePicker).date
        }
    }

    /**
     * True when the current time is at or before the default, the equal minute included.
     */
    private fun shouldSetTime(currentHour: Int, currentMinute: Int, result: Pair<Int, Int>) =
        (currentHour < result.first) || (currentHour == result.first && currentMinute <= result.second)

    /**
     * Returns true when no office, parking or window is found, and otherwise only if at least one
     * window holds the pickers' times.
     */
    fun verifyReservationTime(companyPoi: CompanyPoi): Boolean {
        getSelectedOffice()?.let { selectedOffice ->
            val reservationWindows = getReservationWindows(selectedOffice, companyPoi.parkingId)
            if (reservationWindows.isEmpty()) {
                return true
            }

            // localCalendar is reused for both pickers, so each hour and minute is read right
            // after its time is set.
            localCalendar.run {
                time = reservationStartDatePicker.date
                val currentStartHour = get(Calendar.HOUR_OF_DAY)
                val currentStartMinute = get(Calendar.MINUTE)

                time = reservationEndTimePicker.date
                val currentEndHour = get(Calendar.HOUR_OF_DAY)
                val currentEndMinute = get(Calendar.MINUTE)
                val isSameDay = DateUtils.isSameDay(reservationStartDatePicker.date, reservationEndTimePicker.date)

                reservationWindows.forEach {
                    // A window whose end is at or before its start, such as 22:00–06:00 or an
                    // equal start and end, runs past midnight.
                    val isEndTimeBeforeStartTime = it.startHour > it.endHour || (it.startHour == it.endHour && it.startMinute >= it.endMinute)
                    val reservationCase = getReservationCase(isEndTimeBeforeStartTime, isSameDay)
                    val verifyResult = when (reservationCase) {
                        ReservationVerificationCase.SAME_DAY_CHECK, ReservationVerificationCase.OVERNIGHT_CHECK ->
                            verifyFullTime(it, currentStartHour, currentStartMinute, currentEndHour, currentEndMinute)
                        // a window past midnight holds a reservation of one day after its start or before its end
                        ReservationVerificationCase.ONLY_START_CHECK ->
                            verifyOnlyStart(it, currentStartHour, currentStartMinute) ||
                                it.endHour > currentEndHour || it.endHour == currentEndHour && it.endMinute >= currentEndMinute
                        ReservationVerificationCase.NOT_ALLOWED -> false
                    }

                    // The first window that holds the reservation is enough.
                    if (verifyResult) {
                        return true
                    }
                }

                return false
            }
        }
        return true
    }

    private fun getReservationCase(
        isEndTimeBeforeStartTime: Boolean,
        isSameDay: Boolean
    ): ReservationVerificationCase {
        // A same-day reservation in a plain window, or a multi-day one in a midnight window, gets
        // the full check; a same-day reservation in a midnight window checks either side of
        // midnight; a multi-day reservation in a plain window is refused.
        return if (isSameDay && !isEndTimeBeforeStartTime) {
            ReservationVerificationCase.SAME_DAY_CHECK
        } else if (!isSameDay && isEndTimeBeforeStartTime) {
            ReservationVerificationCase.OVERNIGHT_CHECK
        } else if (isSameDay && isEndTimeBeforeStartTime) {
            ReservationVerificationCase.ONLY_START_CHECK
        } else {
            ReservationVerificationCase.NOT_ALLOWED
        }
    }

    private fun verifyFullTime(it: ReservationWindow, currentStartHour: Int, currentStartMinute: Int, currentEndHour: Int, currentEndMinute: Int) : Boolean {
        // Window start must be at or before the reservation start and window end at or after its
        // end, both inclusive; minutes count only when hours are equal, so window 08:00–18:00
        // holds 09:30–17:00 and 08:00–18:00 exactly.
        return (it.startHour < currentStartHour && it.endHour > currentEndHour ||
                it.startHour < currentStartHour && it.endHour == currentEndHour && it.endMinute >= currentEndMinute ||
                it.startHour == currentStartHour && it.startMinute <= currentStartMinute && it.endHour > currentEndHour ||
                it.startHour == currentStartHour && it.startMinute <= currentStartMinute && it.endHour == currentEndHour && it.endMinute >= currentEndMinute)
    }

    private fun verifyOnlyStart(it: ReservationWindow, currentStartHour: Int, currentStartMinute: Int) : Boolean {
        // Window start at or before reservation start, e.g. a 22:00 window start holds a
        // reservation start of 23:15.
        return it.startHour < currentStartHour || it.startHour == currentStartHour && it.startMinute <= currentStartMinute
    }

    private fun getReservationWindows(selectedOffice: CompanyOffice, parkingId: Int): List<ReservationWindow> {
        // Same parsing as the label list, taking the first and last parts of each time; a missing
        // parking or range yields an empty list, which verifyReservationTime accepts.
        return selectedOffice.parkings.firstOrNull { it.id == parkingId }?.reservationRange?.map {
            val startSplit = it.first().split(':')
            val endSplit = it.last().split(':')
            val start = getMinuteOfDayInLocalTime(startSplit.first().toInt(), startSplit.last().toInt(), utcOffset)
            val end = getMinuteOfDayInLocalTime(endSplit.first().toInt(), endSplit.last().toInt(), utcOffset)
            ReservationWindow(
                startHour = start / 60,
                startMinute = start % 60,
                endHour = end / 60,
                endMinute = end % 60
            )
        } ?: emptyList()
    }

    /**
     * floorMod keeps the result in 0..1439 even for negative sums, e.g. 01:00 with offset -120
     * gives -60, which wraps to 1380, that is 23:00.
     */
    private fun getMinuteOfDayInLocalTime(hour: Int, minute: Int, offset: Int) = Math.floorMod(hour * 60 + minute + offset, 24 * 60)

    private fun getSelectedOffice(): CompanyOffice? {
        // Null when offices or its office list is null, or when no office has the selected id.
        return offices?.companyOffices?.firstOrNull { companyOffice -> companyOffice.id == selectedOfficeId }
    }

    companion object {
        private const val MILLIS_IN_MINUTE = 60000 // 60 * 1000
    }
}
