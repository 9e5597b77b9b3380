/*
 * Drives the desk reservation filter screen: it reads date and time texts from the view, opens
 * date and time pickers bounded by the current moment, and writes corrected start and end times
 * back. The picker callbacks setPickedTime and setPickedDate each show the picked value and then
 * run updateDates. updateDates reparses all three texts, clamps start and end to the current
 * minute, keeps the end after the start and finally hands the start to view.setInitialDate. Time
 * slots come from the injected DeskReservationHelper, and getTimePointForTime matches a date
 * against them by hour and minute.
 */
package com.belretec.floor.activities.reservationDeskFilters

import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.utils.CalendarUtils
import com.wdullaer.materialdatetimepicker.time.Timepoint
import app.reservation.DeskReservationHelper
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.apache.commons.lang3.time.DateUtils

/**
 * Keeps no state besides the helper; every call reads fresh texts from the view, so the view's
 * fields hold the date, start and end.
 */
class ReservationDeskFiltersPresenter @Inject constructor(
        view: ReservationDeskFiltersView,
        private val deskSlotHelper: DeskReservationHelper) : BasePresenter<ReservationDeskFiltersView>(view), ReservationDeskTimeView {

    override fun onActivityCreated() {
        super.onActivityCreated()
        view.apply {
            init()
            // Each option group gets true only when the view reports at least one distinct entry,
            // and false for an empty list.
            view.showEquipmentOptions(getUniqueEquipmentForOfficeList().isNotEmpty())
            view.showPropertyOptions(getUniquePropertyForOfficeList().isNotEmpty())
        }
    }

    /**
     * An empty text opens the picker on today; otherwise the text must be yyyy-MM-dd.
     * Calendar.MONTH is zero-based, so month goes to the picker as 0 to 11.
     */
    override fun showDateText(dateText: String) {
        val selectedDateCalendar = if (dateText.isNotEmpty()) {
            CalendarUtils.parseCalendar(dateText, "yyyy-MM-dd")
        } else {
            Calendar.getInstance()
        }
        val year: Int = selectedDateCalendar[Calendar.YEAR]
        val month: Int = selectedDateCalendar[Calendar.MONTH]
        val day: Int = selectedDateCalendar[Calendar.DAY_OF_MONTH]

        // The current moment is passed as the picker's date bound, whatever date is selected.
        val maxDate = Calendar.getInstance()

        view.showDatePicker(year, month, day, maxDate)
    }

    override fun updateDateTimeTexts(dateType: ReservationDeskFiltersActivity.DateType, timeText: String, dateText: String) {
        val initialTime = if (timeText.isNotEmpty()) {
            CalendarUtils.parseCalendar(timeText, "HH:mm")
        } else {
            Calendar.getInstance()
        }


        val currentHour: Int = initialTime[Calendar.HOUR_OF_DAY]
        val currentMinute: Int = initialTime[Calendar.MINUTE]

        val now = Calendar.getInstance()

        // Unlike timeText, dateText gets no empty check here, so it must hold a yyyy-MM-dd date.
        val initialDate = CalendarUtils.parseCalendar(dateText, "yyyy-MM-dd").time

        // On the current day the picker may not go back before the present time
        val maxHour: Int?
        val maxMinute: Int?
                if (DateUtils.isSameDay(initialDate, now.time)) {
                    maxHour = now.get(Calendar.HOUR_OF_DAY)
                    maxMinute  = now.get(Calendar.MINUTE)
                }else{
                    maxHour = null
                    maxMinute = null
                }

        // Bounds are the current hour and minute only when dateText is today; any other day passes
        // null for both.
        view.showTimePicker(dateType, currentHour, currentMinute, maxHour, maxMinute)
    }

    override fun setPickedTime(hourOfDay: Int, minuteOfHour: Int, dateType: ReservationDeskFiltersActivity.DateType) {
        // The calendar starts as now, so only the picked hour and minute carry into the formatted
        // text.
        val staticDatetimepickerCalendar = Calendar.getInstance()
        staticDatetimepickerCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        staticDatetimepickerCalendar[Calendar.MINUTE] = minuteOfHour

        val pickedTime = DateFormats.formatHourMinute(staticDatetimepickerCalendar.time)
        view.showSelectedTime(pickedTime, dateType)
        // Must run after showSelectedTime, because updateDates reads the new time back from the
        // view's text.
        updateDates(dateType)
    }

    companion object

    /**
     * True only for a start edit where the end equals the start, sits exactly one minute (1000 *
     * 60 ms) after it, or lies before it; e.g. start 10:00 with end 10:01 qualifies, end 10:02
     * does not.
     */
    private fun shouldAdjustEndDate(dateType: ReservationDeskFiltersActivity.DateType, dateS: Date, dateE: Date): Boolean {
        return dateType == ReservationDeskFiltersActivity.DateType.START_DATE && (
                dateS == dateE
                        || dateS.time + 1000 * 60 == dateE.time
                        || dateE.before(dateS)
                )
    }

    private fun updateDates(dateType: ReservationDeskFiltersActivity.DateType) {
        val dateText: String = view.getDateText()
        val timeStartText: String = view.getTimeStartText()
        val timeEndText: String = view.getTimeEndText()
        // Both times are parsed against the same date text, so before adjustment start and end
        // fall on one day.
        var dateS: Date = DateFormats.parseDateTime(dateText, timeStartText, "yyyy-MM-dd", "HH:mm")
        var dateE: Date = DateFormats.parseDateTime(dateText, timeEndText, "yyyy-MM-dd", "HH:mm")


        val nowTime = Calendar.getInstance()
        // Seconds and milliseconds are cleared so now compares at minute precision; e.g. at
        // 14:30:45 a start of 14:30 is not before now.
        nowTime[Calendar.SECOND] = 0
        nowTime[Calendar.MILLISECOND] = 0

        val now = nowTime.time

        // A time already past is pulled up to now and shown; e.g. at 14:30 a start of 09:00
        // becomes 14:30.
        if (dateS.before(now)) {
            view.displayDate(ReservationDeskFiltersActivity.DateType.START_DATE, now)
            dateS = now
        }

        if (dateE.before(now)) {
            view.displayDate(ReservationDeskFiltersActivity.DateType.END_DATE, now)
            dateE = now
        }

        // Editing the start drags the end along; editing the end drags the start back. In the
        // START_DATE branch dateE is not reassigned, so the check below still sees the end before
        // the start and replaces it with start plus one hour.
        if (dateS.after(dateE)) {
            when (dateType) {
                ReservationDeskFiltersActivity.DateType.START_DATE ->
                    view.displayDate(ReservationDeskFiltersActivity.DateType.END_DATE, dateS)
                ReservationDeskFiltersActivity.DateType.END_DATE -> {
                    view.displayDate(ReservationDeskFiltersActivity.DateType.START_DATE, dateE)
                    dateS = dateE
                }
            }
        }


        // Trace: at 14:30 with start 09:00 and end 10:00, both clamp to 14:30, they are equal, and
        // a start edit moves the end to 15:30. Calendar.add carries past midnight, so a 23:30
        // start gives an end of 00:30 on the next day.
        if (shouldAdjustEndDate(dateType, dateS, dateE)) {
            val endDateCalendar = Calendar.getInstance()
            endDateCalendar.time = dateS
            endDateCalendar.add(Calendar.HOUR_OF_DAY, 1)
            dateE = endDateCalendar.time
            view.displayDate(ReservationDeskFiltersActivity.DateType.END_DATE, dateE)
        }

            // Only the start reaches setInitialDate; the end is shown through displayDate alone.
            view.setInitialDate(dateS)

    }

    /**
     * Hour, minute and seconds keep the current moment's values. A date change counts as a start
     * edit, so the end may move to start plus one hour.
     */
    override fun setPickedDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val dateCalendar = Calendar.getInstance()
        dateCalendar[Calendar.YEAR] = year
        dateCalendar[Calendar.MONTH] = monthOfYear
        dateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        view.showSelectedDate(dateCalendar)
        updateDates(ReservationDeskFiltersActivity.DateType.START_DATE)
    }

    /**
     * Returns the first timepoint whose hour and minute match; seconds are ignored, and null comes
     * back when nothing matches or the array is empty.
     */
    override fun getTimePointForTime(date: Date, timepoints: Array<Timepoint>): Timepoint? {
        val cal = Calendar.getInstance()
        cal.time = date
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        for (point in timepoints) {
            if (point.hour == hour && point.minute == minute) {
                return point
            }
        }
        return null
    }

    override fun getTimepointsForDate(date: Date, reservationType: ReservationType,
                                      companySettings: CompanySettings, isEndHour: Boolean): Array<Timepoint> {

        var timepoints: Array<Timepoint> = deskSlotHelper.buildTimepoints(date, companySettings, isEndHour, reservationType)

        // Fewer than two slots left today: offer the next day's slots instead
        if (timepoints.size < 2) {
            // The next day starts at midnight but keeps the seconds and milliseconds of date, and
            // its slots are always built with isEndHour false, whatever the caller passed.
            val newCal = Calendar.getInstance()
            newCal.time = date
            newCal[Calendar.HOUR_OF_DAY] = 0
            newCal[Calendar.MINUTE] = 0
            newCal.add(Calendar.DAY_OF_YEAR, 1)
            timepoints = deskSlotHelper.buildTimepoints(newCal.time, companySettings, false, reservationType)
        }

        return timepoints
    }

    /**
     * Only asks the view to return the filter result.
     */
    override fun showLoading4() {
        view.returnFiltersResult()
    }

    /**
     * Only asks the view to return the reset result.
     */
    override fun hideLoading4() {
       view.returnResetResult()
    }


}
