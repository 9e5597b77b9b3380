/*
 * Shows a filter screen for desk reservations where the user picks a date, a start and end time,
 * and equipment and property checkboxes, then returns the choices to the caller as a result
 * Bundle. Launch extras built by getInstanceBundle are read in readArgumentsData, and init fills
 * in missing values and wires the views. Picker and button actions go through the presenter, which
 * calls back into showSelectedDate, showSelectedTime, displayDate, returnFiltersResult or
 * returnResetResult. Company feature flags in companySettings snap times to allowed time points
 * and limit which days can be booked. The visible texts, not the Date fields, are what
 * getFiltersData parses into the result.
 */
package com.belretec.floor.activities.reservationDeskFilters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.ReservationDeskFiltersBinding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.reservationCreate.helpers.ReservationDateRangeLimiter
import com.belretec.floor.helpers.DateHelper
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanyFeature.FeaturesEnum
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.PoiEquipment
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.CalendarUtils
import com.belretec.floor.utils.getDisabledDays
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ReservationDeskFiltersActivity : BaseActivity(), ReservationDeskFiltersView {

    /**
     * Set in initBindings; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit private var binding: ReservationDeskFiltersBinding
    /**
     * Stays null until setupBranding runs, so every reader falls back to a resource colour or
     * skips branding.
     */
    private var branding: Branding? = null
    /**
     * init replaces null with now; only showSelectedDate changes it afterwards, and it drives the
     * apply button's enabled state.
     */
    private var meetingDate: Date? = null
    /**
     * Base for the time picker limits and time point lookups; after init it changes only through
     * setInitialDate, not when the user picks a start time.
     */
    private var meetingTimeFrom: Date? = null
    private var meetingTimeTo: Date? = null
    /**
     * True hides the date and time controls in setTimePickersVisibility.
     */
    private var isFromReservation: Boolean = false

    /**
     * JvmName keeps this getter from clashing on the JVM with the getPresenter() override below,
     * which has the same name but returns BaseView.
     */
    @Inject
    @get:JvmName("getDeskFiltersPresenter")
    lateinit var presenter: ReservationDeskTimeView

    override fun getPresenter(): BaseView = presenter

    @Inject
    lateinit var webLocalizationService: TranslationService

    /**
     * Computed and cached on first read, so it reflects companySettings as it was then. Both null
     * settings and a null result from getDisabledDays give an empty list.
     */
    private val disabledDays by lazy {
        companySettings?.let { it.companyFeatures?.getDisabledDays() } ?: emptyList()
    }
    /**
     * Read from extras; when null, the time snapping and the disabled-days limiter both return
     * early.
     */
    private var companySettings: CompanySettings? = null
    private var uniqueEquipmentForOfficeList: List<PoiEquipment> = emptyList()
    private var uniquePropertyForOfficeList: List<String> = emptyList()

    /**
     * Maps each checkbox built in showEquipmentOptions to its equipment. getFiltersData reads the
     * checked entries here, so HashMap order, not display order, sets the result list's order.
     */
    private val viewToPoiEquipmentMap = HashMap<AppCompatCheckBox, PoiEquipment>()
    private val viewToPropertyMap = HashMap<AppCompatCheckBox, String>()

    /**
     * Preselection from the caller, matched with contains (equals) when building the checkboxes.
     */
    private var selectedPoiEquipmentList: List<PoiEquipment> = emptyList()
    private var selectedPropertyList: List<String> = emptyList()

    override fun getLayoutId() = R.layout.activity_reservation_room_filters

    /**
     * setTimePickersVisibility reads isFromReservation, so it reflects the extra only if
     * readArgumentsData has already run.
     */
    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_desk_filters)
        binding.setViewModel(this)
        setTimePickersVisibility()
    }

    /**
     * Colours the whole reset title with the branding foreground colour when branding is known,
     * otherwise with a resource colour. Returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_delegations_filters, menu)
        val resetTitle = SpannableString(webLocalizationService.getText(R.string.view_61_text_18))
        val color = branding?.colorPrimaryForeground ?: ContextCompat.getColor(this, R.color.widgetColorSelectedForeground)

        resetTitle.setSpan(ForegroundColorSpan(color), 0, resetTitle.length, 0)
        menu.findItem(R.id.reset).title = resetTitle

        return true
    }

    /**
     * The four list extras are required whenever extras exist: the non-null casts and !! throw if
     * any is missing. The dates and company settings may be absent and stay null.
     */
    override fun readArgumentsData() {
        intent.extras?.let { bundle ->
            meetingDate = bundle.getSerializable(MEETING_DATE) as Date?
            meetingTimeFrom = bundle.getSerializable(MEETING_TIME_FROM) as Date?
            meetingTimeTo = bundle.getSerializable(MEETING_TIME_TO) as Date?

            uniqueEquipmentForOfficeList = bundle.getSerializable(UNIQUE_EQUIPMENT_LIST) as List<PoiEquipment>
            uniquePropertyForOfficeList = bundle.getStringArrayList(UNIQUE_PROPERTY_LIST)!!

            selectedPoiEquipmentList = bundle.getSerializable(SELECTED_EQUIPMENT_LIST) as List<PoiEquipment>
            selectedPropertyList = bundle.getStringArrayList(SELECTED_PROPERTY_LIST)!!

            // The literal key must match the one getInstanceBundle writes.
            companySettings = bundle.getSerializable("COMPANY_SETTINGS") as CompanySettings?

            isFromReservation = bundle.getBoolean(IS_FROM_RESERVATION)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent
                .injectReservationDeskFilters(ReservationDeskFiltersModule(this))
                .inject(this)
    }

    /**
     * Stores branding for later use by pickers and checkboxes; checkboxes built before this call
     * are not re-branded.
     */
    override fun setupBranding(branding: Branding) {
        this.branding = branding

        binding.contentLayout.setBackgroundColor(branding.colorMain)
        binding.footerLayout.setBackgroundColor(branding.colorMain)

        ViewBranding.brandStatusBar(getActivity(), branding)
        ViewBranding.brandActionBar(supportActionBar, branding)

        ViewBranding.brandTextView(binding.helperText, branding)
        ViewBranding.brandTextView(binding.dateText, branding)
        ViewBranding.brandTextView(binding.resetText, branding)
        ViewBranding.brandTextView(binding.locationText, branding)
        ViewBranding.brandTextView(binding.titleText, branding)
        ViewBranding.brandTextView(binding.timeText, branding)
        ViewBranding.brandTextView(binding.tvProperty, branding)
        ViewBranding.brandTextView(binding.tvEquipment, branding)
        ViewBranding.brandView(binding.applyButton, branding)
    }

    /**
     * Fills missing values, for example a 09:20 start becomes 09:20 to 10:20. It then snaps both
     * times, writes them into the views and attaches the click handlers. This needs presenter and
     * companySettings to be ready already.
     */
    override fun init() {
        if (meetingDate == null) {
            meetingDate = Date()
        }

        if (meetingTimeFrom == null) {
            meetingTimeFrom = Date()
        }
        setTimeWithRestriction(meetingTimeFrom)

        // The end default is built from the already snapped start, so a start snapped to 09:30
        // gives 10:30 before the end is snapped too.
        if (meetingTimeTo == null) {
            val calendar = Calendar.getInstance()
            meetingTimeFrom?.let { calendar.time = it }
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            meetingTimeTo = calendar.time
        }
        setTimeWithRestriction(meetingTimeTo, isEndHour = true)

        binding.dateText.setOnClickListener {
            presenter.showDateText(binding.dateText.text.toString())
        }

        // Safe non-null use, since meetingDate was defaulted above.
        binding.dateText.text = DateHelper.getYearMonthDayFormatted(meetingDate!!)

        // locationText holds the start time, and timeText holds the end time.
        binding.locationText.setOnClickListener {
            val date = binding.dateText.text.toString()
            presenter.updateDateTimeTexts(
                    dateType = DateType.START_DATE,
                    timeText = binding.locationText.text.toString(),
                    dateText = date
            )
        }
        binding.locationText.text = DateHelper.getHourMinuteFormatted(meetingTimeFrom!!)

        binding.timeText.setOnClickListener {
            val date = binding.dateText.text.toString()
            presenter.updateDateTimeTexts(
                    dateType = DateType.END_DATE,
                    timeText = binding.timeText.text.toString(),
                    dateText = date
            )
        }
        binding.timeText.text = DateHelper.getHourMinuteFormatted(meetingTimeTo!!)

        // Apply and reset are handed to the presenter, which decides when the return methods run.
        binding.applyButton.setOnClickListener {
            presenter.showLoading4()
        }

        setFilterButtonState()
    }

    override fun getUniqueEquipmentForOfficeList() = uniqueEquipmentForOfficeList

    override fun getUniquePropertyForOfficeList() = uniquePropertyForOfficeList

    /**
     * The month is passed straight to the wdullaer picker, which uses Calendar's zero-based
     * months. The picked date goes back to presenter.setPickedDate.
     */
    override fun showDatePicker(year: Int, month: Int, dayOfMonth: Int, minDate: Calendar) {
        val colorMain = branding?.colorMain ?: ContextCompat.getColor(this, R.color.appColorAccent)

        val datePickerDialog = DatePickerDialog
                .newInstance({ _, pickedYear, pickedMonth, pickedDayOfMonth -> presenter.setPickedDate(pickedYear, pickedMonth, pickedDayOfMonth) },
                        year,
                        month,
                        dayOfMonth)
        datePickerDialog.setMinDate(minDate)
        datePickerDialog.setAccentColor(colorMain)

        // With booking ahead limited, the last bookable day is today plus bookingAheadDayCount (1
        // if there are no settings), at 23:59: day 10 with a count of 3 gives day 13, 23:59. This
        // maxDate only takes effect through the limiter in setDisabledDays.
        val maxDate = if (hasFeature(FeaturesEnum.EnableRestrictionOfReservationToSpecifiedDaysAhead)) {
            Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, companySettings?.bookingAheadDayCount ?: 1)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
            }
        } else {
            null
        }

        setDisabledDays(datePickerDialog, maxDate)
        datePickerDialog.show(getActivity().supportFragmentManager, DATE_PICKER_DIALOG_TAG)
    }

    /**
     * Called after the presenter handles a picked date. It updates the field and text and
     * re-checks whether the new weekday allows applying.
     */
    override fun showSelectedDate(pickedDateCalendar: Calendar) {
        meetingDate = pickedDateCalendar.time
        binding.dateText.text = DateHelper.getYearMonthDayFormatted(pickedDateCalendar.time)
        setFilterButtonState()
    }

    /**
     * Opens a 24-hour picker. A start time gets the presenter's minimum, and an end time gets one
     * minute after meetingTimeFrom. Under the hours restriction, the allowed times come from the
     * time points for meetingTimeFrom's day.
     */
    override fun showTimePicker(dateType: DateType, hour: Int, minute: Int, minHour: Int?, minMinute: Int?) {
        val timePickerDialog = TimePickerDialog.newInstance({ _, newHour, newMinute, _ -> presenter.setPickedTime(newHour, newMinute, dateType) }, hour, minute, true)
        timePickerDialog.setAccentColor(branding?.colorMain ?: ContextCompat.getColor(this, R.color.appColorAccent))
        if (dateType == DateType.START_DATE &&
                minHour != null &&
                minMinute != null) {
            timePickerDialog.setMinTime(minHour, minMinute, 0)
        } else if (dateType == DateType.END_DATE) {
            setDateToMinTime(timePickerDialog)
        }

        if (hasFeature(FeaturesEnum.EnableReservationsHoursRestriction)) {
            // Under the hours restriction, a missing start time or missing settings returns before
            // the dialog is shown.
            val meetingTimeFrom = meetingTimeFrom ?: return
            val settings = companySettings ?: return

            val timepoints = presenter.getTimepointsForDate(
                    date = meetingTimeFrom,
                    reservationType = ReservationType.DESK,
                    companySettings = settings,
                    isEndHour = dateType == DateType.END_DATE
            )

            // Start time offers all but the last two time points
            val timepointsToSet = if (dateType == DateType.START_DATE) {
                // copyOfRange excludes its end index, so 5 points (lastIndex 4) keep indices 0 to
                // 2. Fewer than two points make the range invalid and throw.
                timepoints.copyOfRange(0, timepoints.lastIndex - 1)
            } else {
                timepoints
            }

            timePickerDialog.setSelectableTimes(timepointsToSet)

            // Needs at least one time point. This later setMinTime makes the first time point the
            // minimum for both picker types.
            val firstTimepoint = timepoints[0]
            timePickerDialog.setMinTime(firstTimepoint.hour, firstTimepoint.minute, 0)
        }

        timePickerDialog.show(getActivity().supportFragmentManager, TIME_PICKER_DIALOG_TAG)
    }

    /**
     * Only the text changes; getFiltersData reads it back, while meetingTimeFrom and meetingTimeTo
     * stay as they were.
     */
    override fun showSelectedTime(pickedTimeText: String, dateType: DateType) {
        when (dateType) {
            DateType.START_DATE -> {
                binding.locationText.text = pickedTimeText
            }
            DateType.END_DATE -> {
                binding.timeText.text = pickedTimeText
            }
        }
    }

    /**
     * These getters let the presenter read the current texts.
     */
    override fun getDateText(): String {
        return binding.dateText.text.toString()
    }

    override fun getTimeStartText(): String {
        return binding.locationText.text.toString()
    }

    override fun getTimeEndText(): String {
        return binding.timeText.text.toString()
    }

    /**
     * Adds one checkbox per property in natural string order, each checked if it was preselected.
     * Each call appends again, because nothing clears the container first.
     */
    override fun showPropertyOptions(shouldPropertyBeVisible: Boolean) {
        binding.tvProperty.visibility = if (shouldPropertyBeVisible) View.VISIBLE else View.GONE
        binding.llPropertyContainer.visibility = if (shouldPropertyBeVisible) View.VISIBLE else View.GONE
        if (shouldPropertyBeVisible) {
            uniquePropertyForOfficeList.sorted().forEach { item ->
                val checkView = AppCompatCheckBox(binding.contentLayout.context)
                checkView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                checkView.text = item
                checkView.isChecked = selectedPropertyList.contains(item)
                branding?.let { ViewBranding.brandCheckBoxDefault(checkView, it) }
                viewToPropertyMap[checkView] = item
                binding.llPropertyContainer.addView(checkView)
            }
        }
    }

    /**
     * Same as the property options, but ordered by equipment id and labelled with the name.
     */
    override fun showEquipmentOptions(shouldEquipmentBeVisible: Boolean) {
        binding.tvEquipment.visibility = if (shouldEquipmentBeVisible) View.VISIBLE else View.GONE
        binding.llEquipmentContainer.visibility = if (shouldEquipmentBeVisible) View.VISIBLE else View.GONE
        if (shouldEquipmentBeVisible) {
            uniqueEquipmentForOfficeList.sortedBy { it.id }.forEach { item ->
                val checkView = AppCompatCheckBox(binding.contentLayout.context)
                checkView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                checkView.text = item.name
                checkView.isChecked = selectedPoiEquipmentList.contains(item)
                branding?.let { ViewBranding.brandCheckBoxDefault(checkView, it) }
                viewToPoiEquipmentMap[checkView] = item

                binding.llEquipmentContainer.addView(checkView)
            }
        }
    }

    /**
     * The only path that updates meetingTimeFrom after init, and so the base for later time picker
     * limits.
     */
    override fun setInitialDate(date: Date) {
        meetingTimeFrom = date
    }

    /**
     * Rewrites the date text and one time text, chosen by dateType, from a single Date.
     * meetingDate itself is not updated.
     */
    override fun displayDate(dateType: DateType, dateToDisplay: Date) {
        val date = DateHelper.getYearMonthDayFormatted(dateToDisplay)
        val time = DateHelper.getHourMinuteFormatted(dateToDisplay)
        binding.dateText.text = date
        when (dateType) {
            DateType.START_DATE -> {
                binding.locationText.text = time
            }
            DateType.END_DATE -> {
                binding.timeText.text = time
            }
        }
    }

    private fun setTimePickersVisibility() {
        val visibility = if (!isFromReservation) View.VISIBLE else View.GONE
        binding.dateText.visibility = visibility
        binding.helperText.visibility = visibility
        binding.resetText.visibility = visibility
        binding.locationText.visibility = visibility
        binding.titleText.visibility = visibility
        binding.timeText.visibility = visibility
    }

    /**
     * Home acts like back and returns no result. Reset goes to the presenter, and other items go
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.reset) {
            presenter.hideLoading4()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishes with RESULT_OK and the parsed filters. The launcher tells this apart from a reset
     * by the RESET flag.
     */
    override fun returnFiltersResult() {
        val intent = Intent()
        intent.putExtras(getFiltersData())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun returnResetResult() {
        val intent = Intent()
        intent.putExtras(getResetData())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * day is a Calendar.DAY_OF_WEEK value (1 is Sunday) from setFilterButtonState, so disabledDays
     * must use the same numbering. It is always false when the days restriction is off.
     */
    private fun checkIfDayIsDisabled(day: Int) = hasFeature(FeaturesEnum.EnableReservationsDaysRestriction) && (day in disabledDays)

    /**
     * Rebuilds the result from what the views show. The parse patterns must match the formats
     * DateHelper writes, or the parsing fails. Only checked boxes are included, as ArrayLists so
     * they can be serialised.
     */
    private fun getFiltersData(): Bundle {
        val bundle = Bundle()
        val date = binding.dateText.text.toString()
        val timeFrom = binding.locationText.text.toString()
        val timeTo = binding.timeText.text.toString()
        bundle.putSerializable(MEETING_DATE, CalendarUtils.parseDate(date, "yyyy-MM-dd").time)
        bundle.putSerializable(MEETING_TIME_FROM, CalendarUtils.parseDate(timeFrom, "HH:mm").time)
        bundle.putSerializable(MEETING_TIME_TO, CalendarUtils.parseDate(timeTo, "HH:mm").time)

        bundle.putSerializable(SELECTED_EQUIPMENT_LIST, ArrayList(viewToPoiEquipmentMap
                .filterKeys { it.isChecked }.values))
        bundle.putSerializable(SELECTED_PROPERTY_LIST, ArrayList(viewToPropertyMap
                .filterKeys { it.isChecked }.values))

        return bundle
    }

    /**
     * Carries only the RESET flag, with no filter values.
     */
    private fun getResetData(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(RESET, true)
        return bundle
    }

    private fun hasFeature(feature: FeaturesEnum) = FloorDataHelper.isFeatureEnabled(feature, companySettings?.companyFeatures)

    /**
     * The end time's minimum is one minute after the start: 09:30 gives 09:31. 23:59 rolls over to
     * 00:00, leaving no effective minimum.
     */
    private fun setDateToMinTime(timePickerDialog: TimePickerDialog?) {
        meetingTimeFrom?.let { roomMeetingDate ->
            val roomDate = Calendar.getInstance()
            roomDate.time = roomMeetingDate
            roomDate.add(Calendar.MINUTE, 1)

            timePickerDialog?.setMinTime(roomDate.get(Calendar.HOUR_OF_DAY), roomDate.get(Calendar.MINUTE), 0)
        }
    }

    /**
     * Installs a limiter only when the days restriction is on and the features give a non-null
     * disabled-days array. The limiter blocks those days and everything before now, plus anything
     * after maxDate if one is given.
     */
    private fun setDisabledDays(datePickerDialog: com.wdullaer.materialdatetimepicker.date.DatePickerDialog, maxDate: Calendar?) {
        if (!hasFeature(FeaturesEnum.EnableReservationsDaysRestriction)) {
            return
        }

        val dateRangeLimiter = ReservationDateRangeLimiter()

        companySettings?.companyFeatures?.let { companyFeatures ->
            val disabledDaysArray = companyFeatures.getDisabledDays()
            if (disabledDaysArray != null) {
                dateRangeLimiter.setDisabledDays(disabledDaysArray)

                maxDate?.let { days ->
                    dateRangeLimiter.setMaxDate(days)
                }

                dateRangeLimiter.setMinDate(Calendar.getInstance())

                datePickerDialog.setDateRangeLimiter(dateRangeLimiter)
            }
        }
    }

    /**
     * Disables apply when the meeting date falls on a disabled weekday. A null meetingDate leaves
     * the button as it is.
     */
    private fun setFilterButtonState() {
        meetingDate?.let { date ->
            val meetingCalendar = Calendar.getInstance().apply { time = date }
            binding.applyButton.isEnabled = !checkIfDayIsDisabled(meetingCalendar.get(Calendar.DAY_OF_WEEK))
        }
    }

    /**
     * Changes the given Date in place, so the caller's field sees the new value. It uses the time
     * point the presenter matches, or else the first one. Only the hour and minute are replaced: a
     * match of 09:30 turns 09:20:15 into 09:30:15.
     */
    private fun setTimeWithRestriction(selectedTime: Date?, isEndHour: Boolean = false) {
        if (hasFeature(FeaturesEnum.EnableReservationsHoursRestriction) && selectedTime != null) {
            val settings = companySettings ?: return
            val reservationsTimepoints = presenter.getTimepointsForDate(selectedTime, ReservationType.DESK, settings, isEndHour)
            val timepointForDate = presenter.getTimePointForTime(selectedTime, reservationsTimepoints) ?: reservationsTimepoints.getOrNull(0)

            timepointForDate?.let {
                val calendar = Calendar.getInstance()
                calendar.time = selectedTime
                calendar.set(Calendar.HOUR_OF_DAY, timepointForDate.hour)
                calendar.set(Calendar.MINUTE, timepointForDate.minute)

                selectedTime.time = calendar.timeInMillis
            }
        }
    }

    /**
     * Extra keys shared by the launch bundle, this activity and the result bundle.
     */
    companion object {
        const val ACTIVITY_REQUEST_CODE = 12345
        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

        const val RESET = "RESET"
        /**
         * Written by getInstanceBundle but never read in this activity.
         */
        const val COMPANY_KEY = "COMPANY_KEY"
        const val BRANDING_COLOUR = "BRANDING_COLOUR"
        const val MEETING_DATE = "MEETING_DATE"
        const val MEETING_TIME_FROM = "MEETING_TIME_FROM"
        const val MEETING_TIME_TO = "MEETING_TIME_TO"
        const val UNIQUE_EQUIPMENT_LIST = "UNIQUE_EQUIPMENT_LIST"
        const val UNIQUE_PROPERTY_LIST = "UNIQUE_PROPERTY_LIST"
        const val SELECTED_EQUIPMENT_LIST = "SELECTED_EQUIPMENT_LIST"
        const val SELECTED_PROPERTY_LIST = "SELECTED_PROPERTY_LIST"
        private const val IS_FROM_RESERVATION = "IS_FROM_RESERVATION"

        /**
         * Builds the launch extras read by readArgumentsData. The lists are copied into ArrayLists
         * so they can be stored serialised; the string lists are read back with
         * getStringArrayList.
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
                companySettings: CompanySettings,
                isFromReservation: Boolean
        ): Bundle {
            return Bundle().apply {
                putString(COMPANY_KEY, companyKey)
                putString(BRANDING_COLOUR, branding)
                putSerializable(MEETING_DATE, meetingDate)
                putSerializable(MEETING_TIME_FROM, meetingTimeFrom)
                putSerializable(MEETING_TIME_TO, meetingTimeTo)

                putSerializable(UNIQUE_EQUIPMENT_LIST, ArrayList(uniqueEquipmentForOfficeList))
                putSerializable(UNIQUE_PROPERTY_LIST, ArrayList(uniquePropertyForOfficeList))

                putSerializable(SELECTED_EQUIPMENT_LIST, ArrayList(selectedPoiEquipmentList))
                putSerializable(SELECTED_PROPERTY_LIST, ArrayList(selectedPropertyList))

                putSerializable("COMPANY_SETTINGS", companySettings)

                putBoolean(IS_FROM_RESERVATION, isFromReservation)
            }
        }
    }

    /**
     * Chooses which time view and which picker limits a call applies to.
     */
    enum class DateType {
        START_DATE,
        END_DATE
    }
}
