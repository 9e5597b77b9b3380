/*
 * Lets the user choose a day and one of that day's free slots, then submit a sign-up for them. The
 * activity is the view side of a presenter pair: button and picker clicks go to the injected
 * presenter, and the presenter calls back to open the picker, show the formatted date and fill the
 * slot spinner. The office id and company key that the presenter sends come from the intent
 * extras, read by readArgumentsData. A day chosen in the date dialog is stored in calendar and
 * passed to the presenter, which reloads the slots for it.
 */
package com.belretec.floor.activities.userResultsRegister

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PickerBinding
import app.branding.ViewBranding
import app.userresults.DateSlotView
import app.userresults.UserResultsModule
import app.userresults.UserResultsView
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.adapters.AdapterUserResultsSlotsDropDown
import com.belretec.floor.models.Branding
import com.belretec.floor.models.UserEventSlot
import com.belretec.floor.models.room.CompanySettings
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class UserResultsRegisterActivity : BaseActivity(), UserResultsView, DatePickerDialog.OnDateSetListener {

    /**
     * Builds the extras that readArgumentsData reads back, so the two key strings must stay
     * identical in both places.
     */
    companion object IntentExtras {
        @JvmStatic
        fun createArguments(companySettings: CompanySettings, officeId: Int): Bundle {
            val extras = Bundle()
            extras.putSerializable("COMPANY_SETTINGS_KEY", companySettings)
            extras.putInt("OFFICE_ID_KEY", officeId)
            return extras
        }
    }

    @Inject lateinit var presenter: DateSlotView

    /**
     * Stays 0 until readArgumentsData finds extras; the presenter puts this value into every
     * request body.
     */
    override var officeId: Int = 0

    private lateinit var binding: PickerBinding
    private lateinit var slotsDropDownAdapter: AdapterUserResultsSlotsDropDown
    private lateinit var companySettings: CompanySettings
    private var branding: Branding? = null
    /**
     * Holds the last day chosen in the dialog, so the picker reopens on that day; it starts at the
     * current time.
     */
    private var calendar = Calendar.getInstance()

    override fun onDatePickerClick(v: View) {
        getUserResultsPresenter().onDatePickerClick()
    }

    override fun saveClicked(v: View) {
        getUserResultsPresenter().onSaveClicked(getSelectedDate(), getSelectedSlot())
    }

    fun getUserResultsPresenter(): DateSlotView {
        return presenter
    }

    /**
     * companySettings is lateinit, so this throws if it runs before readArgumentsData has set it
     * or when the intent had no extras.
     */
    override fun getCompanyKey(): String {
        return getCompanySettings().companyKey
    }
    fun getCompanySettings(): CompanySettings {
        return companySettings
    }

    override fun getPresenter(): BaseView {
        return getUserResultsPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_results_register
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent.injectUserResults(UserResultsModule(this)).inject(this)
    }

    override fun initBindings() {
        // Every method below that touches binding needs this to have run first, because binding is
        // lateinit.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setViewModel(this)
    }

    override fun setupBranding(branding: Branding?) {
        // Stored even when null, because showDatePicker and initSlotsAdapter read it later; a null
        // branding leaves the views with their default styling.
        this.branding = branding
        if (branding != null) {
            binding.layoutTwo.setBackgroundColor(branding.getColorMain())
            val actionBar = supportActionBar

            ViewBranding.brandStatusBar(this, branding)
            ViewBranding.brandActionBar(actionBar, branding)
            ViewBranding.brandView(binding.button, branding)
            ViewBranding.brandTextView(binding.labelOne, branding)
            ViewBranding.brandTextView(binding.labelTwo, branding)
            ViewBranding.brandConstraintLayout(binding.layoutOne, branding)
            ViewBranding.brandConstraintLayout(binding.layoutThree, branding)
            ViewBranding.brandPicker(binding.picker, branding)
        }
    }

    override fun readArgumentsData() {
        val extras = intent.extras
        if (extras != null) {
            // The cast throws if the extra is missing or has another type, so callers should build
            // the intent with createArguments.
            companySettings = extras.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
            officeId = extras.getInt("OFFICE_ID_KEY")
        }
    }

    override fun showDatePicker() {
        val currentYear = calendar.get(Calendar.YEAR)

        // The dialog's accent colour is the brand's main colour, or the app accent colour when
        // there is no branding.
        val color: Int = if (branding != null) {
            branding!!.getColorMain()
        } else {
            ContextCompat.getColor(activity!!, R.color.appColorAccent)
        }

        val dialog = DatePickerDialog.newInstance(
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Days before today cannot be picked, even though the dialog opens on the stored calendar
        // day.
        val now = Calendar.getInstance()
        dialog.setMinDate(now)
        dialog.setAccentColor(color)
        dialog.show(supportFragmentManager, "DATE_PICKER_DIALOG_TAG")
    }

    /**
     * Replaces the spinner's contents, so initSlotsAdapter must have created the adapter first.
     */
    override fun showSlots(result: List<UserEventSlot>) {
        slotsDropDownAdapter.setData(result)
    }

    override fun showFormattedDate(date: Date, format: String) {
        binding.picker.dateFormat = format
        binding.picker.date = date
    }

    override fun getSelectedDate(): Date {
        return binding.picker.date
    }

    /**
     * Reads the spinner's current position, and the cast expects every adapter item to be a
     * UserEventSlot.
     */
    private fun getSelectedSlot(): UserEventSlot {
        val i  = binding.spinner.selectedItemPosition
        return binding.spinner.adapter.getItem(i) as UserEventSlot
    }

    override fun initSlotsAdapter() {
        val slots = ArrayList<UserEventSlot>()
        // Starts empty; showSlots fills it once the presenter has slots.
        slotsDropDownAdapter = AdapterUserResultsSlotsDropDown(activity, slots, branding)

        binding.spinner.adapter = slotsDropDownAdapter
    }

    /**
     * monthOfYear is zero-based, like Calendar.MONTH, so it is set as given; for example, March
     * arrives as 2. The time of day is kept from the moment of selection.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val newCalendar = Calendar.getInstance()
        newCalendar.set(Calendar.YEAR, year)
        newCalendar.set(Calendar.MONTH, monthOfYear)
        newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // The calendar is replaced before the presenter is notified, so a picker opened afterwards
        // starts on this day.
        calendar = newCalendar
        getUserResultsPresenter().onDateSelected(newCalendar)
    }
}
