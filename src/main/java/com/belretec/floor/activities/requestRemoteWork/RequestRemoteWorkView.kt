/*
 * Callbacks that the remote-work screen gives its presenter: date-picker clicks, submit clicks,
 * picked dates through the date-set listener, and the current start date.
 */
package com.belretec.floor.activities.requestRemoteWork

import com.belretec.floor.activities.base.BaseActivityView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

interface RequestRemoteWorkView : BaseActivityView, DatePickerDialog.OnDateSetListener {

    fun onStartDatePickerClicked()
    fun onEndDatePickerClicked()
    fun onRequestRemoteWorkClicked()
    fun checkIfCanMakeRequestForMoreDays(): Boolean
    val selectedStartDate: Calendar
}
