/*
 * View contract that ReservationDeskFiltersModule binds to the presenter. It covers loading
 * toggles, date and time text updates, and the timepoints offered for a date under a reservation
 * type and company settings.
 */
package com.belretec.floor.activities.reservationDeskFilters

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Date

interface ReservationDeskTimeView : BaseView {
    fun showLoading4()
    fun hideLoading4()
    fun showDateText(dateText: String)
    /**
     * The nullable result lets an implementation report that no timepoint matches the date.
     */
    fun getTimePointForTime(date: Date, timepoints: Array<Timepoint>): Timepoint?
    fun getTimepointsForDate(
        date: Date,
        reservationType: ReservationType,
        companySettings: CompanySettings,
        isEndHour: Boolean
    ): Array<Timepoint>

    fun updateDateTimeTexts(dateType: ReservationDeskFiltersActivity.DateType, timeText: String, dateText: String)
    fun setPickedTime(hourOfDay: Int, pickedMinute: Int, dateType: ReservationDeskFiltersActivity.DateType)
    fun setPickedDate(pickedYear: Int, monthOfYear: Int, pickedDayOfMonth: Int)
}
