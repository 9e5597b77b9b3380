/*
 * Drives the reservation-creation screen. It loads the pois of one kind for an office, asks the
 * API which of them are free in the chosen window, and filters the loaded list down to those ids.
 * The result feeds a pick-poi dialog and the form on the view. It also works out default dates for
 * the pickers from company features for day and hour limits and from deskSlotHelper time points.
 * The shared lists companyPois, freePoisToShowOnList, freePoiIds and deskZones are filled by the
 * load and fetch methods and read by the dialog and form setup, so pois must be loaded before free
 * ids are filtered. It ends by building a ReservationRequest from the view's fields.
 */
package com.belretec.floor.activities.reservationCreate

import app.poi.PoiRowMapper
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.reservationCreate.delegates.AmenitiesReservationDelegate
import com.belretec.floor.activities.reservationCreate.delegates.CarReservationDelegate
import com.belretec.floor.activities.reservationCreate.delegates.ParkingReservationDelegate
import com.belretec.floor.activities.reservationCreate.delegates.TimeTarget
import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.api.reponses.zoneModels.DeskZone
import com.belretec.floor.api.reponses.zoneModels.asCompanyPoi
import com.belretec.floor.dialogs.PickPoiDialog
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.AttendeePhoneEmail
import com.belretec.floor.models.FindFreeParkingRoomsRequest
import com.belretec.floor.models.ReservationRequest
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.AmenityType
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.models.room.PoiEquipment
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.services.PhotoService
import com.belretec.floor.utils.CalendarUtils
import com.belretec.floor.utils.disabledDays
import com.belretec.floor.utils.isParkingReservationAllowedForDate
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.time.Timepoint
import deskslot.DeskSlotHelper
import app.equipment.DeskEquipmentMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.TimeZone
import javax.inject.Inject
import org.apache.commons.lang3.time.DateUtils
import properties.PropertyHelper
import timber.log.Timber

/**
 * Base presenter for the reservation-creation flow. Subclasses drive the per-type sequence through
 * the protected helpers, and every read or write of screen state goes through the
 * ReservationCreateViewContract passed to the constructor.
 */
abstract class BaseReservationPresenter(view: ReservationCreateViewContract) : BasePresenter<ReservationCreateViewContract>(view) {
    companion object {
        /**
         * Used to turn a millisecond gap into whole days when counting how far ahead a date lies.
         */
        protected const val MS_IN_HOUR = 3_600_000
        protected const val MS_IN_MIN = 60_000
        /**
         * Smallest gap in minutes between start and end that checkIfHaveToSetEndHour accepts.
         */
        protected const val MIN_TIME_DIFF = 1
        /**
         * Marker for "no poi chosen" in view.poiId. getReservationModel sends any id of 0 or less
         * as null.
         */
        protected const val NO_POI = -1
    }
    /**
     * Holds only bookable zones, which setZones fills. When view.isDeskEnabled is true, these
     * zones replace the pois in the dialog and the form.
     */
    protected val deskZones = ArrayList<DeskZone>()
    /**
     * Ids from the last availability call, as Int. They are handed to the dialog so it can tell
     * free entries apart.
     */
    private val freePoiIds = ArrayList<Int>()

    protected val pickPoiDialog = PickPoiDialog()

    /**
     * The part of companyPois that passed filterPoi on the last filterPois run, in id order.
     */
    val freePoisToShowOnList = ArrayList<CompanyPoi>()
    private val reservationsTimesAdapter by lazy(ReservationAdapterFactory)
    /**
     * Built on first use. That first access blocks the calling thread on the offices query through
     * blockingGet, and it captures the pickers and the company settings as they are at that
     * moment.
     */
    private val parkingDelegate by lazy {
        ParkingReservationDelegate(daoRepository.getOfficesObservable(view.companyKey).subscribeOn(Schedulers.io()).blockingGet(), view.officeId, view.startTimePicker, view.endTimePicker, view.companySettings)
    }
    protected val amenitiesDelegate by lazy(AmenitiesDelegateFactory(view, this))
    val carReservationDelegate by lazy(CarDelegateFactory(view, this))

    @Inject
    lateinit var amenitiesHelper: PoiRowMapper
    @Inject
    lateinit var poiPropertyHelper: PropertyHelper
    /**
     * Filled only when fetchPoiEquipment succeeds. Until then it is an empty map.
     */
    private var poiIdToDeskEquipmentMap: Map<Int, List<PoiEquipment>> = mapOf()
    protected var uniqueEquipmentForOfficeList: List<PoiEquipment> = listOf()
    protected var uniquePropertyForOfficeList: List<String> = listOf()
    @Inject
    lateinit var poiEquipmentHelper: DeskEquipmentMapper
    @Inject
    lateinit var deskSlotHelper: DeskSlotHelper
    /**
     * Every poi of the last loaded kind, sorted by id. getSpecificKindPoisFromOffice replaces it;
     * the availability results only filter it.
     */
    var companyPois = ArrayList<CompanyPoi>()
    @Inject
    lateinit var freePoiHelper: FindFreeRequestFactory
    /**
     * Set once, in onActivityCreated. When true, onFilteringCompleted neither preselects a poi nor
     * overwrites the poi id.
     */
    private var hasSelectedPoi: Boolean = false
    @Inject
    lateinit var repository: CompanyDataRepository
    var userCompanyProfile: UserCompanyProfile? = null
    /**
     * Copied as it is into every ReservationRequest built by getReservationModel.
     */
    protected var updateAllCyclicEvents = false
    @Inject
    lateinit var glideService: PhotoService

    /**
     * The profile and the dialog are set up before super.onActivityCreated runs. The picker date
     * formats are applied afterwards.
     */
    override fun onActivityCreated() {
        initUserProfile()
        pickPoiDialog.setPoiService(glideService)
        pickPoiDialog.setReservationType(view.reservationType)

        pickPoiDialog.createAdapter(webLocalizationService, amenitiesHelper, view.reservationType, getAmenityTypes(), view.officeId, branding)
        setPoiFormPickerTitle()
        // Read from the poi id the screen was opened with, before any later setMinute call can
        // change it.
        hasSelectedPoi = view.poiId != NO_POI
        super.onActivityCreated()
        setTimePickersDateFormat()
    }

