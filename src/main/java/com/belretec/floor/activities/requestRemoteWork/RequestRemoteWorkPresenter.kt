/*
 * Drives a screen where the user picks a remote-work date range and submits it as a new or edited
 * request. `createDatePicker` limits the selectable dates: the end date cannot fall before the
 * start date, and unless going over the limit is allowed, it is capped so the range holds at most
 * `daysLeft` working days. `requestRemoteWork` checks the range, the reason and the address in
 * turn, then runs an Rx chain that calls the API, saves the result to the local DAO and reloads
 * the profile. A success dialog then closes the activity with RESULT_OK. Saturdays and Sundays
 * never count against the limit, and a non-null `editedRemoteWorkRequest` switches every path into
 * edit mode.
 */
package com.belretec.floor.activities.requestRemoteWork

import android.app.Activity
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.officeapp.belretec.R
import app.remotework.request.CreateRemoteWorkApplicationRequest
import app.remotework.request.EditRemoteWorkApplicationRequest
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RequestRemoteWorkPresenter @Inject constructor(
        view: RequestRemoteWorkView,
        private val repository: CompanyDataRepository) : BasePresenter<RequestRemoteWorkView>(view), RequestRemoteWorkPresenterContract {

    /**
     * When non-null, `isEditMode` is true and its id is sent with the edit request.
     */
    override var editedRemoteWorkRequest: RemoteWorkRequest? = null

    /**
     * `limitLeft` here is the weekend-adjusted limit. When going over the limit is not allowed,
     * few-day requests pass only if the day difference fits: a single day (diff 0) needs a limit
     * above 0, and Mon–Fri (diff 4) needs a limit of at least 4. A request that is not for a few
     * days is rejected only when the limit is 0 or below.
     */
    private fun canAdd(startDate: Date, endDate: Date, isForFewDays: Boolean, limitLeft: Long, canRequestOverLimit: Boolean): Boolean {
        if (!canRequestOverLimit) {
            if (isForFewDays || limitLeft <= 0) {
                    val diff = getDiff(startDate, endDate)
                    if ((isForFewDays && diff == 0L && limitLeft > 0) || (isForFewDays && diff > 0 && diff <= limitLeft))
                        return true
                    return false
                }
        }

        return true
    }

    /**
     * Counts both ends of the range in the default time zone. Fri–Mon gives (1, 1), and a start
     * after the end gives (0, 0).
     */
    private fun countSaturdaysAndSundays(startDate: Date, endDate: Date): Pair<Int, Int> {
        var saturdays = 0
        var sundays = 0
        val cal = Calendar.getInstance()
        cal.time = startDate

        while (cal.time <= endDate) {
            when (cal.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> sundays++
                Calendar.SATURDAY -> saturdays++
            }
            cal.add(Calendar.DATE, 1)
        }

        return Pair(saturdays, sundays)
    }

    private fun createNewRemoteWorkRequest(c: UserCompanyProfile, createRemoteWorkApplicationRequest: CreateRemoteWorkApplicationRequest) {
        // The response is saved locally before the profile is reloaded, and only the final result
        // reaches the main thread to show the dialog.
        var subscription = apiRepository.createRemoteWorkApplication(c.companyKey, createRemoteWorkApplicationRequest)
                .doOnSubscribe { showLoading(true) }
                .map { daoRepository.saveRemoteWorkRequests(it, c.companyKey) }
                .flatMapSingle { repository.getUserCompanyProfile(c.companyKey, c.email) }
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess()
                        },
                        {
                            onError(it)
                        }
                )

        subscription.addTo(backgroundDisposables)
    }

    private fun editedRemoteWorkRequest(c: UserCompanyProfile, editRemoteWorkApplicationRequest: EditRemoteWorkApplicationRequest) {
        // Same chain as for creation, sending the edit request.
        var subscription = apiRepository.editRemoteWorkApplication(c.companyKey, editRemoteWorkApplicationRequest)
                .doOnSubscribe { showLoading(true) }
                .doFinally(this::hideLoading)
                .map { daoRepository.saveRemoteWorkRequests(it, c.companyKey) }
                .flatMapSingle { repository.getUserCompanyProfile(c.companyKey, c.email) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess()
                        },
                        {
                            onError(it)
                        }
                )
        subscription.addTo(backgroundDisposables)
    }

    // Weekend days in the range do not count against the limit
    private fun getAdjustedLimit(limitLeft: Int, startDate: Date, endDate: Date): Long {
        // Edit mode allows one extra day. Example: limitLeft 3 with a Fri–Mon range gives 3 + 2 =
        // 5 for a new request and 6 for an edit.
        val adjustedLimit: Long
        val saturdaysNumb: Int
        val sundaysNumb: Int

        if (isEditMode) {
            adjustedLimit = limitLeft + 1L
            val (first, second) = countSaturdaysAndSundays(startDate, endDate)
            saturdaysNumb = first
            sundaysNumb = second

        } else {
            adjustedLimit = limitLeft.toLong()
            val (first, second) = countSaturdaysAndSundays(startDate, endDate)
            saturdaysNumb = first
            sundaysNumb = second
        }

        return adjustedLimit + (saturdaysNumb + sundaysNumb)
    }

    private fun getAmountOfDaysToAdd(startDate: Date, endDate: Date, daysLeft: Int): Long {
        val (first, second) = countSaturdaysAndSundays(startDate, endDate)

        // The span is measured from `view.selectedStartDate`, not `startDate`. Example: daysLeft 3
        // with Thu–Sat gives 3 calendar days minus 1 weekend day, which is 2 working days, so the
        // result is 1 day still to add.
        return daysLeft - ((endDate.time - view.selectedStartDate.time.time) / (24 * 60 * 60 * 1000) - (first + second) + 1)
    }

    /**
     * Whole days between the dates, with any partial day truncated. Either date being null gives
     * 0.
     */
    private fun getDiff(startDate: Date?, endDate: Date?): Long {
        return (if (startDate != null && endDate != null)
            TimeUnit.DAYS.convert(endDate.time - startDate.time, TimeUnit.MILLISECONDS)
        else
            0)
    }

    /**
     * Null is ignored and ConsentDeniedException is dropped silently. Any other error is mapped to
     * a localized message shown in a failure dialog.
     */
    fun onError(throwable: Throwable?) = throwable?.let {
        if (it !is ConsentDeniedException)
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, ApiErrorMapper.mapToApiException(it, webLocalizationService, App.getInstance()).message)
    }

    private fun onSuccess() {
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS,
                webLocalizationService.getText(R.string.view_95_text_5))
                .setDismissListener {
                    view.activity.setResult(Activity.RESULT_OK)
                    view.activity.finish()
                }
    }

    /**
     * Only the end-date picker gets a maximum, and only when going over the limit is not allowed.
     * Example: daysLeft 3 from Thu. The first guess is Sat. One Saturday moves it to Sun. Thu–Sun
     * holds 2 working days, so 1 is added, giving Mon. Thu–Mon holds 3, and the loop stops.
     */
    private fun setMaxDate(datePickerDialog: DatePickerDialog?, isStartDate: Boolean, daysLeft: Int, canRequestOverLimit: Boolean) {
        if (!isStartDate && !canRequestOverLimit) {
            val cal = Calendar.getInstance()
            cal.time = view.selectedStartDate.time
            cal.add(Calendar.DATE, daysLeft - 1)

            var (first, second) = countSaturdaysAndSundays(view.selectedStartDate.time, cal.time)
            cal.add(Calendar.DATE, first)
            cal.add(Calendar.DATE, second)

            // Keep extending until the weekend days added on the way are compensated
            var daysToAdd = getAmountOfDaysToAdd(view.selectedStartDate.time, cal.time, daysLeft)
            // The loop repeats because each extension can bring new weekend days into the range.
            while (daysToAdd > 0) {
                cal.add(Calendar.DATE, daysToAdd.toInt())
                daysToAdd = getAmountOfDaysToAdd(view.selectedStartDate.time, cal.time, daysLeft)
            }

            datePickerDialog?.setMaxDate(cal)
        }
    }

    /**
     * Returns true only while picking the start date, and only when the existing end date lies
     * before the newly picked day.
     */
    fun checkDates(pickingStartDate: Boolean, calendar: Calendar, endDate: Date): Boolean {
        if (pickingStartDate) {
            val endDateCalendar = Calendar.getInstance()
            endDateCalendar.time = endDate

            if (endDateCalendar.before(calendar))
                return true
        }
        return false
    }

    /**
     * With `checked`, counts the range inclusively minus weekends. Mon–Fri gives 5 days, which is
     * above a limit of 3, so the result is true. If either date is null, the count is 1. Without
     * `checked`, the result is true only when the limit is used up and going over it is allowed.
     */
    override fun checkIfShouldShowMessageBox(limitLeft: Int, startDate: Date?, endDate: Date?, checked: Boolean, canRequestOverLimit: Boolean): Boolean {
        if (checked) {
            var daysNumb = getDiff(startDate, endDate) + 1

            if (startDate != null && endDate != null) {
                val (saturdaysNumb, sundaysNumb) = countSaturdaysAndSundays(startDate, endDate)
                daysNumb -= saturdaysNumb + sundaysNumb
            }

            if (daysNumb > limitLeft)
                return true
        } else if (limitLeft <= 0 && canRequestOverLimit)
            return true
        return false
    }

    override fun createDatePicker(calendar: Calendar, year: Int, month: Int, day: Int, isStartDate: Boolean, daysLeft: Int, canRequestOverLimit: Boolean): DatePickerDialog {
        // The start picker cannot go before today, and the end picker cannot go before the chosen
        // start.
        val now = if (isStartDate) Calendar.getInstance()
        else view.selectedStartDate

        val dpd = DatePickerDialog.newInstance(view, year, month, day)
        dpd.setMinDate(now)
        dpd.setOkText(webLocalizationService.getText(R.string.view_0_text_25))
        dpd.setCancelText(webLocalizationService.getText(R.string.view_0_text_24))
        // Runs after the minimum date is set and adds a maximum only for the end picker.
        setMaxDate(dpd, isStartDate, daysLeft, canRequestOverLimit)
        return dpd
    }

    /**
     * Keeps the range length when the start moves. Example: previous start day 1 and end day 4
     * give a diff of 3, so a new start of day 10 gives an end of day 13.
     */
    override fun getAdjustedEndDate(currentStartDate: Date, previousStartDate: Date, endDate: Date): Date {
        val diff = getDiff(previousStartDate, endDate)
        val cal = Calendar.getInstance()
        cal.time = currentStartDate
        cal.add(Calendar.DATE, diff.toInt())
        return cal.time
    }

    override val isEditMode get() = editedRemoteWorkRequest != null

    override fun requestRemoteWork(startDate: Date?, endDate: Date?, isForFewDays: Boolean, message: String?, userCompanyProfile: UserCompanyProfile, canRequestOverLimit: Boolean, isApprovedWorkAddressRequired: Boolean, shouldCheckReason: Boolean) {
        val limitLeft = userCompanyProfile.remoteWorkLimit.limitLeft

        // Missing dates end the call with no dialog shown.
        startDate ?: return
        endDate ?: return

        // The checks run in a fixed order: limit, then reason, then confirmed address. The first
        // one that fails shows its failure dialog and stops the request.
        if (!canAdd(startDate, endDate, isForFewDays, getAdjustedLimit(limitLeft, startDate, endDate), canRequestOverLimit)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getText(R.string.view_94_text_18)
            )
            return
        }

        if (shouldCheckReason) {
            // A blank reason made only of spaces passes this check, since only null or empty text
            // is rejected.
            if (message == null || message.isEmpty()) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                        webLocalizationService.getText(R.string.view_94_text_28)
                )
                return
            }
        }

        if (isApprovedWorkAddressRequired) {
            if (!userCompanyProfile.isRemoteWorkAddressConfirmed) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                        webLocalizationService.getText(R.string.view_94_text_29)
                )
                return
            }
        }

        if (isEditMode) {
            // If `editedRemoteWorkRequest` became null after `isEditMode` was checked, the
            // `return` inside the arguments skips the call.
            editedRemoteWorkRequest(userCompanyProfile, EditRemoteWorkApplicationRequest(
                    id = (editedRemoteWorkRequest ?: return).id,
                    dateFrom = DateFormats.formatIsoDate(startDate),
                    dateTo = DateFormats.formatIsoDate(endDate),
                    reason = message ?: ""))
        } else {
            // New requests are sent with status NEW and the address-confirmation flag, and a null
            // message is sent as "".
            createNewRemoteWorkRequest(userCompanyProfile, CreateRemoteWorkApplicationRequest(
                    DateFormats.formatIsoDate(startDate),
                    DateFormats.formatIsoDate(endDate),
                    message ?: "",
                    userCompanyProfile.isRemoteWorkAddressConfirmed,
                    RemoteWorkRequestStatusEnum.NEW.status))
        }
    }

}
