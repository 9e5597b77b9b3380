/*
 * Loads the free slots for the view's office and selected day, and signs the user up for the
 * chosen one. Each slot request sends the day as yyyy-MM-dd, and its answer is used only if the
 * view still shows that day. For today, slots that have already ended are removed. An empty result
 * or an error shows a single placeholder slot instead. Saving combines the selected day with the
 * slot's start time. Success shows a dialog that closes the screen when dismissed; a failure shows
 * an error dialog, except for a consent refusal.
 */
package com.belretec.floor.activities.userResultsRegister

import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.SignForUserEventBody
import com.belretec.floor.models.UserEventFreeSlotsBody
import com.belretec.floor.models.UserEventSlot
import com.belretec.floor.utils.DateTimeUtils
import com.belretec.officeapp.belretec.R
import app.userresults.DateSlotView
import app.userresults.UserResultsView
import okhttp3.ResponseBody
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UserResultsRegisterPresenter @Inject constructor(view: UserResultsView) : BasePresenter<UserResultsView>(view), DateSlotView {

    @Inject lateinit var repository: CompanyDataRepository


    private fun fetchFreeSlots(date: Date) {
        showLoading(true)
        val currentDate = formatToApiDateText(date)
        val body = UserEventFreeSlotsBody(view.officeId, currentDate)

        // Placeholder slot shown when no free slots are available
        val freeSlot = UserEventSlot(Date(), Date(), webLocalizationService.provide(R.string.view_86_text_10))

        backgroundDisposables.add(apiRepository.getUserEventFreeSlots(view.getCompanyKey(), body, object : ApiRepository.ApiCallback<List<UserEventSlot>> {
            override fun onSuccess(result: List<UserEventSlot>) {
                // If the user has switched days while this request was running, the answer is
                // dropped and the loader is left for the newer request; for example, a Monday
                // response that arrives after Tuesday is picked is ignored.
                if (!DateUtils.isSameDay(view.getSelectedDate(), date)) return
                hideLoading()
                val resultList = result.filterSlotList().toMutableList()
                if (resultList.isEmpty()) {
                    resultList.add(freeSlot)
                }
                view.showSlots(resultList)
            }

            override fun onError(e: ApiException) {
                Timber.e(e)
                if (!DateUtils.isSameDay(view.getSelectedDate(), date)) return
                hideLoading()
                view.showSlots(listOf(freeSlot))
            }
        }))

    }

    /**
     * Filters only when the selected day is today, keeping slots whose end is later than now; at
     * 10:30, a slot ending at 10:00 is dropped, while one ending at 11:00 is kept.
     */
    private fun List<UserEventSlot>.filterSlotList(): List<UserEventSlot> {
        val date = Date()
        if (!DateUtils.isSameDay(view.getSelectedDate(), date)) {
            return this
        } else return filter { it.endDate.time > date.time }
    }

    private fun formatToApiDateText(date: Date): String {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        return dateFormat.format(date)
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        view.initSlotsAdapter()

        // The screen opens on the current day and loads its slots right away.
        val calendar = Calendar.getInstance()
        view.showFormattedDate(calendar.time, "dd MMM, EEEE")
        fetchFreeSlots(calendar.time)
    }

    override fun onDatePickerClick() {
        view.showDatePicker()
    }

    override fun onDateSelected(calendar: Calendar) {
        view.showFormattedDate(calendar.time, "dd MMM, EEEE")
        fetchFreeSlots(calendar.time)
    }

    override fun onSaveClicked(selectedDate: Date, selectedSlot: UserEventSlot) {
        // The request time is built from the picked day and the slot's start, and the result is
        // asserted non-null, so a null from combine throws.
        val date =  DateTimeUtils.combine(selectedDate, selectedSlot.startDate)
        val body = SignForUserEventBody(view.officeId, date!!)
        backgroundDisposables.add(apiRepository.signForEvent(view.getCompanyKey(), body, object : ApiRepository.ApiCallback<ResponseBody> {
            override fun onSuccess(result: ResponseBody) {
                showStatementDialog(StatementDialog.KindOfStatement.SUCCESS,
                    webLocalizationService.provide(R.string.view_86_text_8))
                    .setDismissListener {
                        // The screen closes only after the success dialog is dismissed.
                        finish()
                    }
            }

            override fun onError(e: ApiException) {
                Timber.e(e)

                // A consent refusal ends here silently, with no failure dialog.
                if (e.throwable is ConsentDeniedException) return

                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.message)
            }
        }))
    }
}
