/*
 * Lists the screen events the parking filter presenter handles: apply, reset, date and time
 * clicks, picker results, and requests for start and end time slots.
 */
package com.belretec.floor.activities.reservationParkingFilters

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.CompanySettings
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Date

interface ReservationParkingFiltersContract : BaseView {
    fun onApplyClicked()
    fun onDateClicked(dateText: String)
    fun onResetClicked()
    /**
     * dateText gives the day that decides whether the time picker is bounded by the current time.
     */
    fun onTimeClicked(dateType: ReservationParkingSpotFiltersActivity.DateType, timeText: String, dateText: String)

    fun onTimeSet(hourOfDay: Int, pickedMinute: Int, dateType: ReservationParkingSpotFiltersActivity.DateType)
    fun onDateSet(pickedYear: Int, monthOfYear: Int, pickedDayOfMonth: Int)
    fun getStartTimepoints(date: Date, companySettings: CompanySettings): Array<Timepoint>
    fun getEndTimepoints(date: Date, companySettings: CompanySettings) : Array<Timepoint>
}
