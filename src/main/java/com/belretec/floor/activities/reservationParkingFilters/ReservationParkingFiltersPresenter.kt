/*
 * Drives the parking filter screen with the same flow as ReservationDeskFiltersPresenter. Picker
 * callbacks show the picked value and then run updateDates, which reparses the view's date and
 * time texts, clamps them to the current minute and keeps the end after the start. Slot lists come
 * from DeskSlotHelper with ReservationType.PARKING. The start list falls back to the next day when
 * nearly empty and drops its final slot. The only field is the helper, so the view's texts hold
 * all state.
 */
package com.belretec.floor.activities.reservationParkingFilters

import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersActivity.DateType
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.utils.CalendarUtils
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.apache.commons.lang3.time.DateUtils
import deskslot.DeskSlotHelper

class ReservationParkingFiltersPresenter @Inject constructor(
        view: ReservationParkingFiltersView,
        private val deskSlotHelper: DeskSlotHelper) : BasePresenter<ReservationParkingFiltersView>(view),
        ReservationParkingFiltersContract {


    /**
     * End slots use isEndHour true and get neither the next-day fallback nor the trimming applied
     * to start slots.
     */
    override fun getEndTimepoints(date: Date, companySettings: CompanySettings): Array<Timepoint> {

        return deskSlotHelper.buildTimepoints(date, companySettings, true, ReservationType.PARKING, null)
    }

    override fun onTimeClicked(dateType: ReservationParkingSpotFiltersActivity.DateType, timeText: String, dateText: String) {
        val initialTime = if (timeText.isNotEmpty()) {
            CalendarUtils.parseCalendar(timeText, "HH:mm")
        } else {
            Calendar.getInstance()
        }

        val currentHour: Int = initialTime[Calendar.HOUR_OF_DAY]
        val currentMinute: Int = initialTime[Calendar.MINUTE]

        val now = Calendar.getInstance()

        // dateText has no empty check, so it must hold a yyyy-MM-dd date.
        val initialDate = CalendarUtils.parseCalendar(dateText, "yyyy-MM-dd").time

        // On the current day the picker may not go back before the present time
        var maxHour: Int? = null
        var maxMinute: Int? = null
        if (DateUtils.isSameDay(initialDate, now.time)) {
            maxHour = now.get(Calendar.HOUR_OF_DAY)
            maxMinute = now.get(Calendar.MINUTE)
        }

        // Both bounds stay null on any day other than today.
        view.showTimePicker(dateType, currentHour, currentMinute, maxHour,maxMinute)
    }

    override fun getStartTimepoints(date: Date, companySettings: CompanySettings): Array<Timepoint> {
        // E.g. slots 08:00, 08:30 and 09:00 become start choices 08:00 and 08:30; a single slot
        // leaves an empty list.
        var timepoints: Array<Timepoint> = deskSlotHelper.buildTimepoints(date, companySettings, false, ReservationType.PARKING, null)

        // Fewer than two slots left today: offer the next day's slots instead
        if (timepoints.size < 2) {
            // The fallback day starts at midnight but keeps the seconds and milliseconds of date.
            val newCal = Calendar.getInstance()
            newCal.time = date
            newCal[Calendar.HOUR_OF_DAY] = 0
            newCal[Calendar.MINUTE] = 0
            newCal.add(Calendar.DAY_OF_YEAR, 1)
            timepoints = deskSlotHelper.buildTimepoints(newCal.time, companySettings, false, ReservationType.PARKING, null)
        }

        // The last slot cannot be a start time
        return timepoints.copyOfRange(0, timepoints.size - 1)
    }

    /**
     * Hour, minute and seconds keep the current moment's values; the date change is then handled
     * as a start edit.
     */
    override fun onDateSet(pickedYear: Int, monthOfYear: Int, pickedDayOfMonth: Int) {
        val dateCalendar = Calendar.getInstance()
        dateCalendar[Calendar.YEAR] = pickedYear
        dateCalendar[Calendar.MONTH] = monthOfYear
        dateCalendar[Calendar.DAY_OF_MONTH] = pickedDayOfMonth



        view.showSelectedDate(dateCalendar)
        updateDates(DateType.START_DATE)
    }

    /**
     * Unlike the desk screen, no equipment or property options are toggled here.
     */
    override fun onActivityCreated() {
        super.onActivityCreated()
        view.init()
    }

    override fun onApplyClicked() {
        view.returnFiltersResult()
    }

    override fun onDateClicked(dateText: String) {
        // An empty text opens on today. The month is zero-based, and the current moment goes to
        // the picker as its bound.
        val selectedDateCalendar = if (dateText.isNotEmpty()) {
            CalendarUtils.parseCalendar(dateText, "yyyy-MM-dd")
        } else {
            Calendar.getInstance()
        }
        val year: Int = selectedDateCalendar[Calendar.YEAR]
        val month: Int = selectedDateCalendar[Calendar.MONTH]
        val day: Int = selectedDateCalendar[Calendar.DAY_OF_MONTH]

        val maxDate = Calendar.getInstance()

        view.showDatePicker(year, month, day, maxDate)
    }

    override fun onResetClicked() {
        view.returnResetResult()
    }


    /**
     * The calendar starts as now, so only hour and minute reach the text. updateDates runs after
     * showSelectedTime because it reads the new time back from the view.
     */
    override fun onTimeSet(hourOfDay: Int, pickedMinute: Int, dateType: DateType) {
        val staticDatetimepickerCalendar = Calendar.getInstance()
        staticDatetimepickerCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        staticDatetimepickerCalendar[Calendar.MINUTE] = pickedMinute

        val pickedTime = DateFormats.formatHourMinute(staticDatetimepickerCalendar.time)
        view.showSelectedTime(pickedTime, dateType)
        updateDates(dateType)
    }

    companion object

    private fun updateDates(dateType: DateType) {
        val dateText: String = view.getDateText()
        val timeStartText: String = view.getTimeStartText()
        val timeEndText: String = view.getTimeEndText()
        // Start and end are parsed against the same date text.
        var dateS: Date = DateFormats.parseDateTime(dateText, timeStartText, "yyyy-MM-dd", "HH:mm")
        var dateE: Date = DateFormats.parseDateTime(dateText, timeEndText, "yyyy-MM-dd", "HH:mm")

        val nowTime = Calendar.getInstance()
        // Clearing seconds and milliseconds makes now compare at minute precision; e.g. at
        // 14:30:45 a start of 14:30 is not before now.
        nowTime[Calendar.SECOND] = 0
        nowTime[Calendar.MILLISECOND] = 0

        val now = nowTime.time

        // Past times are raised to now and shown; e.g. at 14:30 an end of 10:00 becomes 14:30.
        if (dateS.before(now)) {
            view.displayDate(DateType.START_DATE, now)
            dateS = now
        }

        if (dateE.before(now)) {
            view.displayDate(DateType.END_DATE, now)
            dateE = now
        }

        // The END_DATE branch only shows the end as the start. dateS keeps its value, so
        // setInitialDate below receives the start as it stood after clamping.
        if (dateS.after(dateE)) {
            when (dateType) {
                DateType.START_DATE ->
                    view.displayDate(DateType.END_DATE, dateS)
                DateType.END_DATE ->
                    view.displayDate(DateType.START_DATE, dateE)
            }
        }


        // Only start edits adjust here: an end equal to the start, one minute after it or before
        // it becomes start plus one hour, e.g. 14:30 gives 15:30.
        if (shouldAdjustEndDate(dateType, dateS, dateE)){
            val endDateCalendar = Calendar.getInstance()
            endDateCalendar.time = dateS
            endDateCalendar.add(Calendar.HOUR_OF_DAY, 1)
            dateE = endDateCalendar.time
            view.displayDate(DateType.END_DATE, dateE)
        }
        view.setInitialDate(dateS)
    }

    /**
     * 1000 * 60 is one minute in milliseconds; e.g. start 10:00 with end 10:01 qualifies, end
     * 10:02 does not.
     */
    private fun shouldAdjustEndDate(dateType: DateType, dateS: Date, dateE: Date): Boolean {
        return dateType == DateType.START_DATE && (
                dateS == dateE
                        || dateS.time + 1000 * 60 == dateE.time
                        || dateE.before(dateS)
                )
    }


}
