/*
 * Binds parking reservation rows, one panel per day, into a RecyclerView. For each row it picks a
 * today layout or a future-day layout, and then a default-spot, existing-reservation or
 * no-reservation state. onBindViewHolder is the entry point: it updates the car labels, attaches a
 * cached car spinner adapter, lays out the panel and wires the Book and Release buttons to
 * ParkingReservationActions. Most helpers only toggle view visibility, and later steps overwrite
 * earlier ones, so the call order inside setPanelLayout decides what the user finally sees.
 * Settings, the server response and the user's cars are shared mutable fields, and submitList
 * replaces them together after diffing the old and new lists.
 */
package com.belretec.floor.activities.parkingReservation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding.brandImageView
import app.branding.ViewBranding.brandOutlinedView
import app.branding.ViewBranding.brandTextView
import app.branding.ViewBranding.brandView
import app.branding.ViewBranding.tintImageViewFilter
import app.databinding.ParkingPanelBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belretec.floor.activities.parkingReservation.ParkingReservationActions
import com.belretec.floor.adapters.BaseItemAdapter
import com.belretec.floor.adapters.CarMultiSelectAdapter
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.ParkingDayEnum
import com.belretec.floor.models.ParkingReservation
import com.belretec.floor.models.ParkingReservationSettings
import com.belretec.floor.models.ParkingReservationsResponse
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCar
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Settings, cars and response are vars so submitList can swap them for later binds. The POI list,
 * context and company settings stay fixed for the adapter's life.
 */
