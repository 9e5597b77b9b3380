/*
 * Shows one room's reservation calendar: a horizontal strip of days on top and a day calendar view
 * below, both kept on the same selected day. Arguments arrive as intent extras written by
 * buildArguments and read by readArgumentsData. Together with setCurrentRoom, this fills the
 * lateinit fields that the getters and initCalendar read. Picking a day in the strip, or swiping
 * across the screen, passes that day to the presenter, the header text, the day view and the book
 * button. The activity also serves as the strip's view manager, change observer and selection
 * filter.
 */
package com.belretec.floor.activities.reservationRoomCalendar

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.branding.ViewBranding.brandProgressBar
import app.branding.ViewBranding.brandStatusBar
import app.branding.ViewBranding.brandTextView
import app.branding.ViewBranding.brandView
import app.branding.ViewBranding.setViewBackgroundColor
import app.branding.ViewBranding.tintText
import app.branding.ViewBranding.tintViewBackgroundList
import app.calendar.CalendarEventListener as CalendarChangesObserver
import app.calendar.CalendarViewManager
import app.calendar.CalendarAdapter as SingleRowCalendarAdapter
import app.calendar2.DateSelectionFilter as CalendarSelectionManager
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.adapters.CalendarPagerAdapter
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.Branding
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.utils.AppUtils
import com.belretec.floor.utils.getDisabledDays
import com.belretec.floor.views.calendar.CalendarView
import com.belretec.officeapp.belretec.R
import app.databinding.ReservationRoomCalendarBinding
import org.apache.commons.lang3.time.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

