/*
 * Declares what the remote-work presenter offers its view: checking a chosen date range against
 * the remaining limit, submitting a request, building date pickers, and keeping track of a request
 * that is being edited.
 */
package com.belretec.floor.activities.requestRemoteWork

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date

interface RequestRemoteWorkPresenterContract : BaseView {

    /**
     * Returns whether the caller should show a message box, based on the remaining limit, the
     * chosen start and end dates and the two flags.
     */
    fun checkIfShouldShowMessageBox(
        limitLeft: Int,
        startDate: Date?,
        endDate: Date?,
        checked: Boolean,
        canRequestOverLimit: Boolean
    ): Boolean
    fun requestRemoteWork(
        startDate: Date?,
        endDate: Date?,
        isForFewDays: Boolean,
        message: String?,
        userCompanyProfile: UserCompanyProfile,
        canRequestOverLimit: Boolean,
        isApprovedWorkAddressRequired: Boolean,
        shouldCheckReason: Boolean
    )

    fun createDatePicker(
        calendar: Calendar,
        year: Int,
        month: Int,
        day: Int,
        isStartDate: Boolean,
        daysLeft: Int,
        canRequestOverLimit: Boolean
    ): DatePickerDialog
    /**
     * Works out a new end date from the old end date once the start date moves from the previous
     * value to the current one.
     */
    fun getAdjustedEndDate(currentStartDate: Date, previousStartDate: Date, endDate: Date): Date

    val isEditMode: Boolean

    /**
     * Mutable, and null when there is no request being edited.
     */
    var editedRemoteWorkRequest: RemoteWorkRequest?
}
