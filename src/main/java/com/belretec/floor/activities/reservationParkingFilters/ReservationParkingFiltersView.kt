/*
 * Declares what the parking filter presenter needs from its screen: reading the date and time
 * texts, showing corrected dates and pickers, and returning apply or reset results.
 */
package com.belretec.floor.activities.reservationParkingFilters

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.room.PoiEquipment
import java.util.Calendar
import java.util.Date

interface ReservationParkingFiltersView : BaseActivityView {
    fun init()
    fun getDateText(): String
    fun getTimeStartText(): String
    fun getTimeEndText(): String
    fun displayDate(dateType: ReservationParkingSpotFiltersActivity.DateType, dateToDisplay: Date)
    fun setInitialDate(date: Date)

    fun showDatePicker(year: Int, month: Int, dayOfMonth: Int, minDate: Calendar)
    /**
     * The presenter passes the current hour and minute as minHour and minMinute when the chosen
     * date is today, and null otherwise.
     */
    fun showTimePicker(dateType: ReservationParkingSpotFiltersActivity.DateType, hour: Int, minute: Int, minHour: Int?, minMinute: Int?)
    fun showSelectedDate(pickedDateCalendarText: Calendar)
    fun showSelectedTime(pickedTimeText: String, dateType: ReservationParkingSpotFiltersActivity.DateType)

    fun returnFiltersResult()
    fun returnResetResult()

    fun getUniquePropertyForOfficeList(): List<String>

    fun getUniqueEquipmentForOfficeList(): List<PoiEquipment>
}