    protected fun anyDaysRestricted(): Boolean =
            hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsDaysRestriction)

    private fun initUserProfile() {
        // Waits on the io scheduler through blockingGet, so the calling thread is held until the
        // profile query returns.
        val userProfile = daoRepository.getUserCompanyProfile(view.companyKey, view.selectedDeskName).subscribeOn(Schedulers.io()).blockingGet()
        if (userProfile != null) {
            // A null result leaves any profile already stored in place.
            userCompanyProfile = userProfile as UserCompanyProfile?
        }
    }

    fun getAmenityTypes(): List<AmenityType> = amenitiesDelegate.amenityTypes

    /**
     * Looks up the raw time strings by the poi's parking id and passes them on.
     */
    protected fun setupAdapter(poi: CompanyPoi) {
        val availableReservationTimesRaw = parkingDelegate.getAvailableReservationTimesRaw(poi.getParkingId())
        setupAdapter(availableReservationTimesRaw)
    }

    /**
     * The amenities-checked flag follows whether any times exist. The adapter is attached and
     * filled only when there are times, so a null or empty list leaves the old items in the
     * adapter.
     */
    private fun setupAdapter(availableReservationTimesRaw: List<String>?) {
        view.setAmenitiesChecked(availableReservationTimesRaw != null && availableReservationTimesRaw.isNotEmpty())
        if (availableReservationTimesRaw != null && availableReservationTimesRaw.isNotEmpty()) {
            view.setAttendeeAdapter(reservationsTimesAdapter)
            reservationsTimesAdapter.setItems(availableReservationTimesRaw)
        }
    }

    /**
     * Works out the default date once, then derives start and end from it. getDefaultStartHour and
     * getDefaultEndHour can push calendars to the view as they run, and getDefaultEndHour runs
     * three times. The order of these setters therefore decides what the later calls read from the
     * view.
     */
    protected fun setDefaultEventDatesInPickers() {
        val defaultSelectedDate = getDefaultSelectedDate()
        view.setEndCalendarDate(getDefaultStartHour(defaultSelectedDate))
        view.setEndDate(getDefaultEndHour(defaultSelectedDate))
        view.setEndCalendar(CalendarUtils.toCalendar(getDefaultEndHour(defaultSelectedDate)))
        view.setStartDate(getDefaultEndHour(defaultSelectedDate))
        // Only new reservations of an hour-limited type go through verifyHourPickers. All others
        // take their end date from view.endCalendar, which the calls above may just have replaced.
        if (isHourRestrictedPoiType() && !view.isEditMode) {
            verifyHourPickers(defaultSelectedDate)
        } else {
            view.setEndDate(view.endCalendar.time)
        }
    }

    /**
     * Same steps as setDefaultEventDatesInPickers, except that it makes no first setEndDate call
     * with the default end hour.
     */
    protected fun setDefaultStartEventDatesInPickers() {
        val defaultSelectedDate = getDefaultSelectedDate()
        view.setEndCalendarDate(getDefaultStartHour(defaultSelectedDate))
        view.setEndCalendar(CalendarUtils.toCalendar(getDefaultEndHour(defaultSelectedDate)))
        view.setStartDate(getDefaultEndHour(defaultSelectedDate))
        if (isHourRestrictedPoiType() && !view.isEditMode) {
            verifyHourPickers(defaultSelectedDate)
        } else {
            view.setEndDate(view.endCalendar.time)
        }
    }

    /**
     * Returns view.endDate unless this is a new zone-mode reservation and the company limits days.
     * In that case it moves to the first allowed week day still inside the booking window.
     */
    private fun getDefaultSelectedDate(): Date {
        val defaultSelectedDate: Date = if (!view.isEditMode && view.isDeskEnabled && anyDaysRestricted()) {
            val calendarToDetermineDefaultFirstDate = Calendar.getInstance().apply { time = view.endDate }
            // The window is the company's bookingAheadDayCount when the days-ahead feature is on.
            // Otherwise it is 7 days.
            val availableDays = if (hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfReservationToSpecifiedDaysAhead)) {
                val companySettings = view.companySettings
                companySettings.bookingAheadDayCount
            } else {
                7
            }

            // Days left in the booking window, counted in calendar days. For example, with
            // availableDays 7, endTime on the 12th and today the 10th, this gives 7 - (12 - 10) =
            // 5.
            val daysAhead = Math.round((DateUtils.truncate(calendarToDetermineDefaultFirstDate.time, Calendar.DATE).time - DateUtils.truncate(Date(), Calendar.DATE).time) / (24.0 * MS_IN_HOUR)).toInt()
            // The number of days still left to skip forward. A negative value means view.endDate
            // is already past the window, and the call below then returns null.
            val i = availableDays - daysAhead
            // Falls back to the current moment when no allowed day is found in time.
            getStartDateForZonesWithLimitations(calendarToDetermineDefaultFirstDate, i) ?: Date()
        } else {
            view.endDate
        }
        return defaultSelectedDate
    }

    /**
     * Returns at once when the hour limit is on. Otherwise, if the default date is more than one
     * minute after the start picker, the end pickers move to that date and one hour later. For
     * example, with the start picker at 10:00 and a default of 10:05, 10:05 is after 10:01, so
     * 10:05 and 11:05 are set.
     */
    private fun verifyHourPickers(defaultSelectedDate: Date) {
        if (isHourRestrictionEnabled())
            return

        val c = Calendar.getInstance()
        val selectedCalendar = Calendar.getInstance().apply { time = defaultSelectedDate }
        val endDatePlusOneHourWithoutCalendar = Date().apply { time = view.startTimePicker.date.time + MS_IN_MIN }
        if (defaultSelectedDate.after(endDatePlusOneHourWithoutCalendar)) {
            c.time = defaultSelectedDate
            view.setEndCalendarDate(c.time)
            c.add(Calendar.HOUR, 1)
            view.setEndDate(c.time)
        }
    }

    /**
     * Returns view.endDate except for a new reservation of an hour-limited type with the limit on.
     * In that case it snaps the time to an allowed time point on the default date.
     */
    private fun getDefaultStartHour(defaultSelectedDate: Date): Date {
        return if (view.isEditMode || !isHourRestrictedPoiType() || !isHourRestrictionEnabled()) {
            view.endDate
        } else {
            val timepoints = getTimePointsForStartDate(Date(), view.reservationType)
            val calendar = Calendar.getInstance()
            // Compares only hours. A first slot at 08:45 with the clock at 08:10 does not count as
            // passed, because 8 is not less than 8.
            if (timepoints[0].hour < calendar.get(Calendar.HOUR_OF_DAY)) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            val endTime = view.endDate
            // Looks for the slot that exactly matches view.endDate. With no match, the first
            // allowed slot is used.
            var timePointForTime: Timepoint? = getTimePointForTime(endTime, timepoints)
            if (timePointForTime == null)
                timePointForTime = timepoints[0]
            calendar.set(Calendar.HOUR_OF_DAY, timePointForTime.hour)
            calendar.set(Calendar.MINUTE, timePointForTime.minute)
            calendar.set(Calendar.SECOND, 0)
            val calendarSelectedDate = Calendar.getInstance().apply { time = defaultSelectedDate }
            // The day comes from the default date and the time of day from the slot. For example,
            // slot 08:00 and a default of 14 March give 14 March 08:00:00.
            calendar.set(Calendar.DAY_OF_YEAR, calendarSelectedDate.get(Calendar.DAY_OF_YEAR))
            calendar.set(Calendar.YEAR, calendarSelectedDate.get(Calendar.YEAR))
            // Also pushes the built calendar to the view as its start calendar, before returning
            // its time.
            view.setStartCalendar(calendar)
            calendar.time
        }
    }

    /**
     * Checks each time point in turn for an exact match on hour and minute; seconds are ignored.
     * Returns null when nothing matches.
     */
    private fun getTimePointForTime(date: Date, timePoints: Array<Timepoint>): Timepoint? {
        val c = Calendar.getInstance().apply { time = date }
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val min = c.get(Calendar.MINUTE)
        timePoints.forEach { if (it.hour == hour && it.minute == min) return it }
        return null
    }

    /**
     * In the hour-limited case it starts from the view's selected start date, adds the restricted
     * end offset and moves the result to the default date. If view.startDate exactly matches an
     * allowed slot, that slot's hour and minute win.
     */
    private fun getDefaultEndHour(defaultSelectedDate: Date): Date {
        return if (!view.isEditMode && isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
            // The !! throws when the view has no selected start date.
            val defaultEndTime = view.getSelectedStartDate()!!
            val endHourWithRestriction = getEndTimeWithRestriction(defaultEndTime)
            val selectedDateCalendar = Calendar.getInstance().apply { time = defaultSelectedDate }
            endHourWithRestriction.set(Calendar.DAY_OF_YEAR, selectedDateCalendar.get(Calendar.DAY_OF_YEAR))
            endHourWithRestriction.set(Calendar.YEAR, selectedDateCalendar.get(Calendar.YEAR))
            val startABDateWithBasicTimeLimitations = view.startDate
            val timePointsForStartDate = getTimePointsForStartDate(Date(), view.reservationType)
            val timePointForTime = getTimePointForTime(startABDateWithBasicTimeLimitations, timePointsForStartDate)
            if (timePointForTime != null) {
                endHourWithRestriction.set(Calendar.HOUR_OF_DAY, timePointForTime.hour)
                endHourWithRestriction.set(Calendar.MINUTE, timePointForTime.minute)
            }
            view.setEndCalendar(endHourWithRestriction)
            endHourWithRestriction.time
        } else {
            // Outside the hour-limited case, a default date at 23:xx is clamped to 23:59 and
            // pushed as the end calendar; for example 23:20 becomes 23:59. Any earlier hour
            // returns view.startDate unchanged.
            val c = Calendar.getInstance().apply { time = defaultSelectedDate }
            if (c.get(Calendar.HOUR_OF_DAY) >= 23) {
                c.set(Calendar.HOUR_OF_DAY, 23)
                c.set(Calendar.MINUTE, 59)
                view.setEndCalendar(c)
                c.time
            } else {
                view.startDate
            }
        }
    }

    // Skips disabled week days; null when no allowed day lies within maxDaysAhead
    private fun getStartDateForZonesWithLimitations(currentTime: Calendar, maxDaysAhead: Int): Date? {
        // Compared with Calendar.DAY_OF_WEEK values. Note that the loop below changes the calendar
        // passed in.
        val disabledDays = view.companyFeatures.disabledDays
        var i = 0
        if (maxDaysAhead >= 0) {
            // Each disabled day moves forward one day, and the check runs after each move. With
            // maxDaysAhead 1 and two disabled days in a row, the first skip sets i to 1 and the
            // second skip returns null. So at most maxDaysAhead skips can succeed.
            while (disabledDays.contains(currentTime.get(Calendar.DAY_OF_WEEK))) {
                currentTime.add(Calendar.DAY_OF_YEAR, 1)
                if (i == maxDaysAhead) return null
                i += 1
            }
            // With the hour limit on, hour and minute go to midnight so the later slot logic
            // starts from the beginning of the day.
            if (hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsHoursRestriction)) {
                currentTime.set(Calendar.HOUR_OF_DAY, 0)
                currentTime.set(Calendar.MINUTE, 0)
            }
            return currentTime.time
        }
        // A negative window means no day is allowed.
        return null
    }

    /**
     * Only a new parking reservation with no car selected gets the default time from the company
     * settings.
     */
    protected fun setDefaultReservationTimeFromCompanySettings(target: TimeTarget) {
        if (view.reservationType == ReservationType.PARKING && !view.isEditMode &&
                view.selectedCar == null) {
            parkingDelegate.setDefaultReservationTime(target)
        }
    }

    /**
     * Fewer than two time points counts as no usable slot left on that day. The list is then
     * rebuilt from midnight of the next day, and that second result is returned whatever its size.
     */
    protected fun getTimePointsForStartDate(date: Date, reservationType: ReservationType): Array<Timepoint> {
        var timepoints = deskSlotHelper.buildTimepoints(date, view.getCompanySettings(), false, reservationType, null)
        if (timepoints.size < 2) {
            val nextDayCalendarStartDate = Calendar.getInstance().apply { time = date }
            nextDayCalendarStartDate.set(Calendar.HOUR_OF_DAY, 0)
            nextDayCalendarStartDate.set(Calendar.MINUTE, 0)
            nextDayCalendarStartDate.add(Calendar.DAY_OF_YEAR, 1)
            timepoints = deskSlotHelper.buildTimepoints(nextDayCalendarStartDate.time, view.getCompanySettings(), false, reservationType, null)
        }
        return timepoints
    }

    // The dialog always lists the filtered free pois, or the zones in zone mode
    protected open fun setPickPoiDialogData(pois: List<CompanyPoi>) {
        // Zones are turned into CompanyPoi through asCompanyPoi, so the dialog handles both modes
        // with one list type. freePoiIds and the user's profile are passed along with them.
        pickPoiDialog.populateAdapter(view.companyLevels, if (view.isDeskEnabled) deskZones.asCompanyPoi() else freePoisToShowOnList, freePoiIds, branding, userCompanyProfile, webLocalizationService, true)
    }

    /**
     * Filters companyPois on the io scheduler and collects on the main thread. Completion runs
     * onFilteringCompleted and an error runs onFilteringError. The list is cleared right away and
     * again on subscription, so each run starts empty.
     */
    protected fun filterPois(idsToFilter: List<Long>, success: () -> Unit, failure: () -> Unit) {
        freePoisToShowOnList.clear()
        companyPois.toObservable()
                .filter { filterPoi(it, idsToFilter) }
                .doOnSubscribe { freePoisToShowOnList.clear() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onFilteringCompleted(success) }
                .subscribe({
                    // Items arrive in companyPois order, which means in id order.
                    freePoisToShowOnList.add(it)
                }, {
                    onFilteringError(it, failure)
                }).addTo(backgroundDisposables)
    }

    /**
     * Logs the error, runs the caller's failure callback, then hides the loading indicator.
     */
    private fun onFilteringError(it: Throwable, failure: () -> Unit) {
        Timber.e(it)
        failure.invoke()
        view.hideLoading()
    }

    /**
     * Runs after every kept poi has been added. It preselects or clears the poi, updates parking
     * times, runs success, stores the new free ids, and then rebuilds the form and the level data.
     */
    private fun onFilteringCompleted(success: () -> Unit) {
        if (view.companyLevels == null || view.companyLevels.isEmpty()) {
            // Fills the levels by a blocking query when the view has none. runCatching wraps only
            // setCompanyLevels; an error from blockingGet itself is not caught here.
            daoRepository.getLevels(view.companyKey).blockingGet().runCatching {
                view.setCompanyLevels(levels)
            }
        }
        setPickPoiDialogData(freePoisToShowOnList)
        // Auto-selection applies only to a new reservation with isPoiEnabled false, no poi given
        // at start and at least one dialog entry.
        if (!view.isPoiEnabled && pickPoiDialog.getSelectedPois().isNotEmpty() && !view.isEditMode && !hasSelectedPoi) {
            // Preselects the first listed poi when no free one is chosen yet
            if (view.poiId <= 0 || freePoisToShowOnList.none { view.poiId == it.id }) {
                // Uses the first dialog entry's id and max duration. With no entry, the id passed
                // is 0.
                val setFirstAvailablePoi = pickPoiDialog.getSelectedPois().firstOrNull()
                view.setMinute(setFirstAvailablePoi?.id ?: 0)
                view.setDuration(setFirstAvailablePoi?.maxDuration)
            }
            // Clamps the end to the poi's max duration before the poi is pushed to the view.
            verifyMaxDuration(view.maxDuration)
            view.selectPoi(getThisCompanyPoi())
            view.setSelectedPoi(getThisCompanyPoi())
        } else if (!view.isPoiEnabled && !hasSelectedPoi && pickPoiDialog.getSelectedPois().isEmpty() ||
                freePoisToShowOnList.isEmpty() && !view.isEditMode && !hasSelectedPoi) {
            // Since && binds tighter than ||, this runs when either isPoiEnabled is false and the
            // dialog is empty, or the free list is empty on a new reservation. Both cases require
            // that no poi was given at start.
            view.setMinute(if (!view.isPoiEnabled) NO_POI else 0)
            view.setSubtitle(getNoPoiMeetingCriteriaText())
        }
        // Runs after the selection above, so it sees the updated poi id.
        showAvailableParkingTimeInformation(view.isParkings, view.poiId)
        success.invoke()
        // The ids are replaced only after success has run and the dialog was filled, so both still
        // saw the earlier ids. The dialog fill inside getLevelsAndSetPoiFormData gets the new
        // ones.
        this.freePoiIds.clear()
        this.freePoiIds.addAll(freePoisToShowOnList.map { it.id })
        initPoiForm()
        getLevelsAndSetPoiFormData()
        // Calls the base hideLoading directly, skipping any override in this class hierarchy.
        super.hideLoading()
    }

    /**
     * For parking views with a matching parking poi, the parking flag follows the delegate's time
     * check and the available times are shown. In every other case the amenities flag is cleared.
     */
    private fun showAvailableParkingTimeInformation(parkings: Boolean, poiId: Int) {
        val parkingPoi = companyPois.firstOrNull { it.id == poiId && it.isParking }
        if (parkings && parkingPoi != null) {
            val verifyReservationTime = parkingDelegate.verifyReservationTime(parkingPoi)
            view.setParkingEnabled(verifyReservationTime)
            setupAdapter(parkingDelegate.getAvailableReservationTimesRaw(parkingPoi.getParkingId()))
            return
        }
        view.setAmenitiesChecked(false)
    }

    /**
     * Keeps a poi when the edit rule holds, when its id is free (parking pois must also pass the
     * delegate's time check), or when its id equals view.peopleCount. For example, with free ids
     * [3, 5], non-parking poi 5 is kept.
     */
    private fun filterPoi(companyPoi: CompanyPoi, freePoiIds: List<Long>): Boolean =
            if (view.isParkings)
                (validateEditedReservationCase(companyPoi, freePoiIds)
                        || (freePoiIds.contains(companyPoi.id.toLong()) && parkingDelegate.verifyReservationTime(companyPoi))
                        || companyPoi.id == view.peopleCount)
            else
                (validateEditedReservationCase(companyPoi, freePoiIds)
                        || freePoiIds.contains(companyPoi.id.toLong()) || companyPoi.id == view.peopleCount)

    /**
     * True when the view is in edit mode or the poi id equals view.duration, the start picker is
     * on the same day as view.startTime, and the poi id equals view.duration or is free. So in
     * edit mode on the same day, the poi matching view.duration stays listed even when it is
     * missing from the free ids.
     */
    private fun validateEditedReservationCase(companyPoi: CompanyPoi, freePoiIds: List<Long>): Boolean {
        return (((view.isEditMode || companyPoi.id == view.duration))
                && DateUtils.isSameDay(view.startTimePicker.date, view.startTime)
                && (view.duration == companyPoi.id
                || freePoiIds.contains(companyPoi.id.toLong())
                ))
    }

    /**
     * True as soon as any poi in the list has this id.
     */
    protected fun isPoiAvailable(poiId: Int, availablePois: List<CompanyPoi>): Boolean {
        return availablePois.find { it.id == poiId }?.let { true } ?: false
    }

    /**
     * Maps the reservation type to the poi kind passed to loadPois. Any type not listed gets 2.
     */
    protected fun getPoiKindEnumConfiguration(reservationType: ReservationType): Int = when (reservationType) {
        ReservationType.DESK -> 8
        ReservationType.ZONE -> 11
        ReservationType.PARKING -> 9
        ReservationType.AMENITIES -> 10
        else -> 2
    }

    /**
     * Returns 1 or 2 when selectedTime equals one of two localized strings, and 0 otherwise. The
     * check for 2 is made last, so it wins.
     */
    protected fun getSelectedTypeEnum(): Int {
        val selectedTime = view.selectedTime
        val weekly = if (selectedTime == webLocalizationService.provide(R.string.view_6_text_20)) 1 else 0
        return if (selectedTime == webLocalizationService.provide(R.string.view_6_text_21)) 2 else weekly
    }

    /**
     * Loads pois asynchronously. An empty result leaves companyPois as it was. Desk loads also
     * start an equipment fetch. Zone and amenities loads finish the form at once, while other
     * types hand over to setPickedFreePoi to fetch free ids.
     */
    protected fun getSpecificKindPoisFromOffice(poiKind: Int, reservationType: ReservationType, onLoaded: () -> Unit, setPickedFreePoi: (reservationType: ReservationType) -> Unit) {
        daoRepository.loadPois(view.companyKey, view.officeId, poiKind) { companyPoisOptional ->
            companyPoisOptional.value?.let { companyPoisToShowOnList ->
                this@BaseReservationPresenter.companyPois.clear()
                // Nulls are dropped and the list is sorted by id, which keeps filterPois output in
                // id order.
                this@BaseReservationPresenter.companyPois.addAll(companyPoisToShowOnList.filterNotNull().sortedBy { it.id })
            }
            view.setPoiList(companyPois)
            if (reservationType == ReservationType.DESK) {
                // The equipment fetch runs alongside the rest and nothing waits for it.
                fetchPoiEquipment(companyPois)
            }
            if (reservationType == ReservationType.ZONE || reservationType == ReservationType.AMENITIES) {
                onLoaded.invoke()
                getLevelsAndSetPoiFormData()
                initPoiForm()
                super.hideLoading()
            } else {
                setPickedFreePoi.invoke(reservationType)
            }
        }
    }

    /**
     * On error the failure is only logged, so the equipment map and the unique lists keep their
     * previous values.
     */
    protected open fun fetchPoiEquipment(companyPoisToShowOnList: List<CompanyPoi>): Disposable {
        return repository.getPoiEquipment(view.companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onPoiEquipmentFetched(it, companyPoisToShowOnList)
                }, {
                    Timber.e(it)
                }).addTo(backgroundDisposables)
    }

    private fun onPoiEquipmentFetched(
        it: List<PoiEquipment>,
        companyPoisToShowOnList: List<CompanyPoi>
    ) {
        // Builds the id-to-equipment map first, because the unique equipment list is derived from
        // it. Properties are taken from the pois themselves.
        poiIdToDeskEquipmentMap = poiEquipmentHelper.createPoiIdToDeskEquipmentMap(it, companyPoisToShowOnList)
        uniqueEquipmentForOfficeList = poiEquipmentHelper.getUniqueEquipment(poiIdToDeskEquipmentMap)
        uniquePropertyForOfficeList = poiPropertyHelper.getUniquePropertyList(companyPoisToShowOnList)

        pickPoiDialog.setEquipment(poiIdToDeskEquipmentMap)
    }

    /**
     * Builds a room request with 0 as the first argument and the start picker date passed twice.
     * Accessories come from view.carPlates and minCapacity from view.startHour. Free ids then go
     * to filterPois.
     */
    protected fun fetchFreeRooms(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val finFreeRoomsRequest = freePoiHelper.createRoomRequest(0, view.startTimePicker.date, view.startTimePicker.date, view.endTimePicker.date).apply {
            accessories = view.carPlates
            minCapacity = view.startHour
        }
        apiRepository.getFreeRooms(
                view.companyKey,
                finFreeRoomsRequest,
                object : ApiRepository.ApiCallback<List<Long>> {
                    override fun onSuccess(freeRoomsIds: List<Long>) {
                        filterPois(freeRoomsIds, onSuccess, onFailure)
                    }

                    // On failure it hides both loading indicators, reloads the levels and dialog
                    // data with the current list, runs onFailure and shows the API error.
                    override fun onError(exception: ApiException) {
                        view.hideLoading()
                        this@BaseReservationPresenter.hideLoading()
                        getLevelsAndSetPoiFormData()
                        onFailure.invoke()
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null)
                    }
                }
        ).addTo(backgroundDisposables)
    }

    /**
     * Uses the selected desk slot's time strings when a slot exists, and the picker dates
     * otherwise. The desk property and equipment filters are added on top.
     */
    protected fun fetchFreeDesks(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val deskSlotsData = view.deskSlotsData
        val findFreeDesksRequest = if (deskSlotsData == null) {
            freePoiHelper.createDeskRequest(view.startTimePicker.date, view.startTimePicker.date, view.poiPicker.date)
        } else {
            freePoiHelper.createDeskRequestFromStrings(view.startTimePicker.date, deskSlotsData.timeFrom, deskSlotsData.timeTo)
        }
        findFreeDesksRequest.deskPropertyList = view.deskNames
        findFreeDesksRequest.equipmentList = view.poiEquipment.map { it.id }
        view.setAmenitiesEnabled(true)
        apiRepository.getFreeDesks(view.companyKey, findFreeDesksRequest, object : ApiRepository.ApiCallback<List<Long>> {
            override fun onSuccess(freeDesksIds: List<Long>) {
                // Records the free ids without opening the dialog, then filters the loaded pois by
                // the same ids.
                onPoiAvailabilityInfoFetched(freeDesksIds, false)
                filterPois(freeDesksIds, onSuccess, onFailure)
            }

            override fun onError(exception: ApiException) {
                view.hideLoading()
                this@BaseReservationPresenter.hideLoading()
                getLevelsAndSetPoiFormData()
                onFailure.invoke()
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null)
            }

        }).addTo(backgroundDisposables)
    }

    /**
     * A parking date the company settings reject gets a failure message and onFailure, and no
     * request is sent.
     */
    protected fun fetchFreeParkingSpots(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val calendar = Calendar.getInstance().apply { time = view.startTimePicker.date }
        if (!isParkingDateAllowedForReservation(calendar)) {
            showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                webLocalizationService.provide(R.string.view_6_text_89)
            )
            onFailure.invoke()
            return
        }
        apiRepository.getFreeParkingSpots(view.companyKey, prepareFindFreeParkingSpotsRequest(), object : ApiRepository.ApiCallback<List<Long>> {
            override fun onSuccess(freeParkingSpotsIds: List<Long>) {
                filterPois(freeParkingSpotsIds, onSuccess, onFailure)
            }

            override fun onError(exception: ApiException) {
                view.hideLoading()
                this@BaseReservationPresenter.hideLoading()
                getLevelsAndSetPoiFormData()
                onFailure.invoke()
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null)
            }
        }).addTo(backgroundDisposables)
    }

    /**
     * True only when the feature, both permissions and desk mode all hold.
     */
    protected fun isDeskModeReservationEnhanced(): Boolean {
        val hasEnhancedDeskFeatureEnabled = hasFeature(CompanyFeature.FeaturesEnum.EnableReservationSingleDesk)
        val hasDeskBookingPermission = userPermissionService.hasPermission("Permission.Mobile.DeskBooking", view.permissions)
        val hasDeskBookingEnhancedPermission = userPermissionService.hasPermission("Permission.Mobile.DeskBooking_Enhanced", view.permissions)
        return (hasEnhancedDeskFeatureEnabled && hasDeskBookingEnhancedPermission && hasDeskBookingPermission && view.isDesks)
    }

    protected fun isDeskReservationTimeAheadLimited(): Boolean {
        val isEnabled = view.isDesks || view.isDeskEnabled
        return (isEnabled && hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfReservationToSpecifiedDaysAhead))
    }

    protected fun isParkingsReservationTimeAheadLimited(): Boolean {
        return (view.isParkings && hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfParkingReservationsToSpecifiedDaysAhead))
    }

    /**
     * The end comes from poiPicker, not from endTimePicker.
     */
    private fun prepareFindFreeParkingSpotsRequest(): FindFreeParkingRoomsRequest {
        val startDate = view.startTimePicker.date
        val endDate = view.poiPicker.date
        return FindFreeParkingRoomsRequest(startDate, endDate)
    }

    /**
     * Keeps a user who has an email or a phone. A user with neither is dropped. Order follows
     * view.selectedUsers.
     */
    protected fun retrieveInvitedUsersWithPhoneNumbersOnly(): List<AttendeePhoneEmail> {
        val attendeesWithPhones = LinkedList<AttendeePhoneEmail>()
        for (user in view.selectedUsers) {
            if (user.email.isNotEmpty() || user.phone.isNotEmpty()) {
                val attendee = AttendeePhoneEmail()
                attendee.setPhone(user.phone)
                attendee.setEmail(user.email)
                attendee.setName(user.name)
                attendee.setSurname(user.surname)
                attendee.setCarRegistration(user.carRegistration)
                attendee.setWithCarCharger(user.isWithCarCharger)
                attendeesWithPhones.add(attendee)
            }
        }
        return attendeesWithPhones
    }

    /**
     * Every date is formatted in ISO form in the device's default time zone, and that zone's id is
     * sent as well.
     */
    protected fun getReservationModel(skipDisabledDays: Boolean): ReservationRequest {
        val df = DateFormats.getIsoDateTimeFormat().apply { timeZone = TimeZone.getDefault() }
        val invitedUsers = retrieveInvitedUsersWithPhoneNumbersOnly()
        val reservationModel = ReservationRequest()
        reservationModel.setName(view.deskText)
        // The cyclic flag comes from view.parkingSwitch.
        reservationModel.setCyclic(view.parkingSwitch.isChecked)
        reservationModel.setSkipDisabledDays(skipDisabledDays)
        reservationModel.setCycleType(getSelectedTypeEnum())
        // The cycle end date is taken from deskPicker.
        reservationModel.setCycleEndDate(df.format(CalendarUtils.toCalendar(view.deskPicker.date).time))
        // Any id of 0 or less, NO_POI included, is sent as null.
        reservationModel.setPoiId(if (view.poiId <= 0) null else view.poiId.toLong())
        reservationModel.setAttendeesPhonesEmails(invitedUsers)
        reservationModel.setUpdateAllCyclicEvents(updateAllCyclicEvents)
        reservationModel.setGenerateQrCode(view.amenitiesSwitch.isChecked)
        // Old dates are set only when the view holds them.
        view.startTime?.let { reservationModel.setOldStartDate(df.format(it)) }
        view.endTime?.let { reservationModel.setOldEndDate(df.format(it)) }
        reservationModel.setTimezone(TimeZone.getDefault().id)
        reservationModel.setGenerateQrCode(view.amenitiesSwitch.isChecked)
        // The catering flags and the people count are read from view.cycleType.
        view.cycleType.let {
            reservationModel.setCoffeeServiceEnable(it.coffeeServiceEnabled)
            reservationModel.setCoffeeServiceTypeCoffee(it.coffeeTypeCoffee)
            reservationModel.setCoffeeServiceTypeSweet(it.coffeeTypeSweet)
            reservationModel.setCoffeeServiceTypeFruit(it.coffeeTypeFruit)
            reservationModel.setCoffeeServiceTypeHotMeals(it.coffeeTypeHotMeals)
            reservationModel.setCoffeeServiceTypeColdMeals(it.coffeeTypeColdMeals)
            reservationModel.setPeopleCount(it.peopleCount)
        }
        // Every car in view.userCars is sent. When the list is null, no car ids are set.
        if (view.isParkings && view.userCars != null) {
            val carList = ArrayList<Int>()
            for (userCar in view.userCars) {
                carList.add(userCar.id)

            }
            reservationModel.setCarId(carList)
        }
        // With a valid desk slot, start and end are built from the slot's times on the start
        // picker's day. Otherwise the picker dates are used.
        if (view.isDesks && isSelectedDesksSlotCorrect()) {
            reservationModel.setDeskReservationSlotId(view.deskSlotsData.id)
            reservationModel.setStartDate(deskSlotHelper.buildDeskSlotReservationFullTime(view.startTimePicker.date, view.deskSlotsData.timeFrom, true))
            reservationModel.setEndDate(deskSlotHelper.buildDeskSlotReservationFullTime(view.startTimePicker.date, view.deskSlotsData.timeTo, false))
        } else {
            // A start with zero seconds gets 2 seconds, so 09:00:00 is sent as 09:00:02. Any other
            // seconds value is kept.
            val startDateWithSeconds = Calendar.getInstance().apply {
                time = view.startTimePicker.date
                if (get(Calendar.SECOND) == 0)
                    set(Calendar.SECOND, 2)
            }
            reservationModel.setStartDate(df.format(startDateWithSeconds.time))
            reservationModel.setEndDate(df.format(view.poiPicker.date))
        }
        reservationModel.setPoisAdjacent(view.selectedPoiIds)
        // The office id is taken from view.endMinute.
        reservationModel.setOfficeId(view.endMinute)
        return reservationModel
    }

    /**
     * A slot id of -1 counts as no slot.
     */
    protected fun isSelectedDesksSlotCorrect() = view.deskSlotsData != null && view.deskSlotsData.id != -1

    /**
     * Builds the same desk request as fetchFreeDesks, but without the property and equipment
     * filters and without filtering pois. Only the free ids and the dialog are refreshed, and the
     * dialog opens when forceDialogOpen is true.
     */
    protected fun getDeskAvailabilityInfo(forceDialogOpen: Boolean) {
        val deskSlotsData = view.deskSlotsData
        val findFreeDesksRequest = if (deskSlotsData == null) {
            freePoiHelper.createDeskRequest(view.startTimePicker.date, view.startTimePicker.date, view.poiPicker.date)
        } else {
            freePoiHelper.createDeskRequestFromStrings(view.startTimePicker.date, deskSlotsData.timeFrom, deskSlotsData.timeTo)
        }
        view.setAmenitiesEnabled(true)

        apiRepository.getFreeDesks(view.companyKey, findFreeDesksRequest, object : ApiRepository.ApiCallback<List<Long>> {
            override fun onSuccess(freeDesksIds: List<Long>) {
               onPoiAvailabilityInfoFetched(freeDesksIds, forceDialogOpen)
            }

            // A failure only resets the flag and the loading indicators; no message is shown.
            override fun onError(exception: ApiException) {
                view.setAmenitiesEnabled(false)
                this@BaseReservationPresenter.hideLoading()
                view.hideLoading()
            }
        }).addTo(backgroundDisposables)
    }

    /**
     * Passes the number of selected users as the first argument of the room request, and uses the
     * poiPicker date as the end.
     */
    protected fun getRoomAvailabilityInfo(forceDialogOpen: Boolean) {
        view.setAmenitiesEnabled(true)
        val finFreeRoomsRequest = freePoiHelper.createRoomRequest(view.selectedUsers.size, view.startTimePicker.date, view.startTimePicker.date, view.poiPicker.date)
        val disposable = apiRepository.getFreeRooms(
            view.companyKey,
            finFreeRoomsRequest,
            object : ApiRepository.ApiCallback<List<Long>> {
                override fun onSuccess(freeDesksIds: List<Long>) {
                    onPoiAvailabilityInfoFetched(freeDesksIds, forceDialogOpen)
                }

                override fun onError(exception: ApiException) {
                    view.setAmenitiesEnabled(false)
                   view.hideLoading()
                   this@BaseReservationPresenter.hideLoading()
                }
            }
        )
        disposable.addTo(backgroundDisposables)
    }

    /**
     * Both time pickers show day, month, week day and time. deskPicker shows only the full date.
     */
    private fun setTimePickersDateFormat() {
        view.poiPicker.setDateFormat("dd MMM, EEEE, HH:mm")
        view.startTimePicker.setDateFormat("dd MMM, EEEE, HH:mm")
        view.deskPicker.setDateFormat("EEEE, dd MMMM yyyy")
    }

    /**
     * Works on a copy of startDate. Any hour but 23 gets one hour added, so 14:30 gives 15:30. At
     * 23:xx the hour is kept and only the minute is taken from the last time point; with a last
     * point of 23:45, 23:00 becomes 23:45.
     */
    protected fun getEndTimeWithRestriction(startDate: Calendar): Calendar {
        val currentTime = Calendar.getInstance()
        currentTime.time = startDate.time
        if (currentTime.get(Calendar.HOUR_OF_DAY) == 23) {
            // Passes true as the third argument, where the other buildTimepoints calls in this
            // class pass false.
            val possibleTimePoints = deskSlotHelper.buildTimepoints(startDate.time, view.getCompanySettings(),
                    true, view.reservationType, null)
            if (possibleTimePoints.isNotEmpty()) {
                currentTime.set(Calendar.MINUTE, possibleTimePoints[possibleTimePoints.size - 1].minute)
            }
        } else {
            currentTime.add(Calendar.HOUR, 1)
        }
        return currentTime
    }

    /**
     * The first matching flag wins, so isDesks is checked before isDeskEnabled.
     */
    protected fun setPoiFormPickerTitle() {
        when {
            view.isDesks -> {
                view.setPoiText(webLocalizationService.provide(R.string.view_6_text_51))
            }
            view.isParkings -> {
                view.setPoiText(webLocalizationService.provide(R.string.view_6_text_52))
            }
            view.isAmenities -> {
                view.setPoiText(webLocalizationService.provide(R.string.view_6_text_67))
            }
            view.isDeskEnabled -> {
                view.setPoiText(webLocalizationService.provide(R.string.view_6_text_73))
            }
            else -> {
                view.setPoiText(webLocalizationService.provide(R.string.view_6_text_43))
            }
        }
    }

    /**
     * True for ZONE, DESK, PARKING and ROOM. AMENITIES and every other type give false.
     */
    protected fun isHourRestrictedPoiType(): Boolean {
        return (view.reservationType == ReservationType.ZONE ||
                view.reservationType == ReservationType.DESK ||
                view.reservationType == ReservationType.PARKING ||
                view.reservationType == ReservationType.DESK ||
                view.reservationType == ReservationType.ROOM)
    }

    /**
     * Desk, zone and isValid views use the general hours feature, and parking views use the
     * parking hours feature. Only the first matching branch is checked.
     */
    protected fun isHourRestrictionEnabled(): Boolean {
        return when {
            view.isDeskEnabled || view.isDesks || view.isValid -> hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsHoursRestriction)
            view.isParkings -> {
                hasFeature(CompanyFeature.FeaturesEnum.EnableParkingReservationsHoursRestriction)
            }
            else -> false
        }
    }

    protected fun hasFeature(feature: CompanyFeature.FeaturesEnum): Boolean {
        return FloorDataHelper.isFeatureEnabled(feature, view.companyFeatures)
    }

    protected fun getNoPoiMeetingCriteriaText() = when (view.reservationType) {
        ReservationType.DESK -> webLocalizationService.provide(R.string.view_6_text_88)
        ReservationType.ZONE -> webLocalizationService.provide(R.string.view_6_text_91)
        ReservationType.PARKING -> webLocalizationService.provide(R.string.view_6_text_89)
        ReservationType.ROOM -> webLocalizationService.provide(R.string.view_6_text_83)
        ReservationType.AMENITIES -> webLocalizationService.provide(R.string.view_6_text_90)
        else -> webLocalizationService.provide(R.string.view_6_text_83)
    }

    /**
     * Loads the levels asynchronously, then refills the dialog. When view.isValid is true it
     * refreshes room availability without opening the dialog. Last, it shows the level of the
     * current poi.
     */
    protected open fun getLevelsAndSetPoiFormData() {
        daoRepository.loadLevels(view.companyKey) { levelsOptional ->
            levelsOptional.value.let {
                view.setCompanyLevels(it.levels)
                setPickPoiDialogData(freePoisToShowOnList)
                if (view.isValid) {
                    getRoomAvailabilityInfo(false)
                } else {
                    view.setAmenitiesEnabled(false)
                }
                showFloorInformation()
            }
        }
    }

    /**
     * Zone mode looks up the level id by zone group id, and all other modes look it up by poi id.
     * Both give 0 when nothing matches.
     */
    private fun getPoiLevelId() = if (view.isDeskEnabled) {
        getThisCompanyDeskZone()?.levelId ?: 0
    } else {
        getThisCompanyPoi()?.levelId ?: 0
    }

    /**
     * Non-parking reservations are always allowed. Parking dates are checked against the company
     * settings.
     */
    protected fun isParkingDateAllowedForReservation(date: Calendar) = if (view.isParkings) {
        view.companySettings.isParkingReservationAllowedForDate(date, 9)
    } else {
        true
    }

    /**
     * With no levels loaded, selectLevel receives null.
     */
    protected fun showFloorInformation() {
        val level = view.companyLevels?.let { levels ->
            FloorDataHelper.findLevelById(levels, getPoiLevelId())
        }
        view.selectLevel(level)
    }

    /**
     * A null max duration does nothing. Otherwise a longer span moves the end to the start plus
     * the maximum. For example, with 60 minutes, a start of 10:00 and an end of 12:00, 7,200,000
     * is greater than 3,600,000, so poiPicker is set to 11:00.
     */
    protected fun verifyMaxDuration(maxDuration: Int?) {
        maxDuration?.let {
            var startTime = view.startTimePicker.date ?: Date()

            val endTime = view.endTimePicker.date ?: Date()

            val reservationDuration = endTime.time - startTime.time

            val maxDurationMS = (maxDuration * MS_IN_MIN).toLong()
            if (reservationDuration > maxDurationMS) {
                val endTimeCalculated = Date(startTime.time + maxDurationMS)
                view.poiPicker.setDate(endTimeCalculated)
            }
        }
    }

    /**
     * For a parking view with no poi, it takes the first free bookable parking poi, pushes its id
     * and max duration to the view, and runs initPoiForm even when nothing is found. Otherwise it
     * looks up the poi id in companyPois.
     */
    protected fun getThisCompanyPoi(): CompanyPoi? {
        return if (view.isParkings && view.poiId == NO_POI) {
            val poi = getFirstParkingPoi()?.apply {
                view.setMinute(id)
                view.setDuration(maxDuration)
            }
            initPoiForm()
            poi
        } else {
            companyPois.firstOrNull { it.id == view.poiId }
        }
    }

    /**
     * Searches only the filtered free list, not all loaded pois.
     */
    private fun getFirstParkingPoi() = freePoisToShowOnList.find { it.isParking && it.isForBooking }

    protected fun getFirstAvailablePoiForBooking() = freePoisToShowOnList.firstOrNull { it.isForBooking }

    private fun getThisCompanyDeskZone(): DeskZone? = deskZones.firstOrNull { it.poiGroupId == view.poiId }

    /**
     * In zone mode it falls back to the first zone's group id when no poi is set, and the subtitle
     * is that zone's name or empty. When isPoiEnabled is false, the subtitle is the poi name or
     * the no-match text and all-day is set. Otherwise all-day is cleared.
     */
    protected fun initPoiForm() {
        when {
            view.isDeskEnabled -> {
                if (view.poiId == NO_POI) {
                    view.setMinute(deskZones.firstOrNull()?.poiGroupId ?: NO_POI)
                }
                val description = FloorDataHelper.findDeskZoneById(deskZones, view.poiId)?.name ?: ""
                view.setSubtitle(description)
                view.showTimeDialog()
                setPoiFormPickerTitle()
            }
            !view.isPoiEnabled -> {
                val poi = FloorDataHelper.findPoiById(view.selectedPois, view.poiId)
                view.showTimeDialog()
                view.setSubtitle(poi?.name ?: getNoPoiMeetingCriteriaText())
                view.setAllDay(true)
                setPoiFormPickerTitle()
            }
            else -> {
                view.setAllDay(false)
            }
        }
    }

    /**
     * Either null gives 0. Integer division drops partial minutes, so 90,500 ms counts as 1.
     */
    private fun getDiffInMinutes(startDate: Date?, endDate: Date?): Long {
        if (startDate == null)
            return 0
        if (endDate == null)
            return 0

        return (endDate.time - startDate.time) / MS_IN_MIN
    }

    /**
     * Returns false only when all five conditions hold: a parking reservation, the parking hours
     * feature on, start not after end, at least one minute between them, and the delegate reports
     * the time is not past the default hours. For example, 10:00 to 10:00 is a 0-minute gap, so it
     * returns true.
     */
    protected fun checkIfHaveToSetEndHour(): Boolean {
        return !(view.reservationType == ReservationType.PARKING &&
                view.companySettings.hasFeature(CompanyFeature.FeaturesEnum.EnableTheManagementOfParkingHours) &&
                !view.startTimePicker.date.after(view.endTimePicker.date) &&
                getDiffInMinutes(view.startTimePicker.date, view.endTimePicker.date) >= MIN_TIME_DIFF &&
                !parkingDelegate.checkIfItsAfterDefaultHoursRange())
    }

    /**
     * A day with fewer than two time points counts as having no slot left. This applies only when
     * the hour limit covers this type.
     */
    protected fun checkIfHaveToForceNextDay(date: Calendar): Boolean {
        if (isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
            val timePointsForDate = deskSlotHelper.buildTimepoints(date.time, view.getCompanySettings(), false, view.reservationType, null)
            if (timePointsForDate.size < 2) {
                return true
            }
        }
        return false
    }

    protected fun getDisabledDays(): List<Int> {
        return view.companyFeatures.disabledDays
    }

    /**
     * Does nothing while the dialog is already added. It opens only when the adapter has items and
     * either free pois exist or zone or amenities mode is active. Otherwise the no-match message
     * is shown.
     */
    protected fun showPickPoiDialog() {
        if (!pickPoiDialog.isAdded) {
            if (pickPoiDialog.adapter.getItems().isNotEmpty() &&
                    (!freePoisToShowOnList.isEmpty() || view.isDeskEnabled || view.isAmenities)) {
                showDialog(pickPoiDialog)
            } else {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, getNoPoiMeetingCriteriaText())
            }
        }
    }

    /**
     * Replaces the free ids, converting each with toInt, and refills the dialog. The dialog opens
     * only when asked.
     */
    protected fun onPoiAvailabilityInfoFetched(result: List<Long>, showDialogWhenDone: Boolean) {
        view.setAmenitiesEnabled(false)
        freePoiIds.clear()
        freePoiIds.addAll(result.map { it.toInt() })
        setPickPoiDialogData(freePoisToShowOnList)
        if (showDialogWhenDone) {
            showPickPoiDialog()
        }
    }

    /**
     * Replaces the contents of the existing list, so code that holds a reference to deskZones sees
     * the new zones.
     */
    protected fun setZones(zones: List<DeskZone>) {
        deskZones.clear()
        // Zones that are not for booking are never kept.
        deskZones.addAll(zones.filter { it.isForBooking })
    }
}
