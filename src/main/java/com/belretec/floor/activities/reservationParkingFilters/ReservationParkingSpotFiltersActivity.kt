/*
 * Runs a parking filter screen where a user picks a reservation date and a start and end time,
 * then hands them back to the calling screen as an activity result. Launch arguments built by
 * getInstanceBundle are read into fields by readArgumentsData. init fills any missing values with
 * defaults, writes them into three text fields and sends clicks to the presenter. showDatePicker
 * and showTimePicker open pickers that pass each pick to the presenter, and showSelectedDate and
 * showSelectedTime write picks back into the fields. Company settings and feature flags limit
 * which days and times the pickers offer, and returnFiltersResult or returnResetResult close the
 * screen with RESULT_OK.
 */
package com.belretec.floor.activities.reservationParkingFilters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.ParkingFiltersBinding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.reservationCreate.helpers.ReservationDateRangeLimiter
import com.belretec.floor.helpers.DateHelper
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.PoiEquipment
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.CalendarUtils
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ReservationParkingSpotFiltersActivity : BaseActivity(), ReservationParkingFiltersView {

    /**
     * The JvmName renames this property's generated getter so that it does not clash on the JVM
     * with the getPresenter() override below, which returns the same object typed as BaseView.
     */
    @Inject
    @get:JvmName("getParkingFiltersPresenter")
    lateinit var presenter: ReservationParkingFiltersContract

    override fun getPresenter(): BaseView = presenter

    @Inject
    lateinit var webLocalizationService: TranslationService

    private lateinit var binding: ParkingFiltersBinding

    /**
     * Stays null until setupBranding runs, so the menu and both pickers fall back to colour
     * resources when no branding has been applied.
     */
    private var branding: Branding? = null
    private var uniqueEquipmentForOfficeList: List<PoiEquipment> = listOf()
    private var uniquePropertyForOfficeList: List<String> = listOf()
    private var selectedPoiEquipmentList: List<PoiEquipment> = listOf()
    private var selectedPropertyList: List<String> = listOf()
    private var meetingDate: Date? = null
    private var meetingTimeFrom: Date? = null
    private var meetingTimeTo: Date? = null
    private var companySettings: CompanySettings? = null

    /**
     * Selects which time field a display, click or pick applies to: START_DATE means etTimeFrom
     * and END_DATE means etTimeTo.
     */
    enum class DateType {
        START_DATE,
        END_DATE
    }

    /**
     * These keys are shared by getInstanceBundle, readArgumentsData and the result bundles, so
     * renaming one needs the same change on the reading side.
     */
    companion object {
        const val MEETING_DATE = "MEETING_DATE"
        const val MEETING_TIME_FROM = "MEETING_TIME_FROM"
        const val MEETING_TIME_TO = "MEETING_TIME_TO"
        const val RESET = "RESET"
        const val BRANDING_COLOUR = "BRANDING_COLOUR"
        const val ACTIVITY_REQUEST_CODE = 12345
        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"
        const val SELECTED_EQUIPMENT_LIST = "SELECTED_EQUIPMENT_LIST"
        const val SELECTED_PROPERTY_LIST = "SELECTED_PROPERTY_LIST"
        const val COMPANY_KEY = "COMPANY_KEY"
        const val UNIQUE_EQUIPMENT_LIST = "UNIQUE_EQUIPMENT_LIST"
        const val UNIQUE_PROPERTY_LIST = "UNIQUE_PROPERTY_LIST"

        /**
         * Builds the launch extras that readArgumentsData reads back; a null date or time is
         * stored as null, which makes init choose a default for it.
         */
        @JvmStatic
        fun getInstanceBundle(
            companyKey: String,
            branding: String,
            meetingDate: Date?,
            meetingTimeFrom: Date?,
            meetingTimeTo: Date?,
            uniqueEquipmentForOfficeList: List<PoiEquipment>,
            uniquePropertyForOfficeList: List<String>,
            selectedPoiEquipmentList: List<PoiEquipment>,
            selectedPropertyList: List<String>,
            companySettings: CompanySettings
        ) = Bundle().apply {
            putString(COMPANY_KEY, companyKey)
            putString(BRANDING_COLOUR, branding)
            putSerializable(MEETING_DATE, meetingDate)
            putSerializable(MEETING_TIME_FROM, meetingTimeFrom)
            putSerializable(MEETING_TIME_TO, meetingTimeTo)
            // Each list is copied into an ArrayList because putSerializable needs a Serializable
            // value and the List interface does not guarantee that.
            putSerializable(UNIQUE_EQUIPMENT_LIST, ArrayList(uniqueEquipmentForOfficeList))
            putSerializable(UNIQUE_PROPERTY_LIST, ArrayList(uniquePropertyForOfficeList))
            putSerializable(SELECTED_EQUIPMENT_LIST, ArrayList(selectedPoiEquipmentList))
            putSerializable(SELECTED_PROPERTY_LIST, ArrayList(selectedPropertyList))
            // This literal key has no constant and must match the literal used in
            // readArgumentsData.
            putSerializable("COMPANY_SETTINGS", companySettings)
        }
    }

    override fun getLayoutId() = R.layout.activity_reservation_parking_spot_filters

    override fun initBindings() {
        // Inflates the layout and sets it as the content view; every method that touches binding
        // depends on this having run first.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }

    /**
     * Builds the result from the current text of the three fields, not from the stored Date
     * fields. The result carries only the date and the two times.
     */
    private fun getFiltersData() =
        Bundle().apply {
            val date = binding.etDate.text.toString()
            val timeFrom = binding.etTimeFrom.text.toString()
            val timeTo = binding.etTimeTo.text.toString()
            putSerializable(MEETING_DATE, CalendarUtils.parse(date, "yyyy-MM-dd").time)
            // The times are parsed with an hour-minute pattern only, so the date for each time has
            // to come from MEETING_DATE.
            putSerializable(MEETING_TIME_FROM, CalendarUtils.parse(timeFrom, "HH:mm").time)
            putSerializable(MEETING_TIME_TO, CalendarUtils.parse(timeTo, "HH:mm").time)
        }

    /**
     * A reset result carries only the RESET flag, which lets the caller tell it apart from a
     * filter result, since both are sent with RESULT_OK.
     */
    private fun getResetData() =
        Bundle().apply {
            putBoolean(RESET, true)
        }

    /**
     * The date is stored as the start time. init only replaces meetingTimeFrom when it is still
     * null, so a value set here before init is kept.
     */
    override fun setInitialDate(date: Date) {
        meetingTimeFrom = date
    }

    override fun displayDate(dateType: DateType, dateToDisplay: Date) {
        val date = DateHelper.getYearMonthDayFormatted(dateToDisplay)
        val time = DateHelper.getHourMinuteFormatted(dateToDisplay)
        binding.etDate.setText(date)
        // The date field is always overwritten, but only one time field changes. For example,
        // END_DATE with 14:30 leaves etTimeFrom as it was and sets etTimeTo to the formatted
        // 14:30.
        when (dateType) {
            DateType.START_DATE -> binding.etTimeFrom.setText(time)
            DateType.END_DATE -> binding.etTimeTo.setText(time)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent
            .injectReservationParkingFilters(ReservationParkingFiltersModule(this))
            .inject(this)
    }

    override fun setupBranding(branding: Branding) {
        this.branding = branding
        binding.container.setBackgroundColor(branding.colorMain)
        binding.toolbarLayout.setBackgroundColor(branding.colorMain)
        ViewBranding.brandStatusBar(activity, branding)
        ViewBranding.brandActionBar(supportActionBar, branding)
        ViewBranding.brandTextView(binding.tvTitleDate, branding)
        ViewBranding.brandTextView(binding.etDate, branding)
        ViewBranding.brandTextView(binding.tvTitleTime, branding)
        ViewBranding.brandTextView(binding.etTimeFrom, branding)
        ViewBranding.brandTextView(binding.tvTo, branding)
        ViewBranding.brandTextView(binding.etTimeTo, branding)
        ViewBranding.brandView(binding.btnDone, branding)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_delegations_filters, menu)
        val resetWord = SpannableString(webLocalizationService.getText(R.string.view_61_text_18))
        // Falls back to a colour resource when setupBranding has not stored a branding yet.
        val color = branding?.colorPrimaryForeground ?: ContextCompat.getColor(this, R.color.widgetColorSelectedForeground)
        // The span covers the whole reset label from index 0 to its length, so the menu title is
        // drawn entirely in that colour.
        resetWord.setSpan(ForegroundColorSpan(color), 0, resetWord.length, 0)
        menu.findItem(R.id.reset).apply {
            title = resetWord
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Going back this way calls no setResult, so the caller gets the platform's default
        // cancelled result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        if (item.itemId == R.id.reset) {
            presenter.onResetClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun returnFiltersResult() {
        val returnIntent = Intent()
        returnIntent.putExtras(getFiltersData())

        // Filters and reset both return RESULT_OK, so the caller must check for the RESET extra to
        // tell them apart.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun returnResetResult() {
        val returnIntent = Intent()
        returnIntent.putExtras(getResetData())

        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun init() {

        // With no date passed in, the date defaults to the current moment.
        if (meetingDate == null) {
            meetingDate = Date()
        }

        // With company settings present, the start may be moved to the first allowed start time,
        // as getMeetingTimeFrom decides; otherwise it is now.
        val startDate = companySettings?.let { getMeetingTimeFrom(it) } ?: Date()

        if (meetingTimeFrom == null) {
            meetingTimeFrom = startDate
        }

        // The default end is startDate plus one hour, even when meetingTimeFrom came from the
        // arguments. A startDate of 23:30 rolls to 00:30 on the next day, and only 00:30 shows in
        // the field.
        if (meetingTimeTo == null) {
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            meetingTimeTo = calendar.time
        }

        binding.etDate.apply {
            // Clicks pass the field's current text, not the stored Date, so the presenter works
            // from what the user sees.
            setOnClickListener {
                val date = binding.etDate.text.toString()
                presenter.onDateClicked(date)
            }
            setText(DateHelper.getYearMonthDayFormatted(meetingDate))
        }
        binding.etTimeFrom.apply {
            setOnClickListener {
                val date = binding.etDate.text.toString()
                val time = binding.etTimeFrom.text.toString()
                presenter.onTimeClicked(DateType.START_DATE, time, date)
            }
            setText(DateHelper.getHourMinuteFormatted(meetingTimeFrom))
        }
        binding.etTimeTo.apply {
            setOnClickListener {
                val date = binding.etDate.text.toString()
                val time = binding.etTimeTo.text.toString()
                presenter.onTimeClicked(DateType.END_DATE, time, date)
            }
            setText(DateHelper.getHourMinuteFormatted(meetingTimeTo))
        }
        binding.btnDone.setOnClickListener {
            presenter.onApplyClicked()
        }
    }

    override fun getDateText() = binding.etDate.text.toString()

    override fun getTimeStartText() = binding.etTimeFrom.text.toString()

    override fun getTimeEndText() = binding.etTimeTo.text.toString()

    /**
     * meetingDate is updated as well as the text because setSelectableTime uses it to ask for the
     * start times allowed on that day.
     */
    override fun showSelectedDate(pickedDateCalendar: Calendar) {
        meetingDate = pickedDateCalendar.time
        binding.etDate.setText(DateHelper.getYearMonthDayFormatted(pickedDateCalendar.time))
    }

    override fun showSelectedTime(pickedTimeText: String, dateType: DateType) {
        // Only the field text changes here. meetingTimeFrom, which setDateToMinTime and the end
        // time limits read, keeps its earlier value.
        when (dateType) {
            DateType.START_DATE -> binding.etTimeFrom.setText(pickedTimeText)
            DateType.END_DATE -> binding.etTimeTo.setText(pickedTimeText)
        }
    }

    override fun readArgumentsData() {
        // Without extras every field keeps its default, and init then fills in the date and times.
        val extra = intent.extras ?: return
        // A missing key reads as null, and the nullable cast keeps it that way.
        meetingDate = extra.getSerializable(MEETING_DATE) as Date?
        meetingTimeFrom = extra.getSerializable(MEETING_TIME_FROM) as Date?
        meetingTimeTo = extra.getSerializable(MEETING_TIME_TO) as Date?
        uniqueEquipmentForOfficeList = extra.getSerializable(UNIQUE_EQUIPMENT_LIST) as List<PoiEquipment>
        // The string lists were stored with putSerializable as ArrayLists and are read back here
        // with getStringArrayList.
        uniquePropertyForOfficeList = extra.getStringArrayList(UNIQUE_PROPERTY_LIST) as List<String>
        selectedPoiEquipmentList = extra.getSerializable(SELECTED_EQUIPMENT_LIST) as List<PoiEquipment>
        selectedPropertyList = extra.getStringArrayList(SELECTED_PROPERTY_LIST) as List<String>
        // A missing key gives null, and then hasFeature and both limit helpers run without company
        // settings.
        companySettings = extra.getSerializable("COMPANY_SETTINGS") as CompanySettings?
    }

    override fun showDatePicker(year: Int, month: Int, dayOfMonth: Int, minDate: Calendar) {
        val colorAccent = branding?.colorMain ?: ContextCompat.getColor(this, R.color.appColorAccent)
        DatePickerDialog.newInstance(
            { _, pyear, pmonth, pday ->
                presenter.onDateSet(pyear, pmonth, pday)
            },
            year,
            month,
            dayOfMonth
        ).apply {
            // The lower bound comes from the presenter through the minDate parameter.
            setMinDate(minDate)
            setAccentColor(colorAccent)
            // Last selectable day: today plus the configured number of days ahead
            val maxDate: Calendar? = if (hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfParkingReservationsToSpecifiedDaysAhead)) {
                Calendar.getInstance().apply {
                    // Without settings the offset is 1 day. With an offset of 7 on the 10th, the
                    // last selectable moment is the 17th at 23:59.
                    add(Calendar.DAY_OF_YEAR, companySettings?.numberOfDaysOfBookingAParking ?: 1)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                }
            } else {
                null
            }
            // setDisabledDays checks the same feature again and returns at once when it is off, so
            // a null maxDate never reaches the limiter here.
            setDisabledDays(this, maxDate)
        }.show(activity.supportFragmentManager, DATE_PICKER_DIALOG_TAG)
    }

    override fun showTimePicker(dateType: DateType, hour: Int, minute: Int, minHour: Int?, minMinute: Int?) {
        val colorAccent = branding?.colorMain ?: ContextCompat.getColor(this, R.color.appColorAccent)
        // The final true argument puts the time picker in 24-hour mode, which matches the HH:mm
        // text in the fields.
        TimePickerDialog.newInstance(
            { _, phour, pminute, _ ->
                presenter.onTimeSet(phour, pminute, dateType)
            },
            hour,
            minute,
            true
        ).apply {
            setAccentColor(colorAccent)

            // A start minimum is set only when both parts are given. An end minimum is always
            // derived from meetingTimeFrom.
            if (dateType == DateType.START_DATE && minHour != null && minMinute != null) {
                setMinTime(minHour, minMinute, 0)
            } else if (dateType == DateType.END_DATE) {
                setDateToMinTime(this)
            }

            // This runs last, so when timepoints exist their first entry replaces the minimum set
            // above. For example, a 09:01 end minimum becomes 08:00 if 08:00 is the first allowed
            // time.
            if (isHourRestrictionEnabled()) {
                setSelectableTime(this, meetingDate, dateType)
            }
        }.show(activity.supportFragmentManager, TIME_PICKER_DIALOG_TAG)
    }

    override fun getUniquePropertyForOfficeList() = uniquePropertyForOfficeList

    override fun getUniqueEquipmentForOfficeList() = uniqueEquipmentForOfficeList

    /**
     * The elvis returns exit before the dialog is changed when the date, start time or company
     * settings are null.
     */
    private fun setSelectableTime(timePickerDialog: TimePickerDialog?, meetingDate: Date?, dateType: DateType) {
        if (dateType == DateType.START_DATE) {
            val timepoints = presenter.getStartTimepoints(meetingDate ?: return, companySettings ?: return)
            timePickerDialog?.apply {
                setSelectableTimes(timepoints)
                // An empty timepoint array is still passed to setSelectableTimes, but it leaves
                // the minimum time as it was.
                if (!(timepoints.any())) return
                setMinTime(timepoints[0].hour, timepoints[0].minute, 0)
            }
        } else {
            // End timepoints are based on the stored meetingTimeFrom, not on the current text of
            // the start field.
            val timepoints = presenter.getEndTimepoints(meetingTimeFrom ?: return, companySettings ?: return)
            timePickerDialog?.apply {
                setSelectableTimes(timepoints)
                if (!(timepoints.any())) return
                setMinTime(timepoints[0].hour, timepoints[0].minute, 0)
            }
        }
    }

    /**
     * With the restriction on, the start is today at the first allowed start time; for example, a
     * first timepoint of 07:30 gives today at 07:30, with seconds kept from now. The date is
     * always today, even if meetingDate holds another day.
     */
    private fun getMeetingTimeFrom(companySettings: CompanySettings): Date {
        val startDate: Date = if (isHourRestrictionEnabled()) {
            // When meetingDate is still null, the allowed times are taken for the current day.
            val timepoints = presenter.getStartTimepoints(meetingDate ?: Date(), companySettings)
            if (timepoints.any()) {
                val calendar = Calendar.getInstance()
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, timepoints[0].hour)
                    set(Calendar.MINUTE, timepoints[0].minute)
                }
                calendar.time
            } else {
                Date()
            }
        } else Date()

        return startDate
    }

    private fun isHourRestrictionEnabled() = hasFeature(CompanyFeature.FeaturesEnum.EnableParkingReservationsHoursRestriction)

    /**
     * Flags are read from companySettings, which is null when no settings were passed in.
     */
    private fun hasFeature(feature: CompanyFeature.FeaturesEnum) = FloorDataHelper.isFeatureEnabled(feature, companySettings?.companyFeatures)

    // The end time starts one minute after the chosen start time
    private fun setDateToMinTime(timePickerDialog: TimePickerDialog?) {
        // With no start time set, the end picker gets no minimum.
        meetingTimeFrom?.let {
            val cal = Calendar.getInstance()
            cal.time = it
            // Adding one minute keeps the end strictly after the start: 09:59 gives 10:00, while
            // 23:59 rolls to 00:00, which sets no real lower limit.
            cal.add(Calendar.MINUTE, 1)
            timePickerDialog?.apply {
                setMinTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), 0)
            }
        }
    }

    /**
     * Replaces the picker's date limits with a limiter running from now to maxDate, but only when
     * the days-ahead feature is on.
     */
    private fun setDisabledDays(datePickerDialog: DatePickerDialog, maxDate: Calendar?) {
        if (!hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfParkingReservationsToSpecifiedDaysAhead)) return
        val dates = ReservationDateRangeLimiter()
        // A null maxDate leaves the limiter with only a lower bound.
        maxDate?.let {
            dates.setMaxDate(it)
        }
        // The lower bound is the current moment, so no earlier day can be picked.
        dates.setMinDate(
            Calendar.getInstance()
        )
        datePickerDialog.setDateRangeLimiter(dates)
    }
}