class ReservationRoomCalendarActivity : BaseActivity(), ReservationRoomCalendarView, CalendarViewManager,
    CalendarChangesObserver, CalendarSelectionManager {

    private lateinit var binding: ReservationRoomCalendarBinding
    /**
     * Stays null until setupBranding gets a non-null value; item binding skips branding while it
     * is null.
     */
    private var branding: Branding? = null

    @Inject
    @get:JvmName("getRoomCalendarPresenter")
    lateinit var presenter: ReservationRoomCalendarPresenter

    override fun getPresenter(): BaseView = presenter

    private var selectedCompanyPoiArg: CompanyPoi? = null
    private var reservationTypeArg: ReservationType? = null
    /**
     * Day passed in by the caller; setPickedDate selects it in the strip, and it is compared with
     * the presenter's day to decide whether the book button is hidden.
     */
    private var selectedDate: Calendar? = null

    /**
     * Chooses the book button's label and is passed to the presenter when a date is confirmed.
     */
    private var isFromReservation = false

    private lateinit var companySettings: CompanySettings
    override fun getCompanySettings(): CompanySettings = companySettings
    private lateinit var userCredentials: UserCredentials
    override fun getUserCredentials(): UserCredentials = userCredentials
    private lateinit var currentRoom: CompanyPoi
    override fun getCurrentRoom(): CompanyPoi = currentRoom
    private var officeId: Int = 0
    override fun getOfficeId(): Int = officeId
    override fun getActionbarTitle(): String =
        AppUtils.unescapeJava(getSelectedCompanyPoi().name)

    /** Arguments accessors */
    override fun getSelectedCompanyPoi(): CompanyPoi =
        selectedCompanyPoiArg!!

    override fun getReservationType(): ReservationType =
        reservationTypeArg!!

    override fun isParkings(): Boolean =
        reservationTypeArg == ReservationType.PARKING

    override fun isDesks(): Boolean =
        reservationTypeArg == ReservationType.DESK

    override fun isAmenities(): Boolean =
        reservationTypeArg == ReservationType.AMENITIES

    override fun getCompanyKey(): String =
        companySettings.companyKey

    override fun getPoiId(): Int =
        getSelectedCompanyPoi().id

    override fun getCompanyFeatures(): List<CompanyFeature> =
        companySettings.companyFeatures

    override fun getPermissions(): List<UserProfileEmailCompanyPermission> =
        companySettings.permissions

    override fun getProviderType(): AuthorizationType =
        companySettings.authorizationTypeEnum


    override fun getLayoutId(): Int {
        return R.layout.activity_reservation_room_calendar
    }

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_room_calendar)
        binding.setViewModel(this)
        binding.lifecycleOwner = this
    }

    /**
     * Built on first use with the default locale and formats the header as the full weekday name,
     * day, month name and year.
     */
    private val sdf by lazy { SimpleDateFormat("EEEE, dd MMMM yyyy") }

    override fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    override fun setNewReservationButtonVisibilty(visible: Boolean) {
        // The button is hidden even when new reservations are allowed if the screen was opened
        // from a reservation and the same day is still selected.
        if (visible && !checkIfIsSameDateAsFromReservation()) binding.bookButton.visibility = View.VISIBLE else binding.bookButton.visibility =
            View.GONE
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent.injectReservationRoomCalendar(ReservationRoomCalendarModule(this))
            .inject(this)
    }

    private fun setButtonText() {
        // Reads presenter and isFromReservation, so it can only run after injection and argument
        // reading.
        binding.bookButton.text = if (isFromReservation) {
            presenter.webLocalizationService.getText((R.string.view_6_text_82))
        } else {
            presenter.webLocalizationService.getText((R.string.view_6_text_3))
        }
    }

    override fun setupBranding(branding: Branding?) {
        branding?.let {
            brandStatusBar(activity, it)
            brandTextView(binding.monthText, it)
            brandView(binding.bookButton, it)
            brandProgressBar(binding.progressBar, it)
            // The strip and the root layout take the main brand colour; the branding is stored for
            // later item binding and menu tinting.
            setViewBackgroundColor(binding.dayCalendar, it.colorMain)
            binding.rootLayout.setBackgroundColor(it.colorMain)
            this.branding = it
        }
    }

    override fun initCalendar() {
        with(binding.calendarContainer) {
            // The day view starts at the current time for this room and user, and it scrolls to
            // today.
            configure(
                presenter.getAuthorizationType(),
                getCompanyKey(),
                userCredentials.userEmail,
                currentRoom.id,
                currentRoom.poiEmail,
                Calendar.getInstance(),
                branding
            )
            setShowEventNames(companySettings.isSeeTitlesMeetings)
            scrollToDate(Calendar.getInstance())
        }
        binding.calendarContainer.binding.calendar.apply {
            // Touches on the inner calendar feed the shared detector, so a swipe that starts there
            // records firstMove.
            gestureListener = detector
        }
        binding.calendarContainer.setOnLoadingErrorListener {
            // A 404 shows a localized text, and any other error shows its own message; closing the
            // dialog leaves the screen through onBackPressed.
            showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                if (it.code == 404) presenter.webLocalizationService.getText(R.string.view_0_text_7) else it.message
            )
                .setDismissListener {
                    onBackPressed()
                }
        }
        setupSingleRowCalendar()
    }

    private fun checkIfIsSameDateAsFromReservation(): Boolean =
        selectedDate?.let {
            // True only when opened from a reservation and the strip's current day equals the
            // passed-in day, for example both on the same day at different hours; it is false when
            // no date was passed.
            isFromReservation && DateUtils.isSameDay(it.time, presenter.getSelectedDate().time)
        } ?: false

    /** SINGLE ROW CALENDAR */

    private val disabledDays by lazy { this.getCompanyFeatures().getDisabledDays() }

    private fun setupSingleRowCalendar() {
        binding.dayCalendar.apply {
            // The limit on days ahead is set before init() so that the strip's range already
            // includes it.
            if (isReservationTimeAheadLimited(reservationTypeArg)) {
                futureDaysCount =
                        companySettings.getBookingAheadDayCountByReservationType(reservationTypeArg)
            }
            setCalendarViewManager(this@ReservationRoomCalendarActivity)
            setCalendarChangesObserver(this@ReservationRoomCalendarActivity)
            setCalendarSelectionManager(this@ReservationRoomCalendarActivity)
            init()
            // Index PAST_DAYS_COUNT is selected by default; setPickedDate may then move the
            // selection to the passed-in day.
            select(PAST_DAYS_COUNT)
        }
        setPickedDate()
    }

    private fun isReservationTimeAheadLimited(reservationType: ReservationType?) =
        when (reservationType) {
            ReservationType.DESK -> FloorDataHelper.isFeatureEnabled(
                CompanyFeature.FeaturesEnum.EnableRestrictionOfReservationToSpecifiedDaysAhead,
                getCompanyFeatures()
            )
            ReservationType.PARKING -> FloorDataHelper.isFeatureEnabled(
                CompanyFeature.FeaturesEnum.EnableRestrictionOfParkingReservationsToSpecifiedDaysAhead,
                getCompanyFeatures()
            )
            else -> false
        }

    /* check if date was picked before and mark this point */
    private fun setPickedDate() = selectedDate?.let { date ->
        runCatching {
            val scrollToDate =
                    binding.dayCalendar.dates.firstOrNull { DateUtils.isSameDay(it, date.time) }
            scrollToDate?.let {
                val index = binding.dayCalendar.dates.indexOf(it)
                binding.dayCalendar.select(index)
                binding.dayCalendar.smoothScrollToPosition(index)
            }
        }.getOrNull()
    }

    /**
     * Shared by the inner calendar and this activity's touch path; onDown starts a gesture by
     * recording its x position.
     */
    private val detector = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                resetTouch()
                firstMove = e.x
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap usually moves less than MIN_DISTANCE, so onMove returns without changing
                // the day.
                onMove(e)
                return true
            }
        }

    /**
     * Holds DEFAULT_TOUCH_VALUE whenever no gesture is in progress.
     */
    private var firstMove = DEFAULT_TOUCH_VALUE

    /* check where did you tap and select appropriate day */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only touches that no child view consumed reach this method; a finished or cancelled
        // gesture is handled only if onDown started one.
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && firstMove != DEFAULT_TOUCH_VALUE) onMove(event)
        return true
    }

    private fun onMove(event: MotionEvent) {
        // The horizontal distance in pixels, for example firstMove 400 and an up event at 200 give
        // 200, which passes the 150 threshold.
        val distance = abs(event.x.minus(firstMove))
        val selectedIndex = binding.dayCalendar.selectedIndexes.firstOrNull()
        if (distance < MIN_DISTANCE || selectedIndex == null) return

        binding.dayCalendar.apply {
            select(
                if (event.x > firstMove) {
                    (selectedIndex - 1).coerceAtLeast(0)
                } else if (selectedIndex < PAST_DAYS_COUNT + futureDaysCount) {
                    selectedIndex + 1
                } else {
                    selectedIndex
                }
            )
        }
        checkItemVisibility(binding.dayCalendar.selectedIndexes.firstOrNull())
        // Clearing firstMove stops a later ACTION_UP from handling the same swipe a second time.
        resetTouch()
    }

    /* check if there is need for calendar to be scrolled to selected date */
    private fun checkItemVisibility(selectedDay: Int?) =
        selectedDay?.let {
            with(binding.dayCalendar.layoutManager as LinearLayoutManager) {
                // Only completely visible items count, so a day that is cut off at the edge also
                // triggers a scroll.
                val firstVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = findLastCompletelyVisibleItemPosition()
                if (selectedDay < firstVisibleItemPosition || selectedDay > lastVisibleItemPosition) {
                    binding.dayCalendar.smoothScrollToPosition(selectedDay)
                }
            }
        }

    /* cleaning ongoing swipe */
    private fun resetTouch() {
        firstMove = DEFAULT_TOUCH_VALUE
    }

    /** SINGLE ROW CALENDAR  FINISH */

    override fun readArgumentsData() {
        intent.extras?.let {
            // The keys must match those written by buildArguments; the credentials and settings
            // casts are non-null, so those lateinit fields are set here.
            officeId = it.getInt(OFFICE_ID_KEY, 0)
            selectedCompanyPoiArg = it.getSerializable(SELECTED_COMPANY_POI_KEY) as CompanyPoi?
            userCredentials = it.getSerializable("USER_CREDENTIALS") as UserCredentials
            isFromReservation = it.getBoolean(IS_FROM_RESERVATION)
            reservationTypeArg = it.getSerializable("reservation_type") as ReservationType?
            selectedDate = it.getSerializable(SELECTED_DATE) as Calendar?
            companySettings = it.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
        }
    }

    override fun setOnLongCalendarPressedListener(pressedListener: CalendarView.OnLongPressedListener) {
        binding.calendarContainer.setOnLongPressedListener(pressedListener)
    }

    override fun applyBrandingForMenuItem(menuItem: MenuItem) {
        // SRC_ATOP tints the icon with the brand foreground colour; branding must already be set,
        // or the !! throws.
        menuItem.icon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    branding!!.colorPrimaryForeground,
                    BlendModeCompat.SRC_ATOP
                )
    }

    override fun refreshCurrentDay() {
        binding.calendarContainer.onRefresh()
    }

    fun onBackImageViewClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        presenter.onNavigateBack()
    }

    override fun onBackPressed() {
        // The result is set before finishing so that the caller receives RESULT_CODE on every back
        // exit.
        setResult(RESULT_CODE)
        super.onBackPressed()
    }

    override fun onClickAddNewEvent(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.confirmSelectedDate(isFromReservation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setButtonText()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the activity's intent is replaced; arguments are not read again here.
        setIntent(intent)
    }

    override fun setCurrentRoom(currentRoom: CompanyPoi) {
        this.currentRoom = currentRoom
    }

    fun setPagerAdapter(pagerAdapter: CalendarPagerAdapter) {
    }

    fun setPagerListener(pagerListener: ViewPager.OnPageChangeListener) {
    }

    fun selectCurrentDate(currentDate: Calendar) {
        binding.monthText.text = sdf.format(currentDate.time)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val dateYear = currentDate[Calendar.YEAR]
        // A day counts as past when its year is earlier than the current one, or when the year
        // matches and its day of year is smaller; for example, with today at day 41, day 40 is
        // past, while any day of next year is not.
        val isPastDay = dateYear <= year && (dateYear != year || currentDate[Calendar.DAY_OF_YEAR] < Calendar.getInstance()[Calendar.DAY_OF_YEAR])
        // Past days and, for desks, restricted weekdays disable the button, and visibility is then
        // set from the presenter.
        binding.bookButton.isEnabled = !isPastDay && !checkIfDayIsDisabled(currentDate[Calendar.DAY_OF_WEEK])
        setNewReservationButtonVisibilty(presenter.isNewReservationEnabled())
    }

    private fun checkIfDayIsDisabled(currentDay: Int): Boolean {
        // A day is disabled only for desks, only when the days restriction feature is enabled and
        // only when its weekday is in disabledDays.
        return isDesks() && FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableReservationsDaysRestriction,
            getCompanyFeatures()
        ) && disabledDays.contains(currentDay)
    }

    override fun showLoading() {
        binding.calendarContainer.startRefreshing()
    }

    override fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder, date: Date,
        position: Int, isSelected: Boolean
    ) = holder.itemView.run {

        val dayNumberText = findViewById<TextView>(R.id.tv_date_calendar_item)
        val dayNameText = findViewById<TextView>(R.id.tv_day_calendar_item)

        dayNumberText?.text = com.michalsvec.singlerowcalendar.utils.DateUtils.getDayNumber(date)
        dayNameText?.text = SimpleDateFormat("EE").format(date)

        val dateItem = Calendar.getInstance()
        dateItem.time = date

        if (!isSelected) {
            // unselected (non selected item)
            if (checkIfQualifyToGreyOut(dateItem)) {
                tintText(dayNumberText, Color.GRAY)
                tintText(dayNameText, Color.GRAY)
                return@run
            }
        }
        // Without branding, items keep the layout's default look.
        val branding = this@ReservationRoomCalendarActivity.branding ?: return@run

        setupItemBranding(holder, isSelected, branding, dayNumberText!!, dayNameText!!)
    }

    private fun setupItemBranding(
        holder: SingleRowCalendarAdapter.CalendarViewHolder,
        isSelected: Boolean,
        branding: Branding,
        dayNumberText: TextView,
        dayNameText: TextView
    ) {
        brandTextView(dayNumberText, branding)
        // Unselected items get tint 0, which replaces any earlier selected tint on a recycled view
        // holder.
        tintViewBackgroundList(dayNumberText, if (isSelected) branding.colorSelectedBackground else 0)
        // The item at index PAST_DAYS_COUNT, which is the default selection, is marked with the
        // selected colour on its day name, and also on its number while it is not selected.
        if (holder.layoutPosition == PAST_DAYS_COUNT) {
            tintText(dayNameText, branding.colorSelectedBackground)
            if (!isSelected) {
                tintText(dayNumberText, branding.colorSelectedBackground)
            }
        } else {
            brandTextView(dayNameText, branding)
        }
    }

    /* weekend days are greyed out */
    private fun checkIfQualifyToGreyOut(calendar: Calendar): Boolean =
        calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY

    companion object {

        const val OFFICE_ID_KEY = "office_id"

        const val CALENDAR_KEY = "CALENDAR"

        const val SELECTED_COMPANY_POI_KEY = "SELECTED_COMPANY_POI_KEY"

        private const val SELECTED_DATE = "SELECTED_DATE_KEY"

        private const val IS_FROM_RESERVATION = "IS_FROM_RESERVATION"

        const val REQUEST_CODE = 143

        const val RESULT_CODE = 1234

        const val FROM_RESERVATION_REQUEST_CODE = 1555

        /**
         * This negative value marks that no gesture is in progress.
         */
        private const val DEFAULT_TOUCH_VALUE: Float = -10f

        /**
         * The minimum horizontal travel, in pixels, before a gesture changes the day.
         */
        private const val MIN_DISTANCE = 150

        /**
         * The default selected index in the strip and the base of the upper bound on swipes.
         */
        private const val PAST_DAYS_COUNT = 180

        fun buildArguments(
            officeId: Int,
            reservationType: ReservationType?,
            selectedCompanyPoi: CompanyPoi?,
            userCredentials: UserCredentials?,
            companySettings: CompanySettings?,
            selectedDate: Calendar?,
            isFromReservation: Boolean
        ): Bundle {
            // The keys must match those read in readArgumentsData, and null values are stored as
            // they are.
            return Bundle().apply {
                putInt(OFFICE_ID_KEY, officeId)
                putSerializable("reservation_type", reservationType)
                putSerializable(SELECTED_COMPANY_POI_KEY, selectedCompanyPoi)
                putSerializable("USER_CREDENTIALS", userCredentials)
                putSerializable("COMPANY_SETTINGS_KEY", companySettings)
                putSerializable(SELECTED_DATE, selectedDate)
                putBoolean(IS_FROM_RESERVATION, isFromReservation)
            }
        }
    }

    override fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {
        // The presenter is updated first, because selectCurrentDate, through the book button
        // check, reads the presenter's selected date.
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        presenter.setSelectedDate(dateCalendar)
        selectCurrentDate(dateCalendar)
        binding.calendarContainer.setDate(dateCalendar)
    }

    override fun canBeItemSelected(position: Int, date: Date): Boolean {
        // Every day can be selected, including weekends and restricted days; for those, the book
        // button is disabled instead.
        return true
    }

    override fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int {
        // Selected and unselected items use the same layout, and selection is shown by the tinting
        // in setupItemBranding.
        return R.layout.selected_calendar_item
    }}
