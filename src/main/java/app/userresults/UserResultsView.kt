/*
 * Declares the results screen's inputs (office id, company key, selected date), its slot, date and
 * loading display calls, and View-taking click handlers.
 */
package app.userresults

import android.view.View

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.UserEventSlot

import java.util.Date

interface UserResultsView : BaseActivityView {

    val officeId: Int

    fun getCompanyKey(): String

    fun getSelectedDate(): Date

    fun showSlots(result: List<UserEventSlot>)
    fun initSlotsAdapter()
    fun hideLoading()
    fun showFormattedDate(date: Date, format: String)

    fun onDatePickerClick(v: View)
    fun showDatePicker()
    fun saveClicked(v: View)
}