class ParkingReservationAdapter(
    private val branding: Branding?,
    private val localizationService: TranslationService,
    private val itemClickListener: ParkingReservationActions,
    private var settings: ParkingReservationSettings,
    private var cars: List<UserCar>,
    private var response: ParkingReservationsResponse?,
    private val companyPoiList: List<CompanyPoi>,
    private val context: Context,
    private val companySettings: CompanySettings
) : BaseItemAdapter<ParkingReservation>(false) {

    /**
     * Car spinner adapters cached by getAdapterKey, so a row's car selection survives rebinding
     * and scrolling. Entries are only added in this class and are kept across submitList calls.
     */
    private val storedAdapters = mutableMapOf<String, CarMultiSelectAdapter>()

    /**
     * Parses item dates in year-month-day form using the device default locale. The single
     * instance is reused by several helpers across binds.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Weekday name plus date, used by getSecondaryDate for the row title.
     */
    var format: SimpleDateFormat = SimpleDateFormat("EEEE, yyyy-MM-dd", Locale.getDefault())

    /**
     * Weekday name only, used by getDateToString to name the day that an end hour falls on.
     */
    private val onlyDateFormat: SimpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    /**
     * Car labels and the spinner adapter are set first, then setPanelLayoutView reapplies
     * visibilities and may hide what the first call showed. Click listeners are attached
     * afterwards with the item at this position. The admin-release label is set last, and no
     * layout step touches it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val parkingItem = items[position]
        // The cast holds because onCreateViewHolder only returns ParkingReservationViewHolder.
        val panel = (holder as ParkingReservationViewHolder).binding
        showAssignedToReservationCar(parkingItem, cars, panel)
        setupSpinnerAdapter(panel, parkingItem)
        setPanelLayoutView(parkingItem, cars, settings, panel)
        applyOnCLickListeners(panel, parkingItem)

        panel.tvParkingReleasedByAdmin.isVisible = parkingItem.isReleasedByAdmin
    }


    /**
     * A single view type is used. Branding is applied once, when the holder is constructed, not on
     * each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ParkingPanelBinding.inflate(inflater, parent, false)
        return ParkingReservationViewHolder(binding, branding)
    }

    /**
     * Listeners are replaced on every bind, so a recycled panel calls back with its current item
     * rather than one it showed before. Book also passes the panel binding to the callback.
     */
    private fun applyOnCLickListeners(
        viewParkingPanelBinding: ParkingPanelBinding,
        parkingItem: ParkingReservation
    ) {
        viewParkingPanelBinding.btnBook.setOnClickListener {
            itemClickListener.bindReservationItem(parkingItem, viewParkingPanelBinding)
        }
        viewParkingPanelBinding.btnRelease.setOnClickListener {
            itemClickListener.onReservationSelected(parkingItem)
        }
    }

    /**
     * Decides whether the frame message shows only the end time. It returns true when the booking
     * time limit has passed while Book is still visible, when Release is visible, or when
     * isAfterLimit holds for now. Because it reads the current button visibility, it only gives
     * the intended result after the reservation state has set the buttons; setFrameHoursView runs
     * last in setPanelLayout. Any exception from the settings checks yields false, which means the
     * full from-to message.
     */
    private fun checkIfShouldShowOnlyEnd(
        panel: ParkingPanelBinding,
        reservation: ParkingReservation,
        parkingSettings: ParkingReservationSettings
    ): Boolean {
        return kotlin.runCatching {
            (!parkingSettings.isBeforeTimeLimit(
                Calendar.getInstance(), reservation.date
            ) && panel.btnBook.visibility == VISIBLE) || (panel.btnRelease.visibility == VISIBLE || parkingSettings.isAfterLimit(
                Date(),
                reservation.date
            ))
        }.getOrDefault(false)
    }

    /**
     * True only when now is outside the booking window for this day type and the row has neither a
     * default spot nor a live reservation. A user who already holds a spot keeps the reservation
     * view.
     */
    private fun checkIfShouldShowOutisideTimeLimitView(
        reservation: ParkingReservation,
        parkingSettings: ParkingReservationSettings,
        parkingDayEnum: ParkingDayEnum
    ) = parkingSettings.isOutsideTimeLimit(
        Date(),
        reservation.date,
        parkingDayEnum
    ) && !hasDefaultReservation(reservation, parkingSettings) && !hasReservation(reservation)

    /**
     * An item with date D and type T maps to "D_T". Two rows with the same date and type therefore
     * share one cached spinner adapter and its selection.
     */
    private fun getAdapterKey(parkingItem: ParkingReservation) =
        "${parkingItem.date}_${parkingItem.type}"

    /**
     * Builds the start label from the response's day name plus a time. For an after-tomorrow row
     * while the device day is Saturday, the time is forced to 00:00. Otherwise dateFrom is
     * appended, or nothing when it is null.
     */
    private fun getDateFrom(
        todayDateName: String?,
        dateFrom: String?,
        reservationType: ParkingDayEnum
    ): String {
        val calendar: Calendar = Calendar.getInstance()
        return if (
            reservationType == ParkingDayEnum.AFTER_TOMORROW &&
            calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
        ) {
            "$todayDateName 00:00"
        } else {
            "$todayDateName ${dateFrom ?: ""}"
        }
    }

    /**
     * Turns a year-month-day string into a header. It gives the today string, then the tomorrow
     * string (the second check shifts the date back one day and asks whether that is today), or
     * else a relative time span. If parsing fails, the error is logged and the current time is
     * used, so the header reads as today.
     */
    private fun getDateHeaderName(dateString: String): String {
        var date = Date()
        try {
            date = sdf.parse(dateString)
        } catch (e: ParseException) {
            Timber.e(e)
        }
        return when {
            DateUtils.isToday(date.time) -> {
                localizationService.getText(R.string.view_55_text_1)
            }
            DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS) -> {
                localizationService.getText(R.string.view_55_text_2)
            }
            else -> {
                DateUtils.getRelativeTimeSpanString(date.time).toString()
            }
        }
    }

    /**
     * Returns "<weekday> <dateTo>", where the base day is the reservation date, or tomorrow when
     * no date is given. When the end is not 00:00 and isFromHigherThanTo is false, the day moves
     * back one. Example: for a Wednesday row with start 08:00 and end 18:00 the result is "Tuesday
     * 18:00". With start 20:00 and end 06:00 the flag is true, so the result is "Wednesday 06:00".
     */
    private fun getDateToString(
        reservationDate: String?,
        dateTo: String,
        isFromHigherThanTo: Boolean
    ): String {
        // A non-null date string that does not parse throws ParseException out of this method.
        val parsed = reservationDate?.let { sdf.parse(it) }
        val date = parsed
            ?: Calendar.getInstance().apply {
                add(
                    Calendar.DAY_OF_WEEK,
                    1
                )
            }.time

        val calendar1 = Calendar.getInstance()
        calendar1.time = date

        val closingHour = dateTo
        if (closingHour != "00:00" && !isFromHigherThanTo) {
            calendar1.add(Calendar.DAY_OF_WEEK, -1)
        }

        return "${onlyDateFormat.format(calendar1.time)} $closingHour"
    }

    /**
     * Any type other than TODAY is split by date alone. Tomorrow's ISO date gives TOMORROW, and
     * every other date gives AFTER_TOMORROW.
     */
    private fun getEnumByDate(parkingDay: ParkingReservation): ParkingDayEnum {
        if (parkingDay.type.equals("TODAY", ignoreCase = true)) {
            return ParkingDayEnum.TODAY
        }
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 1)
        return if (DateFormats.getIsoDateFormat().format(c.time)
                .equals(parkingDay.date, ignoreCase = true)
        ) ParkingDayEnum.TOMORROW else ParkingDayEnum.AFTER_TOMORROW
    }

    /**
     * Builds the booking-window text. TODAY rows keep the raw localized end hour. TOMORROW and
     * AFTER_TOMORROW rows get their end through getDateToString, which prefixes the weekday; on a
     * Saturday, TOMORROW rows also have their start rewritten by getTomorrowDateFromWhenSaturday.
     * Callers pass the show-only-end decision in isBtnBookVisible.
     */
    private fun getFramesMessage(
        settings: ParkingReservationSettings,
        reservation: ParkingReservation,
        isBtnBookVisible: Boolean = false
    ): String {
        val reservationType = getEnumByDate(reservation)
        val dateFromCal = Calendar.getInstance()
        val parkingFrameStart = settings.parkingReservationLocalisedStart
        var parkingFrameEnd = settings.parkingReservationLocalisedEnd
        var dateFrom =
            getDateFrom(response?.todayDateName, parkingFrameStart, reservationType)

        if (reservationType == ParkingDayEnum.TOMORROW) {
            if (dateFromCal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                dateFrom = getTomorrowDateFromWhenSaturday(settings, dateFrom)
            }
            // The end-before-start flag compares the localized hour strings as text. That
            // comparison orders equal-width HH:mm values correctly.
            parkingFrameEnd = getDateToString(
                reservation.date,
                parkingFrameEnd,
                settings.parkingReservationLocalisedEnd < settings.parkingReservationLocalisedStart
            )
        } else if (reservationType == ParkingDayEnum.AFTER_TOMORROW) {
            parkingFrameEnd = getDateToString(
                reservation.date,
                parkingFrameEnd,
                settings.parkingReservationLocalisedEnd < settings.parkingReservationLocalisedStart
            )
        }

        // A null todayDate in the response, or a true flag, drops the start and shows only the end
        // after the view_55_text_20 string.
        return if (response?.todayDate != null && !isBtnBookVisible) {
            (localizationService.getText(R.string.view_55_text_10) + " " + dateFrom
                    + " - " + parkingFrameEnd)
        } else {
            localizationService.getText(R.string.view_55_text_20) + " " + parkingFrameEnd
        }
    }

    /**
     * Formats the row title as weekday plus date. On any failure caught by runCatching, the error
     * is logged and the raw string is shown instead.
     */
    private fun getSecondaryDate(dateString: String): String {
        return kotlin.runCatching { format.format(sdf.parse(dateString)) }.getOrElse { e ->
            Timber.e(e)
            dateString
        }
    }

    /**
     * Replaces the tomorrow row's start label on Saturdays with the weekday before the response's
     * todayDate, followed by the localized start hour. If todayDate is a Saturday and the start is
     * 08:00, the result is "Friday 08:00". When todayDate is missing or cannot be parsed, the
     * ParseException is logged and dateFrom is returned as passed in.
     */
    private fun getTomorrowDateFromWhenSaturday(
        settings: ParkingReservationSettings,
        dateFrom: String
    ): String {
        var result: String = dateFrom
        try {
        val responseTodayDate = response?.todayDate ?: ""
        val calendar = Calendar.getInstance()
        calendar.time = (SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).parse(responseTodayDate)
        calendar.add(Calendar.DAY_OF_WEEK, -1)
            result =
            (calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                Locale.getDefault()
            ) + " " + settings.parkingReservationLocalisedStart)
        } catch (re: ParseException) {
            Timber.e(re)
        } catch (npe: NullPointerException) {
            // A NullPointerException is reported to Crashlytics along with whether the response
            // and its todayDate were null, and dateFrom is still returned.
            FirebaseCrashlytics.getInstance()
                .log("NPE, response is null:${response == null}")
            FirebaseCrashlytics.getInstance()
                .log("NPE, responseTodayDate:${response?.todayDate}")
            FirebaseCrashlytics.getInstance().recordException(npe)
            Timber.e(npe)
        }

        return result
    }

    /**
     * A default reservation requires all of these: the row has no reservation value, the user owns
     * a fixed parking spot that is non-null, and the spot needs no confirmation. Both layouts
     * check this before hasReservation, so it takes priority.
     */
    private fun hasDefaultReservation(
        reservation: ParkingReservation?,
        settings: ParkingReservationSettings
    ) = reservation?.reservation == null &&
            settings.isUserHasParkingSpot &&
            settings.parkingSpot != null &&
            !settings.isUserShouldConfirmParkingSpotReservation

    /**
     * Counts accepted reservations and still-unprocessed (pending) ones, but not released ones. A
     * processed reservation that was not accepted counts as no reservation.
     */
    private fun hasReservation(reservation: ParkingReservation) =
        (reservation.isAccepted || !reservation.isProcessed) && !reservation.isReleased

    /**
     * Also requires the row's poi to be found in companyPoiList, so the map button appears only
     * when there is a place to show.
     */
    private fun hasReservationAndPoi(
        reservation: ParkingReservation,
        settings: ParkingReservationSettings
    ) = (hasReservation(reservation) || hasDefaultReservation(
        reservation,
        settings
    )) && FloorDataHelper.findPoiById(companyPoiList, reservation.poi) != null

    /**
     * The delete button serves as a show-on-map button. It is shown with a listener passing the
     * poi when hasReservationAndPoi holds, and hidden otherwise, which clears a map button left
     * over on a recycled panel.
     */
    private fun initShowOnMap(
        reservation: ParkingReservation,
        parkingSettings: ParkingReservationSettings,
        panel: ParkingPanelBinding
    ) {
        if (hasReservationAndPoi(reservation, parkingSettings)) {
            panel.deleteButton.visibility = VISIBLE
            panel.deleteButton.setOnClickListener { itemClickListener.onPoiClicked(reservation.poi) }
        } else {
            panel.deleteButton.visibility = GONE
        }
    }

    /**
     * Hides the detail texts so that a recycled panel keeps no texts from another row. The
     * state-specific steps that follow re-show only the ones they need.
     */
    private fun setDefaultPanelVisibility(
        panel: ParkingPanelBinding
    ) {
        panel.zoneText.visibility = GONE
        panel.locationText.visibility = GONE
        panel.parkingText.visibility = GONE
        panel.endText.visibility = GONE
        panel.noteText.visibility = GONE
    }

    /**
     * Runs only when both raw hour settings are set; otherwise zoneText stays hidden from
     * setDefaultPanelVisibility.
     */
    private fun setFrameHoursView(
        panel: ParkingPanelBinding,
        parkingSettings: ParkingReservationSettings,
        reservation: ParkingReservation
    ) {
        if (parkingSettings.parkingReservationsHourEnd != null && parkingSettings.parkingReservationsHourStart != null) {
            panel.zoneText.visibility = VISIBLE
            val framesMessage =
                getFramesMessage(
                    parkingSettings,
                    reservation,
                    checkIfShouldShowOnlyEnd(panel, reservation, parkingSettings)
                )
            panel.zoneText.text = framesMessage
        }
    }

    /**
     * No-reservation state for future days: Book is shown, and Release and the car labels are
     * hidden.
     */
    private fun setHasNotReservationView(
        panel: ParkingPanelBinding
    ) {
        panel.btnBook.visibility = VISIBLE
        panel.btnRelease.visibility = GONE
        panel.plateText.visibility = GONE
        panel.startText.visibility = GONE
    }

    /**
     * Binds the reservation into the layout and swaps Book for Release.
     */
    private fun setHasReservationView(
        panel: ParkingPanelBinding,
        reservation: ParkingReservation
    ) {
        panel.setReservation(reservation)
        panel.btnRelease.visibility = VISIBLE
        panel.btnBook.visibility = GONE
    }

    /**
     * Base state for TODAY rows. It hides the map button, details and status, and shows the
     * free-spot count, using 0 when the response or its count is null.
     */
    private fun setNoReservationView(
        binding: ParkingPanelBinding
    ) {
        binding.deleteButton.visibility = GONE
        binding.locationText.visibility = GONE
        binding.parkingText.visibility = GONE
        binding.endText.visibility = GONE
        binding.noteText.visibility = GONE
        binding.statusText.visibility = GONE
        binding.freeParkings.text = response?.freeParkingSpots?.toString() ?: 0.toString()
    }

    /**
     * Leaves the panel untouched unless the outside-time-limit check passes; then it hides all
     * actions and details.
     */
    private fun setOutsideTimeLimitView(
        panel: ParkingPanelBinding,
        reservation: ParkingReservation,
        parkingSettings: ParkingReservationSettings,
        parkingDayEnum: ParkingDayEnum
    ) {
        if (!checkIfShouldShowOutisideTimeLimitView(
                reservation,
                parkingSettings,
                parkingDayEnum
            )
        ) return

        showOutsideTimeLimit(panel)
    }

    /**
     * Details are hidden first, then the reservation state sets the buttons and texts, then the
     * outside-time-limit step may hide everything. setViewsVisibilityWhenNoMarginalHoursDefinied
     * runs after that and re-shows Book and the spinner when an hour setting is missing.
     * setFrameHoursView comes last because checkIfShouldShowOnlyEnd reads the final button
     * visibility.
     */
    private fun setPanelLayout(
        parkingDayEnum: ParkingDayEnum,
        reservation: ParkingReservation,
        cars: List<UserCar>,
        parkingSettings: ParkingReservationSettings,
        panel: ParkingPanelBinding
    ) {
        panel.freeParkingsLabel.visibility = GONE
        initShowOnMap(reservation, parkingSettings, panel)
        setDefaultPanelVisibility(panel)
        setParkingSpotWillAppearMessage(
            panel,
            reservation.date,
            parkingSettings
        )
        setUserAssignedParkingSpotData(panel, parkingSettings)
        setReservationDataToPanel(panel, reservation, cars, parkingSettings, parkingDayEnum)
        setOutsideTimeLimitView(panel, reservation, parkingSettings, parkingDayEnum)
        setViewsVisibilityWhenNoMarginalHoursDefinied(panel, parkingSettings)
        setFrameHoursView(panel, parkingSettings, reservation)
    }

    /**
     * TODAY rows use setTodayLayout and then a window text ending at 23:59 of the current weekday,
     * which overwrites zoneText. Other rows use setPanelLayout with the day type from
     * getEnumByDate. The free-spot count is shown only for TODAY rows, and every row gets its
     * header and title from its date.
     */
    private fun setPanelLayoutView(
        parkingItem: ParkingReservation,
        cars: List<UserCar>,
        settings: ParkingReservationSettings,
        viewParkingPanelBinding: ParkingPanelBinding
    ) {
        if (parkingItem.type.equals("TODAY", ignoreCase = true)) {
            setTodayLayout(parkingItem, cars, settings, viewParkingPanelBinding)
            // Local weekday-only format for today's name; it shadows the sdf field within this
            // block.
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat("EEEE")
            val currentDate = Date()
            val day = sdf.format(currentDate)
            viewParkingPanelBinding.zoneText.text =
                localizationService.getText(R.string.view_55_text_20) + " " + day + " 23:59"
            viewParkingPanelBinding.zoneText.visibility = VISIBLE
        } else {
            setPanelLayout(
                getEnumByDate(parkingItem),
                parkingItem,
                cars,
                settings,
                viewParkingPanelBinding
            )
        }

        viewParkingPanelBinding.freeParkings.text =
            response?.freeParkingSpots?.toString() ?: 0.toString()
        viewParkingPanelBinding.freeParkings.visibility =
            if ((parkingItem.type.equals("TODAY", ignoreCase = true)))
                VISIBLE else GONE
        viewParkingPanelBinding.priceText.text = getDateHeaderName(parkingItem.date)
        viewParkingPanelBinding.titleText.text = getSecondaryDate(parkingItem.date)
        viewParkingPanelBinding.root.requestLayout()
    }

    /**
     * Does nothing when parking is blank, so the location texts stay hidden from the earlier reset
     * in setPanelLayout.
     */
    private fun setParkingSpotData(
        panel: ParkingPanelBinding,
        reservation: ParkingReservation
    ) {
        if (AppUtils.isBlank(reservation.parking)) {
            return
        }
        panel.parkingText.text = reservation.parking
        panel.noteText.text = reservation.parkingSpot
        panel.locationText.visibility = VISIBLE
        panel.parkingText.visibility = VISIBLE
        panel.endText.visibility = VISIBLE
        panel.noteText.visibility = VISIBLE
    }

    /**
     * Puts a status line into statusText, built from the view_55_text_13 string and
     * getEndDateWithOffset on the settings field rather than on the parameter. The base day is the
     * row date, moved back one day when the start hour string sorts before the end one. The text
     * is set but the view is hidden here; setReservationParkingTime may show it later. A date that
     * fails to parse leaves statusText unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun setParkingSpotWillAppearMessage(
        panel: ParkingPanelBinding,
        reservationDate: String,
        parkingSettings: ParkingReservationSettings
    ) {
        if (!parkingSettings.areStartAndEndHourSpecified()) {
            return
        } // Some fields are not specified in settings
        val calendar = runCatching {
            Calendar.getInstance().apply {
                time = sdf.parse(reservationDate)
                if (parkingSettings.parkingReservationLocalisedStart < parkingSettings.parkingReservationLocalisedEnd) {
                    add(Calendar.DATE, -1)
                }
            }
        }.getOrNull() ?: return

        panel.statusText.text =
            localizationService.getText(R.string.view_55_text_13) + " " + this.settings.getEndDateWithOffset(
                calendar.time
            )
        panel.statusText.visibility = GONE
    }

    /**
     * Chooses one of three states, checked in order: a default spot, an explicit reservation, or
     * none. The default spot is checked first, so it wins when both hold.
     */
    private fun setReservationDataToPanel(
        panel: ParkingPanelBinding,
        reservation: ParkingReservation,
        cars: List<UserCar>,
        parkingSettings: ParkingReservationSettings,
        parkingDayEnum: ParkingDayEnum
    ) {
        when {
            hasDefaultReservation(reservation, parkingSettings) -> {
                showDefaultReservation(cars, parkingSettings, panel)
            }

            hasReservation(reservation) -> {
                setReservationParkingTime(reservation, panel)
                setHasReservationView(panel, reservation)
                setParkingSpotData(panel, reservation)
                showAssignedToReservationCar(reservation, cars, panel)
            }

            else -> {
                "$parkingDayEnum doesn`t have reservation"
                setHasNotReservationView(panel)
                toggleCars(cars, panel)
            }
        }
    }

    /**
     * statusText is visible only for a pending reservation, one that is neither processed,
     * accepted nor released.
     */
    private fun setReservationParkingTime(
        reservation: ParkingReservation,
        panel: ParkingPanelBinding
    ) {
        if (reservation.isProcessed || reservation.isAccepted || reservation.isReleased) {
            panel.statusText.visibility = GONE
        } else {
            panel.statusText.visibility = VISIBLE
        }
    }

    /**
     * TODAY variant of the state choice. It starts from setNoReservationView instead of
     * setDefaultPanelVisibility and uses today-specific views for the reservation cases.
     */
    private fun setTodayLayout(
        reservation: ParkingReservation,
        cars: List<UserCar>,
        parkingSettings: ParkingReservationSettings,
        binding: ParkingPanelBinding
    ) {
        setNoReservationView(binding)
        initShowOnMap(reservation, parkingSettings, binding)

        when {
            hasDefaultReservation(reservation, parkingSettings) -> {
                showDefaultReservation(cars, parkingSettings, binding)
            }

            hasReservation(reservation) -> {
                "Has reservation today ${reservation.parking} ${reservation.parkingSpot}"
                setTodayReservationExistsView(binding, reservation)
            }

            else -> {
                setTodayReservationDoesNotExistView(binding)
            }
        }
    }

    /**
     * toggleCars runs first. When the response then reports exactly zero free spots, Book and the
     * spinner are hidden, while a null count leaves them as set.
     */
    private fun setTodayReservationDoesNotExistView(binding: ParkingPanelBinding) {
        binding.btnBook.visibility = VISIBLE
        binding.btnRelease.visibility = GONE
        binding.locationText.visibility = GONE
        binding.parkingText.visibility = GONE
        binding.endText.visibility = GONE
        binding.noteText.visibility = GONE
        toggleCars(cars, binding)

        if (response?.freeParkingSpots == 0) {
            binding.btnBook.visibility = GONE
            binding.parkingSpinner.visibility = GONE
        }
    }

    /**
     * Shows the reservation with Release and hides the spinner. Parking details appear only when
     * parking is not blank.
     */
    private fun setTodayReservationExistsView(
        binding: ParkingPanelBinding,
        reservation: ParkingReservation
    ) {
        binding.setReservation(reservation)
        binding.btnBook.visibility = GONE
        binding.btnRelease.visibility = VISIBLE
        binding.parkingSpinner.visibility = GONE
        if (!AppUtils.isBlank(reservation.parking)) {
            binding.parkingText.text = reservation.parking
            binding.noteText.text = reservation.parkingSpot
            binding.locationText.visibility = VISIBLE
            binding.parkingText.visibility = VISIBLE
            binding.endText.visibility = VISIBLE
            binding.noteText.visibility = VISIBLE
        }

        if (!reservation.isAccepted && reservation.isProcessed) {
            binding.btnRelease.visibility = GONE
        }

        showAssignedToReservationCar(reservation, cars, binding)
    }

    /**
     * Sets the owned spot texts without making them visible; later state steps decide their
     * visibility or overwrite them.
     */
    private fun setUserAssignedParkingSpotData(
        panel: ParkingPanelBinding,
        parkingSettings: ParkingReservationSettings
    ) {
        if (parkingSettings.isUserHasParkingSpot && parkingSettings.parkingSpot != null) {
            panel.parkingText.text = parkingSettings.parkingSpot.parking
            panel.noteText.text = parkingSettings.parkingSpot.parkingSpot
        }
    }

    private fun setViewsVisibilityWhenNoMarginalHoursDefinied(
        panel: ParkingPanelBinding,
        parkingSettings: ParkingReservationSettings
    ) {
        if (parkingSettings.areStartAndEndHourSpecified()) {
            return
        } // Some of marginal hours are missing, so show cars and start reservation option
        panel.parkingSpinner.visibility = VISIBLE
        panel.btnBook.visibility = VISIBLE
    }

    /**
     * The cached adapter for the row's date and type is reused and attached to the spinner. On reuse
     * only the car list is refreshed, so the current selection is kept. Selected ids are seeded
     * from the reservation only when a new adapter is created.
     */
    private fun setupSpinnerAdapter(
        viewParkingPanelBinding: ParkingPanelBinding,
        parkingItem: ParkingReservation
    ) {
        val adapterKey = getAdapterKey(parkingItem)
        val adapter = storedAdapters.get(adapterKey)
        if (adapter != null && adapter is CarMultiSelectAdapter) {
            adapter.cars = cars
            viewParkingPanelBinding.parkingSpinner.adapter = adapter
        } else {
            // A new adapter starts with an empty list, then gets the current cars and the
            // company's car limit. Branding is applied only when present.
            val carAdapter = CarMultiSelectAdapter(
                context, ArrayList(), true,
                companySettings.parkingReservationCarsLimit,
                localizationService, false
            )
            branding?.let {
                carAdapter.branding = it
            }
            carAdapter.cars = cars
            // Cars already on the reservation become the initial selection.
            val selectedIds = ArrayList<Int>()

            for (car in parkingItem.cars) {
                selectedIds.add(car.id)
            }

            carAdapter.setSelectedIds(selectedIds)
            storedAdapters.put(adapterKey, carAdapter)
            viewParkingPanelBinding.parkingSpinner.adapter = carAdapter
        }
    }

    /**
     * The spinner is hidden in both branches; only the plate and start labels depend on whether
     * the reservation has cars, with null treated as empty. Later steps such as toggleCars may
     * show the spinner again.
     */
    private fun showAssignedToReservationCar(
        reservation: ParkingReservation,
        cars: List<UserCar>,
        panel: ParkingPanelBinding
    ) {
        if (!reservation.cars.isNullOrEmpty()) {
            panel.plateText.visibility = VISIBLE
            panel.startText.visibility = VISIBLE
            panel.parkingSpinner.visibility = GONE
        } else {
            panel.plateText.visibility = GONE
            panel.startText.visibility = GONE
            panel.parkingSpinner.visibility = GONE
        }
    }

    /**
     * Shows the owned spot with Release. Both callers reach it only after hasDefaultReservation
     * has confirmed that parkingSpot is non-null.
     */
    private fun showDefaultReservation(
        cars: List<UserCar>,
        parkingSettings: ParkingReservationSettings,
        panel: ParkingPanelBinding
    ) {
        panel.btnRelease.visibility = VISIBLE
        panel.btnBook.visibility = GONE
        panel.parkingText.text = parkingSettings.parkingSpot.parking
        panel.parkingText.visibility = VISIBLE
        panel.locationText.visibility = VISIBLE
        panel.noteText.text = parkingSettings.parkingSpot.parkingSpot
        panel.noteText.visibility = VISIBLE
        panel.endText.visibility = VISIBLE
        toggleCars(cars, panel)
    }

    /**
     * Hides every action and detail view. In setPanelLayout,
     * setViewsVisibilityWhenNoMarginalHoursDefinied may still re-show Book and the spinner
     * afterwards.
     */
    private fun showOutsideTimeLimit(panel: ParkingPanelBinding) {
        panel.parkingSpinner.visibility = GONE
        panel.plateText.visibility = GONE
        panel.startText.visibility = GONE
        panel.locationText.visibility = GONE
        panel.parkingText.visibility = GONE
        panel.endText.visibility = GONE
        panel.noteText.visibility = GONE
        panel.btnRelease.visibility = GONE
        panel.plateText.visibility = GONE
        panel.startText.visibility = GONE
        panel.btnBook.visibility = GONE
    }

    /**
     * The spinner appears only with two or more cars; with zero or one car it is hidden. Plate and
     * start labels are hidden either way.
     */
    private fun toggleCars(cars: List<UserCar>, parkingPanelBinding: ParkingPanelBinding) {
        if (cars.size <= 1) {
            parkingPanelBinding.parkingSpinner.visibility = GONE
            parkingPanelBinding.plateText.visibility = GONE
            parkingPanelBinding.startText.visibility = GONE
        } else {
            parkingPanelBinding.parkingSpinner.visibility = VISIBLE
            parkingPanelBinding.plateText.visibility = GONE
            parkingPanelBinding.startText.visibility = GONE
        }
    }

    /**
     * The diff is computed against the current items before they are replaced, because old is the
     * same list as items and is cleared in place. The new settings, response and cars are stored
     * before dispatchUpdatesTo, so rows rebound by the dispatch read the new values. The callback
     * also receives the old and new car lists.
     */
    fun submitList(
        itemList: List<ParkingReservation>,
        parkingReservationSettings: ParkingReservationSettings,
        response: ParkingReservationsResponse,
        userCars: List<UserCar>
    ) {
        val old = items
        val diffCallback = ParkingReservationDiffCallback(
            old, itemList, this.cars, userCars
        )

        // calculateDiff runs synchronously, so clearing old after it returns does not change the
        // result.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        old.clear()
        old.addAll(itemList)
        this.settings = parkingReservationSettings
        this.response = response
        this.cars = userCars
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Applies branding once per holder, at creation. With null branding the layout's own styling
     * stays.
     */
    class ParkingReservationViewHolder(
        val binding: ParkingPanelBinding,
        private val branding: Branding?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            applyBranding()
        }

        private fun applyBranding() {
            branding?.let { it ->
                binding.root.setBackgroundColor(it.colorMain)
                brandView(binding.btnBook, it)
                brandView(binding.deleteButton, it)
                brandOutlinedView(binding.btnRelease, it)
                brandTextView(binding.priceText, it)
                brandTextView(binding.freeParkingsLabel, it)
                brandTextView(binding.freeParkings, it)
                tintImageViewFilter(binding.iconImage, it.colorPrimaryBackground)

                brandImageView(binding.statusImage, it, R.drawable.ic_parking_color_filled)
                brandTextView(binding.titleText, it)
                brandTextView(binding.locationText, it)
                brandTextView(binding.parkingText, it)
                brandTextView(binding.endText, it)
                brandTextView(binding.noteText, it)
                brandTextView(binding.plateText, it)
                brandTextView(binding.startText, it)
                brandTextView(binding.zoneText, it)
                brandTextView(binding.statusText, it)
            }
        }

    }
}
