/*
 * Contract the desk-filters screen offers its presenter. It covers showing property and equipment
 * options, reading the date and time texts, and opening date and time pickers with limits. It also
 * covers echoing picked values and returning either a filter result or a reset result. DateType
 * tells each time call which field it concerns.
 */
package com.belretec.floor.activities.reservationDeskFilters

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.room.PoiEquipment
import java.util.Calendar
import java.util.Date

interface ReservationDeskFiltersView : BaseActivityView {

    fun init()
    fun getUniqueEquipmentForOfficeList(): List<PoiEquipment>
    fun getUniquePropertyForOfficeList(): List<String>
    fun showPropertyOptions(shouldPropertyBeVisible: Boolean)
    fun showEquipmentOptions(shouldEquipmentBeVisible: Boolean)
    fun getTimeStartText(): String
    fun getTimeEndText(): String
    fun getDateText(): String
    fun setInitialDate(date: Date)
    /**
     * Nullable minHour and minMinute let a picker open without a lower time bound.
     */
    fun showTimePicker(dateType: ReservationDeskFiltersActivity.DateType, hour: Int, minute: Int, minHour: Int?, minMinute: Int?)
    fun showDatePicker(year: Int, month: Int, dayOfMonth: Int, minDate: Calendar)
    fun showSelectedDate(pickedDateCalendarText: Calendar)
    fun showSelectedTime(pickedTimeText: String, dateType: ReservationDeskFiltersActivity.DateType)
    fun returnFiltersResult()
    fun returnResetResult()
    fun displayDate(dateType: ReservationDeskFiltersActivity.DateType, dateToDisplay: Date)
}
