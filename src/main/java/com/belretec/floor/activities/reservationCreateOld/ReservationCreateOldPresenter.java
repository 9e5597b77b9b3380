package com.belretec.floor.activities.reservationCreateOld;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.meetingList.MeetingListActivity;
import com.belretec.floor.activities.meetingListCompose.MeetingListComposeActivity;
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivity;
import com.belretec.floor.activities.profileCars.ProfileCarsActivity;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCapacityHelper;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory;
import com.belretec.floor.activities.reservationCreate.helpers.ReservationDateRangeLimiter;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarActivity;
import com.belretec.floor.activities.selectUsers.SelectUsersActivity;
import com.belretec.floor.adapters.DeskSlotArrayAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.api.reponses.zoneModels.DeskZoneKt;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.PickPoiDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.EditZoneReservationRequest;
import com.belretec.floor.models.FindFreeDesksRequest;
import com.belretec.floor.models.FindFreeRoomsRequest;
import com.belretec.floor.models.GuestsParkingSpotsData;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.PoiAvailabilityRequest;
import com.belretec.floor.models.RedirectModel;
import com.belretec.floor.models.ReservationRequest;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.ZoneReservationRequest;
import com.belretec.floor.models.enums.AmenityTypeCodeEnum;
import com.belretec.floor.models.enums.ApiExceptionErrorType;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.CalendarUtils;
import com.belretec.floor.utils.CompanyFeaturesExtKt;
import com.belretec.floor.views.Picker;
import com.belretec.officeapp.belretec.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import app.equipment.DeskEquipmentMapper;
import guest.GuestCounter;
import app.images.AvatarLoader;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.policy.ServiceProvider;
import app.poi.PoiRowMapper;
import app.reservation.DeskReservationHelper;
import app.branding.ViewBranding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.time.DateUtils;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * The presenter registers itself as the listener of every time and date dialog it creates, so each
 * pick comes back through onTimeSet or onDateSet; the host interface methods are the entry points
 * the screen calls.
 */
public class ReservationCreateOldPresenter extends BasePresenter<ReservationCreateOldScreen> implements ReservationCreateOldHost, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Handed to the point picker's adapter in setupPoiPickerForms.
     */
    @Inject
    public PoiRowMapper poiFilterService;
    /**
     * Builds the free-room and free-desk search requests used by the availability lookups.
     */
    @Inject
    public FindFreeRequestFactory deskRequestFactory;
    /**
     * Turns raw equipment records into a map from point id to desk equipment, loaded only for desk
     * reservations.
     */
    @Inject
    public DeskEquipmentMapper equipmentMapper;
    @Inject
    public AvatarLoader timeService;
    /**
     * Counts the invited guests who come with a car; checkGuestParkingSpots compares that count
     * with the free guest parking spots.
     */
    @Inject
    public GuestCounter guestCarCalculator;
    /**
     * Its isParkingSpaceBookable result blocks submission when true, as checked in
     * checkPermissionRestriction.
     */
    @Inject
    public ServiceProvider reservationPermissionChecker;
    /**
     * Supplies the selectable timepoints for hour-restricted pickers and filters, sorts and
     * indexes desk slots, and builds the full start and end strings for a chosen slot.
     */
    @Inject
    public DeskReservationHelper deskSlotFilter;
    /**
     * Source of company users, point equipment and desk zones; it is also handed to the amenities
     * delegate.
     */
    @Inject
    public CompanyDataRepository poiDataRepository;
    /**
     * Chooses which time the next time dialog edits. finishScreen sets it to true and
     * showCompanyFeatures sets it to false, each before calling showTimePicker, and onTimeSet
     * reads it again when the pick arrives.
     */
    private boolean pickingStartTime = false;
    /**
     * True after the user opens the date dialog or returns from the room calendar, false after
     * updateUi. It decides which picker seeds the date dialog, where its minimum lies, and which
     * pickers onDateSet rewrites.
     */
    private boolean dateChangedByUser = false;
    /**
     * Scratch calendar shared by the picker handlers and verifyHourPickers; each of them sets its
     * time before use, so no value is carried from one call to the next.
     */
    private final Calendar workingCalendar = Calendar.getInstance();
    /**
     * Set in onCreateOptionsMenu and returned by getMenu; it stays null until the options menu has
     * been created.
     */
    private Menu menu;
    /**
     * Created in onActivityCreated, so every method that uses the car or amenities delegate
     * depends on that call having run first.
     */
    private CarReservationDelegateOld carDelegate;
    private AmenitiesReservationDelegateOld amenitiesDelegate;
    private UserCompanyProfile userProfile;
    /**
     * A single dialog instance reused for every point pick; showPickPoiDialog checks isAdded so
     * the same fragment is never shown twice.
     */
    private final PickPoiDialog poiSelectionDialog = new PickPoiDialog();
    /**
     * Refilled in place with clear and addAll by onPoisLoadedForType; the same list object is
     * handed to the amenities delegate at creation.
     */
    private List<CompanyPoi> companyPois = new ArrayList<>();
    /**
     * Point ids from the last successful free-room or free-desk response, converted to int and
     * passed to the picker so it can mark what is free.
     */
    private final List<Integer> poiIdsAvailable = new ArrayList<>();
    /**
     * Created in onActivityCreated only for enhanced desk mode, or for the zone form with hours
     * restriction; every desk-slot update in this class first checks
     * isDeskModeReservationEnhanced.
     */
    private DeskSlotArrayAdapter adapter;
    /**
     * Reset to false at the start of validateAndSubmit and changed only by the cycle edit dialog;
     * it is sent in both the point and the zone update requests.
     */
    private boolean updateAllCyclicEvents = false;
    /**
     * Replaced by a new list in onPoisLoaded and searched by getThisCompanyPoi and the first-point
     * finders.
     */
    private ArrayList<CompanyPoi> loadedPois = new ArrayList<>();

    /**
     * Zones shown in zone mode; onRoomsLoaded refills them and they are searched by point id.
     */
    private List<DeskZone> deskZones = new ArrayList<>();
    /**
     * Backing list for the slot adapter. An entry with id -1 stands for "nothing chosen" or a load
     * error, and isSelectedDesksSlotCorrect rejects it.
     */
    private final List<DeskSlotsData> deskSlots = new ArrayList<>();
    private List<CompanyUser> companyUsers;
    /**
     * Map from point id to desk equipment, filled by onPoiEquipmentLoaded and passed to the picker
     * dialog.
     */
    private Map<Integer, List<PoiEquipment>> poiEquipmentMap = null;
    /**
     * Guard flags that stop a second room or desk availability request while one is in flight;
     * each is cleared when its response or error arrives.
     */
    boolean roomAvailabilityRequested = false;
    boolean deskAvailabilityRequested = false;
    /**
     * Map from point id to availability, with each non-blank time parsed as a time of today; it is
     * rebuilt on every successful response.
     */
    private Map<Integer, PoiAvailability> poiAvailabilities = null;

    /**
     * Bottom sheet listing the cycle types. A pick writes its label to the screen, and
     * getSelectedTypeEnum later maps that text back to a number.
     */
    private final BottomSheetMenuDialog<String> cycleTypeOptions = new BottomSheetMenuDialog<>();

    /**
     * The constructor wires the cycle-type sheet so that the label of a selected item is written
     * back to the screen through setCycleTypeText.
     */
    @Inject
    public ReservationCreateOldPresenter(ReservationCreateOldScreen view) {
        super(view);
        cycleTypeOptions.setLabelProvider(ReservationCreateOldPresenter::passThroughText);
        cycleTypeOptions.setLabelProvider(ReservationCreateOldPresenter::passThroughLabel);
        cycleTypeOptions.setItemSelectedListener(this::setCycleTypeText);
    }

    /**
     * Identity label function: the option strings are already localized when added, so they are
     * shown unchanged.
     */
    private static String passThroughText(String string) {
        return string;
    }

    /**
     * Second identity label function, also registered on the cycle-type sheet.
     */
    private static String passThroughLabel(String string) {
        return string;
    }

    @Override
    public String getStringRes(int resId) {
        return webLocalizationService.getString(resId);
    }

    @Override
    public String getSelectedTitle() {
        return String.format(Locale.getDefault(), "%s %d %s",
                webLocalizationService.getString(R.string.view_6_text_58),
                getView().getMaxDuration(),
                webLocalizationService.getString(R.string.view_6_text_59)
        );
    }

    @Override
    public void clearForm() {
        // isAdded guards against showing the same dialog fragment a second time while it is
        // already attached.
        if (!cycleTypeOptions.isAdded()) {
            cycleTypeOptions.display(this);
        }
    }

    @Override
    public void showDatePicker2() {
        // Asks the car delegate to put its default entry back into the car spinner.
        carDelegate.addDefaultItemToCarsSpinner();

    }

    @Override
    public void showErrorMessage() {
        // Asks the car delegate to drop its default car entry.
        carDelegate.removeDefaultCar();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The picked hour and minute are applied on top of the day picker's date, so the result
        // always lands on the selected day.
        workingCalendar.setTime(getView().getEndTimePicker().getDate());
        workingCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        workingCalendar.set(Calendar.MINUTE, minute);
        // Start-time branch: the gap between the new time and the current start is computed before
        // the start is overwritten, then the end is moved by the same gap. Example: start 10:00,
        // end 11:00, pick 10:30 gives a gap of +30 minutes and an end of 11:30, unless that passes
        // the day limit.
        if (pickingStartTime) {
            Date selectedStartDate = getView().getDatePicker().getDate();
            long startTimeDifference = workingCalendar.getTime().getTime() - selectedStartDate.getTime();

            // Second 2 marks start instants and second 0 marks end instants, the same convention
            // toStartDateTime and toEndDateTime apply when requests are built.
            workingCalendar.set(Calendar.SECOND, 2);
            getView().setEndDate(workingCalendar.getTime());
            shiftEndTime(startTimeDifference);
        } else {
            // End-time branch: the picked time is written through setStartDateDisplay with second
            // 0, then clampEndAfterStart pulls the start back if it now lies after the end.
            workingCalendar.set(Calendar.SECOND, 0);
            getView().setStartDateDisplay(workingCalendar.getTime());
            clampEndAfterStart();
        }

        // The free rooms are refreshed for the new span, and for recurring bookings the guest
        // parking count is shown again for it.
        showCarPicker();
        if (getView().isRecurring()) {
            fetchGuestParkingSpots(true);
        }
    }

    /**
     * Picks the description text by mode, testing desks, parkings, amenities and then the zone
     * form in that order; for any other mode the description is left as it is.
     */
    public void updatePoiLabel() {
        if (getView().isDesks()) {
            getView().setDescription(webLocalizationService.getString(R.string.view_6_text_51));
        } else if (getView().isParkings()) {
            getView().setDescription(webLocalizationService.getString(R.string.view_6_text_52));
        } else if (getView().isAmenities()) {
            getView().setDescription(webLocalizationService.getString(R.string.view_6_text_67));
        } else if (getView().isValidForm()) {
            getView().setDescription(webLocalizationService.getString(R.string.view_6_text_73));
        }
    }

    @Override
    public void finishScreen() {
        // The flag must be set before showTimePicker, because both the dialog setup and the later
        // onTimeSet read it.
        pickingStartTime = true;
        showTimePicker();
    }

    @Override
    public void showMessage(int messageId) {

        // Passes the given id to the car delegate as the car to select.
        carDelegate.selectCar(messageId);
    }

    @Override
    public void showCompanyFeatures() {
        // Sets the flag to the end-time branch before the dialog is built.
        pickingStartTime = false;

        showTimePicker();
    }

    /**
     * Loads the free guest parking spots for the selected time range. With showInfoOnly the count is
     * only displayed, otherwise the reservation is validated against it.
     */
    public void fetchGuestParkingSpots(boolean showInfoOnly) {
        // Both instants are formatted to the minute, so the seconds markers on start and end do
        // not reach this request.
        DateFormat format = DateFormats.getIsoDateMinuteFormat();
        String startDate = format.format(getView().getDatePicker().getDate());
        String endDate = format.format(getView().getDurationPicker().getDate());
        showLoading(true);
        // Added to the foreground disposables. The callback either only displays the free count
        // or, when showInfoOnly is false, continues into checkGuestParkingSpots and then to
        // submission.
        getForegroundDisposables().add(apiRepository.getFreeParkingSpotsData(startDate, endDate, getView().getCompanyKey(),
                getView().getOfficeId(), getView().getDescription(), new ApiRepository.ApiCallback<GuestsParkingSpotsData>() {
                    @Override
                    public void onSuccess(GuestsParkingSpotsData data) {
                        hideLoading();
                        int freeGuestParkingSpots = data.getFreeGuestParkingSpots();
                        int overalGuestsParkingSpotsCount = data.getOveralGuestsParkingSpotsCount();
                        // The count is shown only when the free number is not negative and the
                        // total is positive; in info mode with any other numbers nothing is shown.
                        if (showInfoOnly && freeGuestParkingSpots >= 0 && overalGuestsParkingSpotsCount > 0) {
                            String info = webLocalizationService.getString(R.string.view_6_text_60) + " "
                                    + data.getFreeGuestParkingSpots();
                            getView().setRecurrence(info);
                        } else if (!showInfoOnly) {
                            checkGuestParkingSpots(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Timber.e(e);
                        // A denied consent ends quietly after loading is hidden: no info text and
                        // no dialog.
                        if (e.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        if (showInfoOnly) {
                            getView().setRecurrence(webLocalizationService.getString(R.string.view_6_text_61));
                        } else {
                            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void setReservationType(ReservationType reservationType) {
        // Reads the user credentials and the company offices together with zipWith on the io
        // scheduler, shows loading while subscribed, and opens the meeting list screen for the
        // given type on the main thread; errors are only logged.
        getBackgroundDisposables().add(
                daoRepository.getUserCredentials()
                        .zipWith(
                                daoRepository.getOfficesObservable(getView().getCompanyKey()),
                                this::pairCredentialsOffices
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoadingOnSubscribe)
                        .doFinally(this::hideLoading)
                        .subscribe(
                                pair -> this.openMeetingList(reservationType, pair),
                                Timber::e
                        )
        );
    }

    @Override
    public void showCarPicker() {
        // Runs only while all-day is checked; in every other case the selected room ids are left
        // untouched.
        if (!getView().isAllDayChecked()) {
            return;
        }

        // Cleared to null before the request, so the screen holds null while the lookup is pending
        // and an empty list after an error.
        getView().setSelectedRoomIds(null);

        FindFreeRoomsRequest roomsRequest = new FindFreeRoomsRequest();
        roomsRequest.setStartDate(getView().getDatePicker().getDate());
        roomsRequest.setEndDate(getView().getDurationPicker().getDate());

        getBackgroundDisposables().add(apiRepository.getFreeRooms(getView().getCompanyKey(), roomsRequest, new ApiRepository.ApiCallback<List<Long>>() {
            @Override
            public void onSuccess(List<Long> response) {
                getView().setSelectedRoomIds(response);
            }

            @Override
            public void onError(ApiException e) {
                getView().setSelectedRoomIds(new ArrayList<>());
            }
        }));

    }

    @Override
    public void fetchUserCars() {
        // For amenities, cars are fetched only when the current amenity is a car charger; all
        // other modes always fetch.
        if (getView().isAmenities() && amenitiesDelegate.getCurrentAmenityType() != AmenityTypeCodeEnum.CAR_CHARGER) {
            return;
        }
        carDelegate.fetchUserCars();
    }

    //Extract ids from poi list
    public List<Integer> extractPoiIds(List<CompanyPoi> poisData) {
        // Keeps the input order and any duplicates; used to ask availability for every loaded
        // point.
        List<Integer> poiIds = new ArrayList<>();
        for (CompanyPoi poi : poisData) {
            poiIds.add(poi.getId());
        }
        return poiIds;
    }

    @Override
    public void showCreated() {
        // Recurring bookings ask for free rooms and desks ask for free desks, each showing the
        // picker once the answer arrives; other modes refresh the list and show the picker at
        // once.
        if (getView().isRecurring()) {
            getRoomAvailabilityInfo(true);
        } else if (getView().isDesks()) {
            getDeskAvailabilityInfo(true);
        } else {
            updatePoiPicker();
            showPickPoiDialog();
        }
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public void hideProgress() {
        // Modes other than zone, desks and amenities first check the free guest parking spots
        // against the guests with cars, which then leads to validateAndSubmit; the other three
        // submit directly.
        if (!getView().isValidForm() && !getView().isDesks() && !getView().isAmenities()) {
            fetchGuestParkingSpots(false);
        } else {
            validateAndSubmit();

        }
    }

    @Override
    public void hideLoading() {
        getView().hideLoading();
    }

    @Override
    public void requestFocus() {
        // Returns without navigating when no current point can be resolved; getThisCompanyPoi may
        // first choose a default point for parkings and desks.
        CompanyPoi poi = getThisCompanyPoi();
        if (poi == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(getView().getEndTimePicker().getDate());
        // The credentials are read with blockingGet, which waits on the calling thread; the picked
        // date comes back through onCalendarResult.
        navigationService.startActivityForResult(
                ReservationRoomCalendarActivity.class,
                this,
                ReservationRoomCalendarActivity.Companion.buildArguments(
                        getView().getOfficeId(),
                        getView().getReservationType(),
                        poi,
                        daoRepository.getUserCredentials().subscribeOn(Schedulers.io()).blockingGet(),
                        getView().getCompanySettings(),
                        c,
                        true),
                ReservationRoomCalendarActivity.FROM_RESERVATION_REQUEST_CODE,
                this::onCalendarResult
        );
    }

    public void loadDeskSlotsIfEnhanced() {
        // Desk slots are loaded only for desks in enhanced mode, the same condition under which
        // the slot adapter was created.
        if (getView().isDesks() && isDeskModeReservationEnhanced()) {
            loadDeskSlots();
        }
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // The car delegate must exist before the amenities delegate, which receives it, and before
        // the car dropdown is set up.
        carDelegate = new CarReservationDelegateOld(getView(), getBackgroundDisposables(), apiRepository, daoRepository);
        amenitiesDelegate = new AmenitiesReservationDelegateOld(getView(), poiDataRepository, daoRepository, carDelegate, getBackgroundDisposables(), loadedPois, companyPois);

        carDelegate.setupAdapterCarsDropdown(branding);
        // The slot adapter is created before addDefaultDeskSlot runs, because that method pushes
        // the placeholder slot into it.
        if (isDeskModeReservationEnhanced() || (getView().isValidForm() && hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsHoursRestriction))) {
            adapter = new DeskSlotArrayAdapter(getView().getActivity(), new ArrayList<>(), branding);
            getView().setRoomAdapter(adapter);
        }
        addDefaultDeskSlot();
        getView().showLoading(true);
        getView().scrollToTop();

        // Three load paths: amenities through the delegate, the zone form through levels and then
        // zones, and otherwise the stored points through onPoisLoaded.
        if (getView().isAmenities()) {
            amenitiesDelegate.getAmenities(this::setupViewAfterLoad, this::updatePoiPicker);
        } else if (getView().isValidForm()) {
            loadZoneLevels();
        } else {
            daoRepository.getCompanyPois(getView().getCompanyKey(), this::onPoisLoaded);
        }
        // The profile is read with blockingGet, so this call waits until the database returns it.
        loadUserProfile();
    }

    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        // Progress is shown on every start, not only on the first.
        getView().showProgress();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // The cars menu is inflated and tinted only for parking reservations; returning true shows
        // the menu in every mode.
        if (getView().isParkings()) {
            getView().getActivity().getMenuInflater().inflate(R.menu.menu_parking_reservations, menu);
            ViewBranding.tintMenuItem(menu.findItem(R.id.cars), branding.getColorPrimaryForeground());
        }

        return true;
    }

    @Override
    public void onDatePickerClick() {
        // Setting the flag first makes showDatePicker seed from the day picker and makes onDateSet
        // move the times onto the chosen day.
        dateChangedByUser = true;
        showDatePicker();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picked year, month and day are applied on top of the start calendar, keeping its
        // time of day.
        workingCalendar.setTime(getView().getStartCalendar().getTime());
        workingCalendar.set(Calendar.YEAR, year);
        workingCalendar.set(Calendar.MONTH, month);
        workingCalendar.set(Calendar.DAY_OF_MONTH, day);

        // When not opened by the user, the dialog only updates the minimum date.
        if (!dateChangedByUser) {
            getView().setMinimumDate(workingCalendar.getTime());
        } else {
            // User pick: the day is stored, and if it lies after the current cycle end, the cycle
            // end's minimum is moved up to it as well.
            getView().setReturnDate(workingCalendar.getTime());
            if (workingCalendar.getTime().after(getView().getHourFromPicker().getDate())) {
                getView().setMinimumDate(workingCalendar.getTime());
            }
            Calendar changedClaendar = Calendar.getInstance();
            // Move the start and end times to the selected day
            changedClaendar.setTime(getView().getDatePicker().getDate());
            changedClaendar.set(Calendar.YEAR, year);
            changedClaendar.set(Calendar.MONTH, month);
            changedClaendar.set(Calendar.DAY_OF_MONTH, day);
            getView().setEndDate(changedClaendar.getTime());

            changedClaendar.setTime(getView().getDurationPicker().getDate());
            changedClaendar.set(Calendar.YEAR, year);
            changedClaendar.set(Calendar.MONTH, month);
            changedClaendar.set(Calendar.DAY_OF_MONTH, day);
            getView().setStartDateDisplay(changedClaendar.getTime());

            workingCalendar.setTime(getView().getDatePicker().getDate());
            Calendar now = Calendar.getInstance();

            // Reset the times when the selected start lies in the past
            if (workingCalendar.getTime().before(now.getTime())) {
                now.set(Calendar.SECOND, 2);
                getView().setEndDate(getDefaultSelectedDate());
                shiftEndTimeAfterStart();
            }

        }
        // After any pick, the free rooms are refreshed, the start and end pickers are aligned to
        // the day picker, the guest parking info is refreshed for recurring bookings, and slots
        // are reloaded in enhanced desk mode.
        showCarPicker();
        syncDatePickers();
        if (getView().isRecurring()) {
            fetchGuestParkingSpots(true);
        }

        if (isDeskModeReservationEnhanced()) {
            loadDeskSlots();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cars) {
            // The cars item opens the profile cars screen with the current branding added to its
            // arguments; the super result is returned for every item.
            Bundle args = ProfileCarsActivity.newArguments(getView().getCompanyKey(), getView().getCompanySettings());
            args.putSerializable("branding", branding);

            navigationService.startActivityWithBundle(ProfileCarsActivity.class, args);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateUi() {

        // Clearing the flag first makes the date dialog seed from the cycle-end picker instead of
        // the day picker.
        dateChangedByUser = false;

        showDatePicker();
    }

    @Override
    public void showLoading(boolean animated) {
        getView().showLoading(animated);
    }

    private void updateRoomsVisibility() {
        CompanyPoi poi = getThisCompanyPoi();
        // The connected rooms are shown only when the current point exists, has at least one
        // connected room, and isSameDay is false.
        boolean visible = poi != null && poi.getConnectedRooms() != null && poi.getConnectedRooms().size() != 0 && !getView().isSameDay();
        getView().setPoiChecked(poi, visible);
    }

    private void setCycleTypeText(String s) {
        getView().setRecurrenceText(s);
    }

    private void bindSelectUsersClick() {
        getView().setAddClickListener(this::onSelectUsersClick);
    }

    private void onSelectUsersClick(View view) {
        openSelectUsers();
    }

    private void bindCyclicSwitch() {
        getView().setCheckedChangeListener(this::onCyclicToggled);
    }

    /**
     * Turning cycles on shows the recurrence controls through setTabIndex and rebuilds the
     * options; turning them off hides the controls.
     */
    private void onCyclicToggled(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            getView().setTabIndex(View.VISIBLE);
            setupCycleTypeOptions();
        } else {
            getView().setTabIndex(View.GONE);
        }
    }

    private void setupCycleTypeOptions() {
        // The order of the three options matters, because getSelectedTypeEnum maps the second
        // label to 1, the third to 2 and any other text to 0.
        ArrayList<String> options = new ArrayList<>();
        options.add(
                webLocalizationService.getString(R.string.view_6_text_19)
        );

        options.add(
                webLocalizationService.getString(R.string.view_6_text_20)
        );

        options.add(
                webLocalizationService.getString(R.string.view_6_text_21)
        );
        cycleTypeOptions.setItems(options);
        String desk_mode_default = webLocalizationService.getString(R.string.view_6_text_19);
        // The first option is made the default recurrence text, so a new cycle starts as type 0.
        getView().setRecurrenceText(options.get(0));
        getView().setRecurrenceText(desk_mode_default);
    }

    private void showTimePicker() {
        // The current time is used to decide whether the picked day is today, which sets the
        // earliest selectable time.
        Calendar currentTime = Calendar.getInstance();

        Calendar setTime = Calendar.getInstance();
        setTime.setTime(getView().getEndTimePicker().getDate());

        Date baseDate = getView().getDatePicker().getDate();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(baseDate);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(getView().getDurationPicker().getDate());

        TimePickerDialog tpd;
        // Start branch: the dialog opens at the current start, and 23:45 is the latest start
        // offered.
        if (pickingStartTime) {
            tpd = createTimePicker(
                    startDate.get(Calendar.HOUR_OF_DAY),
                    startDate.get(Calendar.MINUTE)
            );


            tpd.setMaxTime(23, 45, 0);

            // With hour restriction, the restricted timepoints of the selected day set the
            // choices, falling to the next day when fewer than two exist.
            if (isHourRestrictedPoiType() && isHourRestrictionEnabled()) {

                Timepoint[] timepoints = buildTimepointsForDate(getView().getEndTimePicker().getDate(), getView().getReservationType());
                // When the first allowed hour is earlier than the day picker's hour, the stored
                // day is reset to 00:00 of that day.
                if (timepoints[0].getHour() < setTime.get(Calendar.HOUR_OF_DAY)) {
                    Calendar outPutTime = Calendar.getInstance();
                    outPutTime.setTime(getView().getEndTimePicker().getDate());
                    outPutTime.set(Calendar.HOUR_OF_DAY, 0);
                    outPutTime.set(Calendar.MINUTE, 0);
                    getView().setReturnDate(outPutTime.getTime());
                }
                if (setTime.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)) {
                    tpd.setMinTime(
                            timepoints[0].getHour(),
                            timepoints[0].getMinute(),
                            0
                    );
                }
                // The last timepoint is left out of the start choices so that at least one later
                // end remains. Example: points every 30 minutes from 08:00 to 18:00 allow starts
                // from 08:00 to 17:30.
                tpd.setSelectableTimes(Arrays.copyOfRange(timepoints, 0, timepoints.length - 1));

            } else {
                // Without restriction, the minimum time applies only when the day picker's day of
                // year equals today's, and then it is the current time.
                if (setTime.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)) {
                    tpd.setMinTime(currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE), 0);
                }
            }
        } else {

            // End branch: the dialog opens at the current end.
            tpd = createTimePicker(
                    endDate.get(Calendar.HOUR_OF_DAY),
                    endDate.get(Calendar.MINUTE)
            );


            Calendar calendarK = Calendar.getInstance();

            // With hour restriction, the end variant of the timepoints (flag true) sets the
            // choices and the first of them is the minimum; if the list is empty, the minimum
            // stays at the current time of day.
            if (isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
                Timepoint[] timepoints = deskSlotFilter.buildTimepoints(getView().getDatePicker().getDate(), getView().getCompanySettings(), true, getView().getReservationType());

                if (timepoints.length > 0) {
                    calendarK.set(Calendar.HOUR_OF_DAY, timepoints[0].getHour());
                    calendarK.set(Calendar.MINUTE, timepoints[0].getMinute());
                }
                tpd.setSelectableTimes(timepoints);

            } else {
                // Without restriction, the earliest end is one minute after the start. Example:
                // start 10:15 gives a minimum of 10:16.
                calendarK.setTime(startDate.getTime());
                calendarK.add(Calendar.MINUTE, 1);
            }

            tpd.setMinTime(calendarK.get(Calendar.HOUR_OF_DAY), calendarK.get(Calendar.MINUTE), 0);
            // The maximum duration caps the end only when start plus maximum stays on the same day
            // of month. Example: start 22:00 with 180 minutes reaches 01:00 the next day, so no
            // cap is set.
            if (getView().getMaxDuration() != null) {
                Date date = DateUtils.addMinutes(startDate.getTime(), getView().getMaxDuration());
                Calendar maxTime = Calendar.getInstance();
                maxTime.setTime(date);

                if (maxTime.get(Calendar.DAY_OF_MONTH) == startDate.get(Calendar.DAY_OF_MONTH)) {
                    tpd.setMaxTime(maxTime.get(Calendar.HOUR_OF_DAY), maxTime.get(Calendar.MINUTE), 0);
                }
            }
        }
        tpd.setAccentColor(branding != null ? branding.getColorMain() : ContextCompat.getColor(getView().getActivity(), R.color.appColorAccent));

        tpd.show(getView().getActivity().getSupportFragmentManager(), "Timepickerdialog");
    }

    private void showDatePicker() {
        Calendar usedCalendar = workingCalendar;

        // The dialog is seeded from the cycle-end picker when dateChangedByUser is false,
        // otherwise from the day picker; the same calendar then becomes the input for the maximum
        // date in createDatePicker.
        if (!dateChangedByUser) {
            usedCalendar.setTime(getView().getHourFromPicker().getDate());
        } else {
            usedCalendar.setTime(getView().getEndTimePicker().getDate());
        }


        int year = usedCalendar.get(Calendar.YEAR);
        int month = usedCalendar.get(Calendar.MONTH);
        int day = usedCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = createDatePicker(usedCalendar, year, month, day);
        dpd.setOkText(webLocalizationService.getString(R.string.view_0_text_25));
        dpd.setCancelText(webLocalizationService.getString(R.string.view_0_text_24));

        dpd.setAccentColor(branding != null ? branding.getColorMain() : ContextCompat.getColor(getView().getActivity(), R.color.appColorAccent));

        dpd.show(getView().getActivity().getSupportFragmentManager(), "Timepickerdialog");
    }

    private boolean isDeskModeReservationEnhanced() {
        // Enhanced desk mode needs the single-desk feature, both desk booking permissions and desk
        // mode together; if any one is missing, slots are not used.
        boolean hasLocationMode = hasFeature(CompanyFeature.FeaturesEnum.EnableReservationSingleDesk);
        boolean hasPermission = userPermissionService.hasPermission("Permission.Mobile.DeskBooking", getView().getPermissions());
        boolean hasEnhancedPermission = userPermissionService.hasPermission("Permission.Mobile.DeskBooking_Enhanced", getView().getPermissions());
        return hasLocationMode && hasEnhancedPermission && hasPermission && getView().isDesks();
    }

    private boolean anyDaysRestricted() {
        return hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsDaysRestriction);
    }

    private boolean isDeskReservationTimeAheadLimited() {
        // True only when the form is for desks or the zone form and the days-ahead restriction
        // feature is enabled.
        return !getView().isDesks() && !getView().isValidForm() || !hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfReservationToSpecifiedDaysAhead) ? false : true;
    }

    private boolean isParkingsReservationTimeAheadLimited() {
        // True only for parkings with the parking days-ahead feature enabled.
        return !getView().isParkings() || !hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfParkingReservationsToSpecifiedDaysAhead) ? false : true;
    }

    private boolean isHourRestrictionEnabled() {
        // The zone form, recurring bookings and desks use the general hours feature, parkings use
        // the parking hours feature, and every other mode is unrestricted.
        if (getView().isValidForm() || (getView().isRecurring() || getView().isDesks())) {
            return hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsHoursRestriction);
        } else if (getView().isParkings()) {
            return hasFeature(CompanyFeature.FeaturesEnum.EnableParkingReservationsHoursRestriction);
        } else {
            return false;
        }
    }

    private boolean isHourRestrictedPoiType() {
        // Zone, parking, room and desk types are subject to hour restriction; any other type,
        // amenities for example, is not.
        return getView().getReservationType() == ReservationType.ZONE || getView().getReservationType() == ReservationType.PARKING || getView().getReservationType() == ReservationType.ROOM || getView().getReservationType() == ReservationType.DESK;
    }

    private Timepoint getTimePointForTime(Date time, Timepoint[] timepoints) {
        // Matches on hour and minute only, ignoring seconds, and returns null when no timepoint
        // matches exactly.
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTime(time);
        int hour = dateTime.get(Calendar.HOUR_OF_DAY);
        int minute = dateTime.get(Calendar.MINUTE);

        for (Timepoint tp : timepoints) {
            if (tp.getHour() == hour && tp.getMinute() == minute) {
                return tp;
            }
        }
        return null;
    }

    private Date getDefaultSelectedDate() {
        // Edit mode, non-zone forms, or no days restriction keep the view's stored date; otherwise
        // the first enabled day is searched from today.
        if (getView().isEditMode() || !getView().isValidForm() || !anyDaysRestricted()) {
            return getView().getReturnDate();
        } else {
            final Calendar calendar = Calendar.getInstance();
            // The search window is the company's booking-ahead count when that feature is on and 7
            // days otherwise; a null result means no day in the window is enabled.
            final int daysRestrictedToAhead = hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfReservationToSpecifiedDaysAhead) ? getView().getCompanySettings().getBookingAheadDayCount() : 7;

            return getStartDateForZonesWithLimitations(calendar, daysRestrictedToAhead);
        }
    }

    private Date getDefaultEndHour(Date defaultDate) {

        // With restriction and not editing: one hour after the selected start (or the last end
        // slot's minute when the start is at 23), moved onto the default day, then replaced by the
        // view's end time when that matches a timepoint.
        if (!getView().isEditMode() && isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
            Calendar defaultHour = getEndTimeWithRestriction(getView().getSelectedStartDate());

            // A local calendar that hides the field of the same name, so the shared
            // workingCalendar is not touched here.
            Calendar workingCalendar = Calendar.getInstance();
            workingCalendar.setTime(defaultDate);
            defaultHour.set(Calendar.DAY_OF_YEAR, workingCalendar.get(Calendar.DAY_OF_YEAR));
            defaultHour.set(Calendar.YEAR, workingCalendar.get(Calendar.YEAR));
            Timepoint[] timepoints = buildTimepointsForDate(new Date(), getView().getReservationType());
            Timepoint timepoint = getTimePointForTime(getView().getEndDate(), timepoints);
            if (timepoint != null) {
                defaultHour.set(Calendar.HOUR_OF_DAY, timepoint.getHour());
                defaultHour.set(Calendar.MINUTE, timepoint.getMinute());

            }
            getView().setStartCalendar(defaultHour);
            defaultDate = defaultHour.getTime();

            return defaultDate;
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(defaultDate);
            // Without restriction, a default day whose hour is 23 or later ends at 23:59 and is
            // stored; any earlier hour keeps the view's end date.
            if (c.get(Calendar.HOUR_OF_DAY) >= 23) {
                c.set(Calendar.HOUR_OF_DAY, 23);
                c.set(Calendar.MINUTE, 59);
                getView().setStartCalendar(c);
                return c.getTime();
            } else {
                return getView().getEndDate();
            }
        }
    }

    private Date getDefaultStartHour(Date defaultEndDate) {


        if (!getView().isEditMode() && isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
            // Timepoints are taken for today, or for tomorrow when today offers fewer than two.
            Timepoint[] timepoints = buildTimepointsForDate(new Date(), getView().getReservationType());
            Calendar defaultHourCalendar = Calendar.getInstance();
            if (timepoints[0].getHour() < defaultHourCalendar.get(Calendar.HOUR_OF_DAY)) {
                defaultHourCalendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            // The stored return time is kept when it equals an allowed timepoint; otherwise the
            // first allowed timepoint is used, with seconds cleared.
            Timepoint timepoint = getTimePointForTime(getView().getReturnDate(), timepoints);

            if (timepoint == null) {
                timepoint = timepoints[0];
            }
            defaultHourCalendar.set(Calendar.HOUR_OF_DAY, timepoint.getHour());
            defaultHourCalendar.set(Calendar.MINUTE, timepoint.getMinute());
            defaultHourCalendar.set(Calendar.SECOND, 0);
            Calendar workingCalendarStartHour = Calendar.getInstance();
            workingCalendarStartHour.setTime(defaultEndDate);
            // The day and year are then taken from the default date, so only the hour and minute
            // come from the timepoints.
            defaultHourCalendar.set(Calendar.DAY_OF_YEAR, workingCalendarStartHour.get(Calendar.DAY_OF_YEAR));
            defaultHourCalendar.set(Calendar.YEAR, workingCalendarStartHour.get(Calendar.YEAR));
            getView().setSelectedCalendar(defaultHourCalendar);
            defaultEndDate = defaultHourCalendar.getTime();
            return defaultEndDate;
        } else {
            return getView().getReturnDate();
        }
    }

    private void limitBookingAhead(Calendar limit) {
        // Flags the screen through setDeskChecked(true) when the given date lies beyond today plus
        // the booking-ahead count. Example: a 14-day window and a date 20 days away sets the flag.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_YEAR, getView().getCompanySettings().getBookingAheadDayCount());
        if (limit.after(later)) {
            getView().setDeskChecked(true);
        }
    }

    private void checkGuestParkingSpots(GuestsParkingSpotsData guestsParkingSpotsData) {
        // Submission continues only when the free spots cover the guests with cars. Example: 3
        // free spots and 2 such guests submit; 1 free spot shows the failure text.
        if (guestsParkingSpotsData.getFreeGuestParkingSpots() >= guestCarCalculator.calculateTotalGuestsWithCars(getView().getUsers())) {
            validateAndSubmit();
        } else {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_61));
        }
    }

    private List<AttendeePhoneEmail> retrieveInvitedUsersWithPhoneNumbersOnly() {
        List<AttendeePhoneEmail> invitedUsersOnly = new LinkedList<>();
        for (CompanyUser user : getView().getUsers()) {
            // A user is kept when either the email or the phone is non-blank, and the contact
            // fields are copied into a new attendee record.
            if (!AppUtils.isBlank(user.getEmail()) || !AppUtils.isBlank(user.getPhone())) {
                AttendeePhoneEmail contact = new AttendeePhoneEmail();
                contact.setPhone(user.getPhone());
                contact.setEmail(user.getEmail());
                contact.setName(user.getName());
                contact.setSurname(user.getSurname());
                contact.setCarRegistration(user.getCarRegistration());
                invitedUsersOnly.add(contact);
            }
        }

        return invitedUsersOnly;
    }

    private List<Integer> getDisabledDays() {
        return CompanyFeaturesExtKt.getDisabledDays(getView().getCompanyFeatures());
    }

    private Timepoint[] buildTimepointsForDate(Date date, ReservationType reservationType) {
        Timepoint[] timepoints = deskSlotFilter.buildTimepoints(date, getView().getCompanySettings(), false, reservationType);

        // With fewer than two timepoints no start and end pair fits, so the timepoints of the
        // following day from midnight are returned instead.
        if (timepoints.length < 2) {
            Calendar dateToChecK = Calendar.getInstance();
            dateToChecK.setTime(date);
            dateToChecK.set(Calendar.HOUR_OF_DAY, 0);
            dateToChecK.set(Calendar.MINUTE, 0);
            dateToChecK.add(Calendar.DAY_OF_YEAR, 1);
            timepoints = deskSlotFilter.buildTimepoints(dateToChecK.getTime(), getView().getCompanySettings(), false, reservationType);
        }
        return timepoints;
    }

    private Calendar getEndTimeWithRestriction(Calendar start) {
        Calendar end = Calendar.getInstance();
        end.setTime(start.getTime());
        // A start at hour 23 keeps that hour and takes the minute of the last end timepoint, so
        // the end stays on the same day; any other start ends one hour later. Example: 14:30 gives
        // 15:30.
        if (end.get(Calendar.HOUR_OF_DAY) == 23) {
            Timepoint[] timepoints = deskSlotFilter.buildTimepoints(start.getTime(), getView().getCompanySettings(), true, getView().getReservationType());
            if (timepoints != null && timepoints.length > 0) {
                end.set(Calendar.MINUTE, timepoints[timepoints.length - 1].getMinute());
            }
        } else {
            end.add(Calendar.HOUR, 1);
        }
        return end;
    }

    /**
     * Returns Unit so it can be handed to Kotlin code as a callback; it runs once the points or
     * zones are loaded.
     */
    private Unit setupViewAfterLoad() {
        // The start and end pickers show hours and minutes, while the day and cycle-end pickers
        // show the date.
        getView().getDurationPicker().setDateFormat("HH:mm");
        getView().getDatePicker().setDateFormat("HH:mm");
        getView().getEndTimePicker().setDateFormat("dd MMM, EEEE");
        getView().getHourFromPicker().setDateFormat("dd MMM, EEEE");
        // Default dates are set first, because the guest parking lookup that follows reads the
        // pickers.
        setDefaultEventDatesInPickers();
        if (getView().isRecurring()) {
            fetchGuestParkingSpots(true);
        }
        getView().setupBranding(branding);


        setupFocusListener();

        // poi type code used to query the pois of the reservation type
        int position;
        ReservationType reservationType = getView().getReservationType();
        // Each reservation type maps to a fixed code passed to loadPoisByType; the fallback code 2
        // also switches the amenities flag on.
        switch (reservationType) {
            case DESK:
                position = 8;
                break;
            case PARKING:
                position = 9;
                break;
            case AMENITIES:
                position = 10;
                break;
            case ZONE:
                position = 11;
                break;
            default:
                position = 2;
        }

        poiSelectionDialog.setPoiListener(this::applyPoiSelection);
        if (getView().isValidForm()) {
            // Only the zone form gets a listener for zone picks, in addition to the point
            // listener.
            poiSelectionDialog.setZonePoiListener(this::applyRoomSelection);
        }

        poiSelectionDialog.setReservationType(reservationType);
        getView().setAmenitiesChecked(position == 2);
        poiSelectionDialog.setPoiService(glideService);
        loadPoisByType(position, reservationType);

        subscribeInvitedUsers();

        bindCyclicSwitch();

        getView().disableAddButton();


        cycleTypeOptions.setBranding(branding);

        getView().dismissDialogs();
        getView().showAttendeesDialog();

        // The zone form stops here: the point selection, room visibility, desk slots and point
        // picker adapter below apply only to point forms.
        if (getView().isValidForm())
            return Unit.INSTANCE;
        getView().selectRoom(
                getThisCompanyPoi()
        );

        getView().selectPoi(getThisCompanyPoi());

        updateRoomsVisibility();

        loadDeskSlotsIfEnhanced();

        setupPoiPickerForms();
        return Unit.INSTANCE;
    }

    private void setupPoiPickerForms() {
        poiSelectionDialog.setReservationType(getView().getReservationType());
        // Builds the point picker adapter for the current type, amenity types and office with the
        // current branding.
        poiSelectionDialog.createAdapter(
                webLocalizationService,
                poiFilterService,
                getView().getReservationType(),
                amenitiesDelegate.getAmenityTypes(),
                getView().getOfficeId(),
                branding
        );
    }

    private void subscribeInvitedUsers() {
        // Company users arrive on the main thread and go to loadAttendees; errors are only logged.
        getBackgroundDisposables().add(poiDataRepository
                .getCompanyUsers(getView().getCompanyKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadAttendees, Timber::e));
    }

    private void getRoomAvailabilityInfo(boolean showPickDialog) {

        // All-day is enabled even when a request is already in flight and this call returns early.
        getView().setAllDayEnabled(true);

        if (roomAvailabilityRequested) {
            return;
        }

        roomAvailabilityRequested = true;

        // The request carries the number of selected users together with the day, start and end,
        // so only rooms that fit the group come back.
        getBackgroundDisposables().add(apiRepository.getFreeRooms(
                getView().getCompanyKey(),
                deskRequestFactory.createRoomRequest(
                        getView().getUsers().size(),
                        getView().getEndTimePicker().getDate(),
                        getView().getDatePicker().getDate(),
                        getView().getDurationPicker().getDate()
                ),
                new ApiRepository.ApiCallback<List<Long>>() {

                    @Override
                    public void onSuccess(List<Long> response) {

                        onPoiAvailabilityInfoFetched(response, showPickDialog);
                        // The guard is cleared after the result has been handled, on success and
                        // on error alike.
                        roomAvailabilityRequested = false;
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().setAllDayEnabled(false);
                        roomAvailabilityRequested = false;
                    }
                }
        ));
    }


    private void getDeskAvailabilityInfo(boolean showPickDialog) {

        if (deskAvailabilityRequested) {
            return;
        }

        deskAvailabilityRequested = true;

        DeskSlotsData deskSlotsData = getView().getDeskSlots();
        FindFreeDesksRequest request;
        // Without a chosen slot the request uses the picker times; with a slot it uses the slot's
        // from and to strings on the selected day.
        if (deskSlotsData == null) {
            request = deskRequestFactory.createDeskRequest(
                    getView().getEndTimePicker().getDate(),
                    getView().getDatePicker().getDate(),
                    getView().getDurationPicker().getDate()
            );
        } else {
            request = deskRequestFactory.createDeskRequestFromStrings(
                    getView().getEndTimePicker().getDate(),
                    deskSlotsData.getTimeFrom(),
                    deskSlotsData.getTimeTo()
            );
        }

        getView().setAllDayEnabled(true);

        getBackgroundDisposables().add(apiRepository.getFreeDesks(
                getView().getCompanyKey(),
                request,
                new ApiRepository.ApiCallback<List<Long>>() {

                    @Override
                    public void onSuccess(List<Long> response) {

                        onPoiAvailabilityInfoFetched(response, showPickDialog);
                        deskAvailabilityRequested = false;
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().setAllDayEnabled(false);
                        deskAvailabilityRequested = false;
                    }
                }
        ));
    }

    private void onPoiAvailabilityInfoFetched(List<Long> response, boolean showPickDialog) {
        // The previous ids are replaced, not merged, so the picker shows only what the latest
        // answer lists as free.
        getView().setAllDayEnabled(false);
        poiIdsAvailable.clear();
        for (Long poiId : response) {
            poiIdsAvailable.add(poiId.intValue());
        }


        updatePoiPicker();

        if (showPickDialog) {
            showPickPoiDialog();
        }
    }


    private void showPickPoiDialog() {
        if (poiSelectionDialog.isAdded()) {
            return;
        }
        showDialog(poiSelectionDialog);
    }

    private void finishLoading() {
        // Hides loading and clears the setDeskChecked flag that submission set to true.
        hideLoading();
        getView().setDeskChecked(false);
    }

    private void shiftEndTimeAfterStart() {

        Date selectedStartDate = getView().getDatePicker().getDate();
        Date selectedEndDate = getView().getDurationPicker().getDate();

        // A reversed or short span gets a fresh end: a restricted end slot, the maximum duration,
        // or one hour, capped at 23:59 and with seconds cleared.
        if (isEndBeforeStartOrShort()) {
            Calendar upperLimit = createLimitCalendar(selectedStartDate);

            Date result = clampEndTime(selectedStartDate, upperLimit);
            Calendar c = Calendar.getInstance();
            c.setTime(result);
            c.set(Calendar.SECOND, 0);
            getView().getDurationPicker().setDate(c.getTime());
        } else if (getView().getMaxDuration() != null) {
            final long durationMs = getView().getMaxDuration() * 60000;

            if (selectedEndDate.getTime() - selectedStartDate.getTime() > durationMs) {
                Date result = new Date(selectedStartDate.getTime() + durationMs);
                getView().getDurationPicker().setDate(result);
            }
        }
    }

    private Date clampEndTime(Date selectedStartDate, Calendar upperLimit) {
        Date result;
        // With restriction the next end slot is used; a maximum under one hour is used as is, and
        // any longer or missing maximum gives one hour.
        if (isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
            result = getEndTimeWithRestriction(DateUtils.toCalendar(selectedStartDate)).getTime();
        } else if (getView().getMaxDuration() != null) {
            if (getView().getMaxDuration() * 60000 < 3600000L) {
                result = DateUtils.addMinutes(selectedStartDate, getView().getMaxDuration());
            } else {
                result = DateUtils.addHours(selectedStartDate, 1);
            }
        } else {
            result = DateUtils.addHours(selectedStartDate, 1);
        }

        // sync upper limit
        if (result.after(upperLimit.getTime())) {
            upperLimit.setTime(selectedStartDate);
            upperLimit.set(Calendar.HOUR_OF_DAY, 23);
            upperLimit.set(Calendar.MINUTE, 59);
            upperLimit.set(Calendar.SECOND, 0);
            result = endOfDay(selectedStartDate).getTime();
        }

        return result;
    }

    private Calendar endOfDay(Date selectedStartDate) {
        // Same day as the given date at 23:59:00; the milliseconds of the current instant remain.
        Calendar upperLimit = Calendar.getInstance();
        upperLimit.setTime(selectedStartDate);
        upperLimit.set(Calendar.HOUR_OF_DAY, 23);
        upperLimit.set(Calendar.MINUTE, 59);
        upperLimit.set(Calendar.SECOND, 0);
        return upperLimit;
    }

    /**
     * Returns the upper limit of the end time for a reservation starting at the given date.
     */
    private Calendar createLimitCalendar(Date selectedStartDate) {
        // Each branch ends at 23:59:00 of the start day, whatever the type or restriction setting.
        Calendar upperLimit = Calendar.getInstance();
        if (isHourRestrictedPoiType() && !isHourRestrictionEnabled()) {
            upperLimit = endOfDay(selectedStartDate);
        }

        if (!isHourRestrictedPoiType()) {
            upperLimit.setTime(selectedStartDate);
            upperLimit.set(Calendar.HOUR_OF_DAY, 23);
            upperLimit.set(Calendar.MINUTE, 59);
            upperLimit.set(Calendar.SECOND, 0);
        } else if (isHourRestrictionEnabled()) {
            upperLimit = endOfDay(selectedStartDate);
        }

        return upperLimit;
    }

    /**
     * Move the end instant to a later point in time without exceeding the upper limit of the day.
     *
     * @param diff the difference (in milliseconds)
     */
    private void shiftEndTime(long diff) {
        Date selectedStartDate = getView().getDatePicker().getDate();
        Date selectedEndDate = getView().getDurationPicker().getDate();
        Calendar upperLimit = createLimitCalendar(selectedStartDate);

        // The cast to int holds for shifts of up to about 24 days, far more than the one-day range
        // used here. Example: end 11:00 plus 30 minutes gives 11:30; end 23:40 plus 30 minutes
        // passes the limit and is clamped.
        Date calculated = DateUtils.addMilliseconds(selectedEndDate, (int) diff);

        if (calculated.after(upperLimit.getTime())) {
            calculated = clampEndTime(selectedStartDate, upperLimit);
        }
        getView().getDurationPicker().setDate(calculated);
    }

    private Date getStartDateForZonesWithLimitations(Calendar calendar, int daysRestrictedToAhead) {
        List<Integer> disabledDays = CompanyFeaturesExtKt.getDisabledDays(getView().getCompanyFeatures());

        // The loop checks today and the following days up to daysRestrictedToAhead, one more day
        // than the count. Example: on a Saturday with Saturday and Sunday disabled, Monday is
        // returned.
        for (int i = 0; i <= daysRestrictedToAhead; i++) {
            if (!disabledDays.contains(calendar.get(Calendar.DAY_OF_WEEK))) {
                // With hours restriction the found day starts at 00:00, so the hour pickers can
                // choose any allowed time of that day.
                if (hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsHoursRestriction)) {
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                }
                return calendar.getTime(); // an enabled day - return it.
            } else {
                calendar.add(Calendar.DAY_OF_YEAR, 1); //check the next day
            }
        }
        return null; //there is no enabled day
    }

    private TimePickerDialog createTimePicker(int hour, int minute) {
        // The final true requests 24-hour mode.
        return TimePickerDialog.newInstance(this, hour, minute, true);
    }

    private DatePickerDialog createDatePicker(Calendar inputTime, int year, int month, int day) {
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, year, month, day);
        dpd.setOkText(webLocalizationService.getString(R.string.view_0_text_25));
        dpd.setCancelText(webLocalizationService.getString(R.string.view_0_text_24));


        // The minimum is now for a user pick, or the day picker's date otherwise.
        Calendar min = Calendar.getInstance();

        if (!dateChangedByUser) {
            min.setTime(getView().getEndTimePicker().getDate());
        }


        // A restricted day with fewer than two timepoints has no valid span, so the minimum moves
        // to the following day.
        if (checkIfHaveToForceNextDay(min)) {
            min.set(Calendar.HOUR, 0);
            min.set(Calendar.MINUTE, 0);
            min.add(Calendar.DAY_OF_YEAR, 1);

        }
        dpd.setMinDate(min);
        Calendar max = Calendar.getInstance();
        // set max date condition
        if (!isDeskReservationTimeAheadLimited() && !isParkingsReservationTimeAheadLimited()) {
            max.setTime(inputTime.getTime());
            max.add(Calendar.DAY_OF_YEAR, 1080);
        } else {
            limitBookingAhead(inputTime);
            max.add(Calendar.DAY_OF_YEAR, getView().getCompanySettings().getBookingAheadDayCountByReservationType(getView().getReservationType()));
            max.set(Calendar.HOUR_OF_DAY, 23);
            max.set(Calendar.MINUTE, 59);
        }
        applyDateRangeLimiter(dpd, max);

        dpd.setMaxDate(max);
        return dpd;
    }

    private boolean checkIfHaveToForceNextDay(Calendar min) {
        // True only for a restricted type with restriction enabled whose timepoints for the given
        // day number fewer than two.
        return isHourRestrictedPoiType() && isHourRestrictionEnabled() && deskSlotFilter.buildTimepoints(min.getTime(), getView().getCompanySettings(), false, getView().getReservationType()).length < 2;
    }

    private void applyDateRangeLimiter(DatePickerDialog dpd, Calendar max) {
        // For desks and the zone form with days restriction, a range limiter blocks the disabled
        // weekdays between now and the maximum.
        if ((getView().isDesks()) || getView().isValidForm()) {
            if (anyDaysRestricted()) {
                ReservationDateRangeLimiter rangeLimiter = new ReservationDateRangeLimiter();
                rangeLimiter.setDisabledDays(getDisabledDays());
                rangeLimiter.setMaxDate(max);
                rangeLimiter.setMinDate(Calendar.getInstance());
                dpd.setDateRangeLimiter(rangeLimiter);
            }
        }
    }

    private void onRoomsLoaded(List<DeskZone> deskZoneItems) throws Exception {
        // A null list keeps the previous zones; in edit mode the form is filled before the view
        // setup runs.
        if (deskZoneItems != null) {
            deskZones.clear();
            deskZones.addAll(deskZoneItems);
        }
        if (getView().isEditMode()) {
            initPoiForm();
        }
        setupViewAfterLoad();
        updatePoiPicker();
    }

    private void onDeskZonesLoadFinished() throws Exception {
        // Runs from doFinally, so loading is hidden after success and after error; it calls the
        // base version, not this class's hideLoading.
        super.hideLoading();
    }

    private void onSelectUsersResult(Intent errorData, int status) {
        new StringBuilder().append("Result achieved: ").append(errorData).append(status);

        // Handled only when the returned status equals 1234, the same number openSelectUsers
        // passes; the selected users replace the current list.
        if (status == 1234) {
            if (errorData != null) {
                Bundle extras = errorData.getExtras();
                ArrayList<CompanyUser> users = (ArrayList<CompanyUser>) extras.getSerializable("SELECTED_COMPANY_USERS_KEY");
                getView().setUsers(users);
            }
        }
    }

    private void loadDeskSlots() {
        // The old slots are dropped before the request, and an id -1 entry carrying the error text
        // is kept ready for the empty or failed cases.
        deskSlots.clear();
        String errorText = webLocalizationService.getString(R.string.view_6_text_64);
        final DeskSlotsData emptySlots = new DeskSlotsData(-1, errorText, "", "", true);

        getBackgroundDisposables().add(apiRepository.getDesksSlots(getView().getCompanyKey(), getView().getPoiId(), getView().getEndTimePicker().getDate(),
                getView().getDescription(), new ApiRepository.ApiCallback<List<DeskSlotsData>>() {
                    @Override
                    public void onSuccess(List<DeskSlotsData> response) {
                        // Only slots valid for the selected day are kept. A non-empty answer whose
                        // filtered list is empty gets the placeholder and an error dialog; an
                        // empty answer shows the no-slots message.
                        deskSlots.addAll(deskSlotFilter.filterAvailableDeskSlotsForCorrectTime(response, getView().getEndTimePicker().getDate()));
                        if (!response.isEmpty()) {
                            showEmptySlotMessage(errorText, emptySlots);
                        } else {
                            showNoDeskSlots();
                        }
                        adapter.updateItems(deskSlots);
                        // In edit mode the spinner is moved to the slot matching the stored start
                        // and end.
                        if (getView().isEditMode()) {
                            getView().getStartHourSpinner().setSelection(deskSlotFilter.retrieveIndexOfSelectedDeskSlot(deskSlots, getView().getSelectedStartDate(), getView().getEndCalendar()));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Timber.e(e);
                        // On error the placeholder is shown and sorted; a denied consent skips the
                        // failure dialog.
                        deskSlots.add(emptySlots);
                        adapter.updateItems(deskSlotFilter.sortDeskSlots(deskSlots));
                        if (e.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorText);
                    }
                }));
    }

    private void showNoDeskSlots() {

        getView().showNoDeskSlotsMessage();
    }

    private void showEmptySlotMessage(String errorText, DeskSlotsData emptySlots) {
        // The placeholder and the error dialog are added only when no slot survived filtering; the
        // errors are cleared in every case.
        if (deskSlots.isEmpty()) {
            deskSlots.add(emptySlots);
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorText);
        }
        getView().clearErrors();
    }

    private void addDefaultDeskSlot() {
        // Adds the "choose" entry with id -1 in enhanced desk mode, so submission is refused until
        // a real slot is picked.
        if (getView().isDesks() && isDeskModeReservationEnhanced()) {
            String chooseText = webLocalizationService.getString(R.string.view_6_text_78);
            DeskSlotsData chooseSlot = new DeskSlotsData(-1, chooseText, "", "", true);
            deskSlots.add(chooseSlot);
            adapter.updateItems(deskSlotFilter.sortDeskSlots(deskSlots));
            getView().clearErrors();
        }
    }

    private void validateAndSubmit() {

        // Cleared so a previous cycle choice does not leak into a new submission; the cycle edit
        // dialog may set it again.
        updateAllCyclicEvents = false;
        if (!checkCoffeeServiceSelection()) {
            return;
        }
        String reservationName = getView().getLocationName();

        // Only forms outside amenities, desks, zones and parkings need a name; a blank one resets
        // the times and shows a failure.
        if (!getView().isAmenities() && !getView().isDesks() && !getView().isValidForm() && !getView().isParkings() && AppUtils.isBlank(reservationName)) {
            getView().resetTimes();
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_26));
        } else {

            boolean shouldCheckForAttendeesAmount = getView().isRecurring();

            if (shouldCheckForAttendeesAmount) {
                // Attendees are the contacts with an email or phone plus one. Example: 5 contacts
                // count as 6, so a room holding at most 4 shows the maximum dialog.
                int numberOfAttendees = retrieveInvitedUsersWithPhoneNumbersOnly().size() + 1;
                int minimumPersonCapacity = ReservationCapacityHelper.sumMinPersons(getView().getPois(), getView().getPoiId(), getView().getRoomIds());
                int maximumPersonCapacity = ReservationCapacityHelper.sumMaxPersons(getView().getPois(), getView().getPoiId(), getView().getRoomIds());
                ThreeButtonDialog.ButtonListener dialogListener = createDialogListener();
                // Each capacity bound applies only when positive; choosing to continue in the
                // dialog goes on through createDialogListener.
                if (maximumPersonCapacity > 0 && numberOfAttendees > maximumPersonCapacity && getView().isRecurring()) {

                    showDialog(ReservationCapacityHelper.buildMaxDialog(maximumPersonCapacity, numberOfAttendees, dialogListener, webLocalizationService));
                    return;
                } else if (minimumPersonCapacity > 0 && numberOfAttendees < minimumPersonCapacity && getView().isRecurring()) {
                    showDialog(ReservationCapacityHelper.buildMinDialog(minimumPersonCapacity, numberOfAttendees, dialogListener, webLocalizationService));
                    return;
                }
            }
            Date selectedStartDate = getView().getDatePicker().getDate();
            Date selectedEndDate = getView().getDurationPicker().getDate();
            Integer duration = getView().getMaxDuration();
            // The span in milliseconds is compared with the maximum times 60000. Example: 90
            // minutes allows 5,400,000 ms, and anything longer shows getSelectedTitle.
            if (getView().getMaxDuration() != null && selectedEndDate.getTime() - selectedStartDate.getTime() > duration * 60000) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, getSelectedTitle());
            } else if (getView().getDeskSwitch().isChecked() && getView().isEditMode()) {
                showCycleEditDialog();
            } else {

                submitOrConfirmEdit();
            }
        }
    }

    private boolean isSelectedDesksSlotCorrect() {

        DeskSlotsData desk = getView().getDeskSlots();
        // A missing slot or the id -1 placeholder both count as no choice.
        return desk != null && desk.getId() != -1;
    }

    private ThreeButtonDialog.ButtonListener createDialogListener() {
        return new ThreeButtonDialog.ButtonListener() {
            @Override
            public void onNeutral(ThreeButtonDialog dialog) {

            }

            @Override
            public void onPositive(ThreeButtonDialog dialog) {
                dialog.dismiss();

                if (getView().getDeskSwitch().isChecked() && getView().isEditMode()) {
                    showCycleEditDialog();
                } else {
                    submitOrConfirmEdit();
                }
            }

            @Override
            public void onNegative(ThreeButtonDialog dialog) {
                dialog.dismiss();
            }
        };
    }

    private void showCycleEditDialog() {
        showDialog(ThreeButtonDialog.createThreeButton(
                webLocalizationService.getString(R.string.view_6_text_48),
                webLocalizationService.getString(R.string.view_6_text_44),
                webLocalizationService.getString(R.string.view_6_text_45),
                webLocalizationService.getString(R.string.view_6_text_46),
                new ThreeButtonDialog.ButtonListener() {
                    @Override
                    public void onNeutral(ThreeButtonDialog dialog) {
                    }

                    @Override
                    public void onPositive(ThreeButtonDialog dialog) {
                        // Positive sends updateAllCyclicEvents false and negative sends true, then
                        // both save the same way.
                        updateAllCyclicEvents = false;
                        submitOrConfirmEdit();
                    }

                    @Override
                    public void onNegative(ThreeButtonDialog dialog) {
                        updateAllCyclicEvents = true;
                        submitOrConfirmEdit();
                    }
                }
        ));
    }

    private void submitOrConfirmEdit() {
        // The first attempt always sends withRetry false; only the retry dialog resends with true.
        showLoading(false);
        if (getView().isEditMode()) {
            saveReservation(false);
        } else {
            submitReservation(false);
        }
    }

    private ReservationRequest getReservationModel(boolean withRetry) {

        // Times are formatted in the device time zone, and the zone id is sent alongside them.
        DateFormat iso = DateFormats.getIsoDateTimeFormat();
        iso.setTimeZone(TimeZone.getDefault());
        List<AttendeePhoneEmail> attendeesPhoneEmails = retrieveInvitedUsersWithPhoneNumbersOnly();
        ReservationRequest reservationRequest = new ReservationRequest();
        reservationRequest.setName(getView().getLocationName());
        reservationRequest.setCyclic(getView().getDeskSwitch().isChecked());
        // withRetry becomes skipDisabledDays, so the resend after an error code 410 asks to skip
        // disabled days.
        reservationRequest.setSkipDisabledDays(withRetry);
        reservationRequest.setCycleType(getSelectedTypeEnum());

        // The cycle end comes from the cycle-end picker, converted with CalendarUtils.
        String date = iso.format(CalendarUtils.getCalendarForDate(getView().getHourFromPicker().getDate()).getTime());
        reservationRequest.setCycleEndDate(date);


        // A point id of zero or less is sent as null.
        reservationRequest.setPoiId(getView().getPoiId() <= 0 ? null : Long.valueOf(getView().getPoiId()));
        reservationRequest.setAttendeesPhonesEmails(attendeesPhoneEmails);
        reservationRequest.setUpdateAllCyclicEvents(updateAllCyclicEvents);
        reservationRequest.setGenerateQrCode(getView().getAmenitiesSwitch().isChecked());

        // In edit mode the previous start and end from the view are sent so the old occurrence can
        // be matched.
        if (getView().getCurrentDate() != null) {
            reservationRequest.setOldStartDate(iso.format(getView().getCurrentDate()));
        }

        if (getView().getStartDate() != null) {
            reservationRequest.setOldEndDate(iso.format(getView().getStartDate()));
        }

        reservationRequest.setTimezone(TimeZone.getDefault().getID());

        reservationRequest.setGenerateQrCode(getView().getAmenitiesSwitch().isChecked());

        ReservationCreateActivityOld.CoffeeServiceData coffeeServicesData = getView().getSelectionState();
        reservationRequest.setCoffeeServiceEnable(coffeeServicesData.enabled);
        reservationRequest.setCoffeeServiceTypeCoffee(coffeeServicesData.coffee);
        reservationRequest.setCoffeeServiceTypeSweet(coffeeServicesData.sweet);
        reservationRequest.setCoffeeServiceTypeFruit(coffeeServicesData.fruit);
        reservationRequest.setCoffeeServiceTypeHotMeals(coffeeServicesData.hotMeals);
        reservationRequest.setCoffeeServiceTypeColdMeals(coffeeServicesData.coldMeals);
        reservationRequest.setPeopleCount(coffeeServicesData.peopleCount);
        // A car is attached only for parkings or amenities, and only when the selected car has a
        // real id, not -1.
        if ((getView().isParkings() || getView().isAmenities()) && getView().getSelectedCar() != null && getView().getSelectedCar().getId() != -1) {
            reservationRequest.setSingleCarId(getView().getSelectedCar().getId());
            reservationRequest.setCarId(SingletonListUtils.singletonList(getView().getSelectedCar().getId()));
        }
        // A chosen desk slot supplies the start and end from its own times on the selected day;
        // otherwise the picker times are used with seconds 2 and 0.
        if (getView().isDesks() && isSelectedDesksSlotCorrect()) {
            reservationRequest.setDeskReservationSlotId(getView().getDeskSlots().getId());

            reservationRequest.setStartDate(
                    deskSlotFilter.buildDeskSlotReservationFullTime(
                            getView().getEndTimePicker().getDate(), getView().getDeskSlots().getTimeFrom(), true
                    )
            );

            reservationRequest.setEndDate(
                    deskSlotFilter.buildDeskSlotReservationFullTime(
                            getView().getEndTimePicker().getDate(), getView().getDeskSlots().getTimeTo(), false
                    )
            );
        } else {
            reservationRequest.setStartDate(iso.format(toStartDateTime(getView().getDatePicker().getDate())));
            reservationRequest.setEndDate(iso.format(toEndDateTime(getView().getDurationPicker().getDate())));
        }
        reservationRequest.setPoisAdjacent(getView().getRoomIds());
        reservationRequest.setOfficeId(getView().getReservationOfficeId());
        return reservationRequest;
    }

    private ZoneReservationRequest buildZoneReservationRequest(boolean withRetry) {

        DateFormat iso = DateFormats.getIsoDateTimeFormat();
        iso.setTimeZone(TimeZone.getDefault());
        ZoneReservationRequest request;


        // Same times, time zone, point id, cycle flag, cycle type and cycle end as the point
        // request; withRetry is its last argument.
        request = new ZoneReservationRequest(
                iso.format(toStartDateTime(getView().getDatePicker().getDate())),
                iso.format(toEndDateTime(getView().getDurationPicker().getDate())),
                TimeZone.getDefault().getID(),
                getView().getPoiId() <= 0 ? null : Long.valueOf(getView().getPoiId()),
                getView().getDeskSwitch().isChecked(),
                getSelectedTypeEnum(),
                iso.format(CalendarUtils.getCalendarForDate(getView().getHourFromPicker().getDate()).getTime()),
                withRetry
        );

        return request;
    }

    private Date toStartDateTime(Date date) {
        // Forces second 2, the marker used for start instants throughout this class.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.SECOND, 2);
        return c.getTime();
    }

    private Date toEndDateTime(Date date) {
        // Forces second 0, the marker used for end instants.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    private int getSelectedTypeEnum() {
        // Compares the recurrence text with the localized option labels: the second label gives 1,
        // the third gives 2, anything else gives 0.
        int cycleType = 0;
        final String cycleTypeString = getView().getNotes();
        if (cycleTypeString.equals(webLocalizationService.getString(R.string.view_6_text_20))) {
            cycleType = 1;
        }
        if (cycleTypeString.equals(webLocalizationService.getString(R.string.view_6_text_21))) {
            cycleType = 2;
        }
        return cycleType;
    }

    private boolean checkCoffeeServiceSelection() {

        ReservationCreateActivityOld.CoffeeServiceData coffeeServicesData = getView().getSelectionState();

        // With the service enabled, at least one type must be chosen; otherwise a failure is shown
        // and submission stops.
        if (coffeeServicesData.enabled) {
            if (!(coffeeServicesData.coffee || coffeeServicesData.sweet || coffeeServicesData.fruit || coffeeServicesData.hotMeals || coffeeServicesData.coldMeals)) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_49));
                return false;
            }
        }
        return true;
    }

    private void submitReservation(boolean withRetry) {
        // Loading and setDeskChecked(true) are set first; each exit path calls finishLoading to
        // undo them.
        getView().setDeskChecked(true);
        showLoading(false);
        // The zone form submits directly and skips the permission and slot checks.
        if (getView().isValidForm()) {
            createZoneReservation(withRetry);
            return;
        }

        if (checkPermissionRestriction()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_55_text_11));
            finishLoading();
            return;
        }

        if (hasUnselectedDeskSlot()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_64));
            finishLoading();
            return;
        }

        createReservation(withRetry);
    }

    private boolean hasUnselectedDeskSlot() {
        // Refused only when slots were loaded in enhanced mode and none is chosen.
        return isDeskModeReservationEnhanced() && !deskSlots.isEmpty() && !isSelectedDesksSlotCorrect();
    }

    private void applyPoiSelection(CompanyPoi poi) {
        // The picked point's id and maximum duration are pushed to the view before the form, the
        // selection and the rooms are refreshed.
        getView().setLevelIndex(poi.getId());
        getView().setDuration(poi.getMaxDuration());
        initPoiForm();
        getView().selectRoom(getThisCompanyPoi());
        getView().selectPoi(getThisCompanyPoi());
        updateRoomsVisibility();
        // Enhanced desks reload the slots for the new point, and amenities set up their own view
        // for it.
        if (getView().isDesks() && isDeskModeReservationEnhanced()) {
            loadDeskSlots();
        } else if (getView().isAmenities()) {
            amenitiesDelegate.setupView(poi);
        }
        showFloorInformation();
    }

    private void applyRoomSelection(CompanyPoi poi) {
        // Zone variant: stores the id, refreshes the form and shows the floor, without slots or
        // duration.
        getView().setLevelIndex(poi.getId());
        initPoiForm();
        showFloorInformation();
    }

    /**
     * Moves the start time to the given date when it lies more than a minute after the current start.
     */
    private void verifyHourPickers(Date currentDate) {
        // Applies only without hour restriction. Example: start 09:00 and a given date of 09:05
        // set the start to 09:05 and the end to 10:05; 09:00:30 changes nothing.
        if (!isHourRestrictionEnabled()) {
            Calendar workingCal = Calendar.getInstance();
            workingCal.setTime(currentDate);
            Date startDate = new Date();
            startDate.setTime(getView().getDatePicker().getDate().getTime());
            startDate.setTime(getView().getDatePicker().getDate().getTime() + 60000L);
            if (currentDate.after(startDate)) {
                workingCalendar.setTime(currentDate);
                getView().setEndDate(workingCalendar.getTime());
                workingCalendar.add(Calendar.HOUR, 1);
                getView().setStartDateDisplay(workingCalendar.getTime());
            }
        }
    }

    private void setDefaultEventDatesInPickers() {
        Date defaultDate = getDefaultSelectedDate();
        // A null default means no enabled day fits the window; the failure dialog then closes the
        // screen when dismissed.
        if (defaultDate == null) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_74)).setDismissListener(this::onDialogDismissedFinish);
            return;
        }
        // The start is computed first because getDefaultStartHour reads the stored return date,
        // which the next lines overwrite.
        getView().setEndDate(getDefaultStartHour(defaultDate));
        getView().setStartDateDisplay(getDefaultEndHour(defaultDate));
        getView().setReturnDate(defaultDate);
        // New bookings of a restricted type also fix the start and minimum to the default date and
        // then align the hour pickers.
        if (isHourRestrictedPoiType() && !getView().isEditMode()) {
            getView().setStartDate(defaultDate);
            getView().setMinimumDate(defaultDate);
            verifyHourPickers(defaultDate);
        } else {
            getView().setMinimumDate(getView().getStartCalendar().getTime());
        }
    }

    private boolean checkPermissionRestriction() {
        // Blocks submission when the checker refuses a parking space for the permissions, features
        // and number of cars, or when a car charger is booked without a car.
        return reservationPermissionChecker.isParkingSpaceBookable(getView().isParkings(),
                getView().getPermissions(),
                getView().getCompanyFeatures(),
                carDelegate.getUserCars().size()) || isCarChargerWithoutCar();
    }

    private void createReservation(final boolean withRetry) {
        ReservationRequest reservationModel = getReservationModel(withRetry);
        // Success finishes loading and closes the screen; errors are logged and routed with
        // isNewReservation true so a retry creates again.
        getBackgroundDisposables().add(apiRepository.createUserReservation(getView().getCompanyKey(), getView().getPoiId(), reservationModel, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                finishLoading();
                getView().showTimeRangeError();
                finish();
            }

            @Override
            public void onError(ApiException e) {
                Timber.e(e);
                finishLoading();
                handleReservationError(e, true);
            }
        }));
    }

    private boolean isCarChargerWithoutCar() {

        boolean isAmenities = getView().isAmenities() && amenitiesDelegate.getCurrentAmenityType() == AmenityTypeCodeEnum.CAR_CHARGER;
        // No selected car, or the id -1 default entry, counts as having no car.
        boolean isNotCar = carDelegate.getSelectedCar() != null ? carDelegate.getSelectedCar().getId() == -1 : true;

        return isAmenities && isNotCar;
    }

    private void handleReservationError(ApiException e, boolean isNewReservation) {
        // Checked in order: no network first, then code 410 (retry), a redirect, a required
        // parking spot, the server message, and finally a generic text; a null exception falls to
        // the generic text.
        if (!AppUtils.isNetworkConnected(getView().getActivity())) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_0_text_1));
        } else {
            if (e != null && e.getCode() == 410) {
                showRetryDialog(isNewReservation);
            } else if (e != null && e.getRedirect() != null) {
                showRedirectDialog(e);
            } else if (e != null && e.hasErrorOfType(ApiExceptionErrorType.PARKING_SPOT_RESERVATION_REQUIRED)) {
                showParkingSpotRequired(e);
            } else if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.getMessage());
            } else {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_27));
            }
        }
    }

    private void showParkingSpotRequired(ApiException e) {
        // Accepting shows loading and starts the parking assignment; the other buttons only close
        // the dialog.
        showDialog(
                ThreeButtonDialog.createTwoButton(
                        e.getMessage(),
                        getWebLocalizationService().getString(R.string.view_91_text_10),
                        getWebLocalizationService().getString(R.string.view_91_text_9),
                        new ThreeButtonDialog.ButtonListener() {
                            @Override
                            public void onNeutral(ThreeButtonDialog dialog) {

                            }

                            @Override
                            public void onPositive(ThreeButtonDialog dialog) {
                                showLoading(true);
                                assignParkingSpot();
                            }

                            @Override
                            public void onNegative(ThreeButtonDialog dialog) {

                            }
                        }
                )
        );
    }

    private void assignParkingSpot() {
        final Disposable subscribe;
        // With the assignment feature the parking reservation screen opens with the offices;
        // otherwise a parking reservation is created from the current times.
        if (hasFeature(CompanyFeature.FeaturesEnum.EnableReservationParkingSpace_Assign)) {
            subscribe = subscribeParkingAssignment();
        } else {
            subscribe = subscribeCredentialsOnly();
        }

        getBackgroundDisposables().add(subscribe);
    }

    private Disposable subscribeParkingAssignment() {
        // Credentials and offices are read together on the io scheduler, with loading shown while
        // subscribed and hidden in doFinally.
        return daoRepository.getUserCredentials()
                .zipWith(
                        daoRepository.getOfficesObservable(getView().getCompanyKey()),
                        this::pairCredentialsOffices
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::hideLoading)
                .subscribe(
                        pair -> openParkingReservation(pair),
                        Timber::e
                );
    }

    private Disposable subscribeCredentialsOnly() {
        // Only credentials are needed for the create screen; loading is handled the same way.
        return daoRepository.getUserCredentials()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::hideLoading)
                .subscribe(
                        this::openReservationCreate,
                        Timber::e
                );
    }

    private void showLoadingOnSubscribe(Disposable disposable) {
        getView().showLoading(true);
    }

    private Pair<UserCredentials, Offices> pairCredentialsOffices(UserCredentials userCredentials, Offices offices) {
        return new Pair<>(userCredentials, offices);
    }

    private void openParkingReservation(Pair<UserCredentials, Offices> pair) throws Exception {
        Bundle args = buildParkingBundle(pair.getFirst(), pair.getSecond());
        navigationService
                .startActivityWithBundle(ParkingReservationActivity.class, args);
    }

    private void openReservationCreate(UserCredentials userCredentials) throws Exception {
        Bundle args = buildReservationCreateBundle(userCredentials);
        navigationService
                .startActivityWithBundle(ReservationCreateActivity.class, args);
    }

    private void openMeetingList(ReservationType reservationType, Pair<UserCredentials, Offices> pair) throws Exception {
        Bundle args = buildMeetingListBundle(pair.getFirst(), pair.getSecond(), reservationType);
        navigationService
                .startActivityWithBundle(MeetingListComposeActivity.class, args);
    }

    private Bundle buildMeetingListBundle(UserCredentials userCredentials, Offices offices, ReservationType reservationType) {
        // The fixed false, empty text and true arguments are passed as they stand together with
        // the chosen reservation type.
        return MeetingListActivity.Companion.createArguments(
                getView().getOfficeId(),
                offices,
                userCredentials,
                getView().getCompanySettings(),
                false,
                "",
                true,
                reservationType
        );
    }

    private void onDialogDismissedFinish(DialogInterface dialogInterface) {
        finish();
    }

    private void showRetryDialog(boolean isNewReservation) {
        // Accepting resends with withRetry true, through submitReservation for new bookings or
        // saveReservation for edits, so the checks before sending run again.
        showDialog(ThreeButtonDialog.createThreeButton("", webLocalizationService.getString(R.string.view_6_text_70), webLocalizationService.getString(R.string.view_6_text_71), webLocalizationService.getString(R.string.view_6_text_72), new ThreeButtonDialog.ButtonListener() {
            @Override
            public void onNeutral(ThreeButtonDialog dialog) {
            }

            @Override
            public void onPositive(ThreeButtonDialog dialog) {
                if (isNewReservation) {
                    submitReservation(true);
                } else {
                    saveReservation(true);
                }
            }

            @Override
            public void onNegative(ThreeButtonDialog dialog) {
            }
        }));
    }

    private void showRedirectDialog(ApiException e) {
        // Accepting shows loading and follows the redirect carried by the error.
        showDialog(
                ThreeButtonDialog.createTwoButton(
                        e.getMessage(),
                        getWebLocalizationService().getString(R.string.view_91_text_8),
                        getWebLocalizationService().getString(R.string.view_91_text_9),
                        new ThreeButtonDialog.ButtonListener() {

                            @Override
                            public void onNeutral(ThreeButtonDialog dialog) {

                            }

                            @Override
                            public void onPositive(ThreeButtonDialog dialog) {
                                showLoading(true);
                                redirectToCompany(
                                        e.getRedirect(),
                                        getView().getUserEmail(),
                                        getView().getCompanySettings()
                                );
                            }

                            @Override
                            public void onNegative(ThreeButtonDialog dialog) {

                            }
                        }));
    }

    private void showFloorInformation() {
        List<CompanyLevel> levels = getView().getLevels();
        // Without levels the level selection is cleared; otherwise the level of the current point
        // or zone is looked up.
        if (levels == null) {
            getView().selectLevel(null);
        } else {
            getView().selectLevel(FloorDataHelper.findLevelById(levels, getPoiLevelId()));
        }
    }

    private int getPoiLevelId() {
        // The zone form reads the level from the matching zone, other forms from the current
        // point.
        if (getView().isValidForm()) {
            return getThisCompanyDeskZone().getLevelId();
        }
        return getThisCompanyPoi().getLevelId();
    }

    private void saveReservation(final boolean withRetry) {
        getView().setDeskChecked(true);
        showLoading(false);
        // Mirrors submitReservation for updates: zones go to updateZoneReservation, other forms
        // pass the same permission and slot checks.
        if (getView().isValidForm()) {
            updateZoneReservation(withRetry);
            return;
        }
        if (checkPermissionRestriction()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_55_text_11));
            finishLoading();
            return;
        }
        if (!deskSlots.isEmpty() && isDeskModeReservationEnhanced() && !isSelectedDesksSlotCorrect()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_64));
            finishLoading();
            return;
        }
        ReservationRequest reservationModel = getReservationModel(withRetry);
        // getDescription is passed as the key of the reservation to update; errors use
        // isNewReservation false so a retry saves again.
        getBackgroundDisposables().add(apiRepository.updateUserReservation(getView().getCompanyKey(), getView().getDescription(), reservationModel, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                finishLoading();
                getView().showTimeRangeError();
                finish();
            }

            @Override
            public void onError(ApiException e) {
                Timber.e(e);
                finishLoading();
                handleReservationError(e, false);
            }
        }));
    }

    private void createZoneReservation(final boolean withRetry) {
        ZoneReservationRequest reservationModel = buildZoneReservationRequest(withRetry);
        getBackgroundDisposables().add(apiRepository.createZoneUserReservation(getView().getCompanyKey(), reservationModel, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                finishLoading();
                getView().showTimeRangeError();
                // Unlike the other paths, success shows a confirmation and closes the screen only
                // when it is dismissed.
                showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, webLocalizationService.getString(R.string.view_55_text_23), this::finishOnDismiss);
            }

            @Override
            public void onError(ApiException e) {
                // A denied consent only ends loading: no log entry and no dialog.
                if (e.getThrowable() instanceof ConsentDeniedException) {
                    finishLoading();
                    return;
                }
                Timber.e(e);
                finishLoading();
                handleReservationError(e, true);
            }

            private void finishOnDismiss(DialogInterface dialogInterface) {
                finish();
            }
        }));
    }

    private void updateZoneReservation(final boolean withRetry) {
        DateFormat iso = DateFormats.getIsoDateTimeFormat();
        iso.setTimeZone(TimeZone.getDefault());
        // Picker times are sent without the second markers; getDescription must hold a decimal
        // integer or parseInt throws NumberFormatException.
        EditZoneReservationRequest request = new EditZoneReservationRequest(
                iso.format(getView().getDatePicker().getDate()),
                iso.format(getView().getDurationPicker().getDate()),
                TimeZone.getDefault().getID(),
                getView().getPoiId(),
                Integer.parseInt(getView().getDescription()),
                updateAllCyclicEvents,
                withRetry
        );
        getBackgroundDisposables().add(apiRepository.updateUserDeskZoneReservation(getView().getCompanyKey(), request, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                finishLoading();
                getView().showTimeRangeError();
                finish();
            }

            @Override
            public void onError(ApiException e) {
                Timber.e(e);
                finishLoading();
                handleReservationError(e, false);
            }
        }));
    }

    private void loadPoisByType(final int type, final ReservationType reservationType) {
        // initPoiForm runs right away with whatever points are known, before the load callback
        // delivers the new list.
        daoRepository.loadPois(getView().getCompanyKey(), getView().getOfficeId(), type, result -> onPoisLoadedForType(reservationType, result));
        initPoiForm();
    }

    private void onPoisLoadedForType(ReservationType reservationType, ValueHolder<List<CompanyPoi>> result) throws Exception {
        // Points are refilled first, then availability and, for desks, equipment are requested for
        // them, and levels are loaded last.
        companyPois.clear();
        companyPois.addAll(result.getValue());
        loadPoiAvailabilityInfo(reservationType);
        if (reservationType == ReservationType.DESK) {
            loadPoiEquipment(companyPois);
        }
        getLevelsAndSetPoiFormData();

    }

    private void getLevelsAndSetPoiFormData() {
        daoRepository.loadLevels(getView().getCompanyKey(), this::onFloorsLoaded);
    }

    private void onPoisLoaded(ValueHolder<List<CompanyPoi>> result) throws Exception {
        // Loading is hidden even for a null result, but the view is set up only when points
        // arrived.
        super.hideLoading();
        if (result != null && result.getValue() != null) {
            loadedPois = new ArrayList<>(result.getValue());
            getView().setPois(loadedPois);
            // The maximum duration comes from the point matching the current id; with no match the
            // duration is left as it is.
            for (CompanyPoi poi : loadedPois) {
                if (poi.getId() == getView().getPoiId()) {
                    getView().setDuration(poi.getMaxDuration());
                    break;
                }
            }
            setupViewAfterLoad();
        }
    }

    private void loadPoiAvailabilityInfo(ReservationType reservationType) {
        getBackgroundDisposables().add(apiRepository.getPoiAvailability(
                reservationType,
                getView().getCompanyKey(),
                new PoiAvailabilityRequest(extractPoiIds(companyPois)),
                new ApiRepository.ApiCallback<List<PoiAvailability>>() {

                    @Override
                    public void onSuccess(List<PoiAvailability> availabilities) {
                        poiAvailabilities = new HashMap<>();
                        for (PoiAvailability poiAvailability : availabilities) {
                            // Non-blank times are parsed as times of today before the map is
                            // built.
                            if (!AppUtils.isBlank(poiAvailability.getTime())) {
                                poiAvailability.setTime(DateFormats.parseTodayTime(poiAvailability.getTime()));
                            }
                            poiAvailabilities.put(poiAvailability.getPoiId(), poiAvailability);
                        }
                        poiSelectionDialog.setAvailability(poiAvailabilities);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error an empty map is given so the dialog still has availability data
                        // to read.
                        Map<Integer, PoiAvailability> emptyAvailabilities = new HashMap<>();
                        poiSelectionDialog.setAvailability(emptyAvailabilities);
                    }
                }
        ));
    }

    private void loadPoiEquipment(List<CompanyPoi> companyPois) {
        getBackgroundDisposables().add(
                poiDataRepository.getPoiEquipment(getView().getCompanyKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(equipment -> onPoiEquipmentLoaded(companyPois, equipment), Timber::e)
        );
    }

    private void onPoiEquipmentLoaded(List<CompanyPoi> companyPois, List<PoiEquipment> equipment) throws Exception {
        // The map is rebuilt from the full equipment list and the points passed in, then handed to
        // the picker.
        poiEquipmentMap = equipmentMapper.createPoiIdToDeskEquipmentMap(equipment, companyPois);
        poiSelectionDialog.setEquipment(poiEquipmentMap);
    }

    private void loadAttendees(List<CompanyUser> users) throws Exception {
        // The add-users button is wired only once the company users have arrived.
        bindSelectUsersClick();
        if (users != null) {
            saveCompanyUsers(users);
            companyUsers = users;
        } else {
            companyUsers = new ArrayList<>();
        }
        // Each preset attendee is matched by email to a company user; a match adds that user,
        // otherwise a temporary user is built from the contact, including car and charger details.
        for (AttendeePhoneEmail user : getView().getAttendees()) {
            boolean contain = false;
            for (CompanyUser u : companyUsers) {
                // Company users without an email are skipped, so they never match an attendee.
                if (!TextUtils.isEmpty(u.getEmail())) {
                    if (u.getEmail().equals(user.getEmail())) {
                        getView().addUser(u);
                        contain = true;
                        break;
                    }
                }
            }
            if (!contain) {
                CompanyUser tempUser = new CompanyUser();
                tempUser.setEmail(user.getEmail());
                tempUser.setName(user.getName());
                tempUser.setSurname(user.getSurname());
                tempUser.setPhone(user.getPhone());
                tempUser.setCarRegistration(user.getCarRegistration());
                tempUser.setWithCarCharger(user.isWithCarCharger());
                getView().addUser(tempUser);
            }
        }
    }

    private void saveCompanyUsers(List<CompanyUser> users) {
        // The users are stored locally and the result is ignored.
        daoRepository.subscribeCompanyUsers(users, getView().getCompanyKey(), ReservationCreateOldPresenter::ignoreResult);
    }

    private static void ignoreResult(ValueHolder<?> result) throws Exception {
    }

    private boolean hasFeature(CompanyFeature.FeaturesEnum requiredFeature) {
        return FloorDataHelper.isFeatureEnabled(requiredFeature, getView().getCompanyFeatures());
    }

    private void openSelectUsers() {
        // Passes start and end in milliseconds, the office, settings, a copy of the current users
        // and the description, with 1234 as the request code.
        navigationService.startActivityForResult(
                SelectUsersActivity.class,
                this,
                SelectUsersActivity.buildArguments(
                        getView().getDatePicker().getDate().getTime(),
                        getView().getDurationPicker().getDate().getTime(),
                        getView().getOfficeId(),
                        getView().getCompanySettings(),
                        new ArrayList<>(getView().getUsers()),
                        getView().getDescription()
                ),
                1234,
                this::onSelectUsersResult
        );
    }

    private Unit updatePoiPicker() {

        // Does nothing until levels are loaded; the zone form converts zones to points before they
        // fill the picker.
        if (getView().getLevels() == null) {
            return Unit.INSTANCE;
        }
        poiSelectionDialog.populateAdapter(
                getView().getLevels(),
                getView().isValidForm() ? DeskZoneKt.asCompanyPoi(deskZones) : companyPois,
                poiIdsAvailable,
                branding,
                userProfile,
                webLocalizationService,
                false
        );

        return Unit.INSTANCE;
    }

    private void loadUserProfile() {
        // blockingGet waits on the calling thread until the profile is read.
        userProfile = daoRepository
                .getUserCompanyProfile(getView().getCompanyKey(), getView().getUserEmail())
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    private CompanyPoi getFirstPoiOfType() {
        if (getView().isParkings()) {
            return getFirstParkingPoi();
        } else if (getView().isDesks()) {
            return findFirstDeskPoi();
        } else {
            // Only parkings and desks have a default point; the single caller checks for those two
            // modes first.
            throw new IllegalStateException("Not supported poi type in method getFirstPoiOfType" + getView().getReservationType().name());
        }
    }

    private CompanyPoi findFirstDeskPoi() {
        for (CompanyPoi poi : loadedPois) {
            if (poi.isDesk()) {
                return poi;
            }
        }
        return null;
    }

    private CompanyPoi getFirstParkingPoi() {
        for (CompanyPoi poi : loadedPois) {
            if (poi.isParking()) {
                return poi;
            }
        }
        return null;
    }

    private CompanyPoi getThisCompanyPoi() {
        // Side effect: for parkings or desks with no point chosen (id -1), the first point of that
        // kind is stored in the view and the form is refreshed.
        if ((getView().isParkings() || getView().isDesks()) && getView().getPoiId() == -1) {
            CompanyPoi firstParkingPoi = getFirstPoiOfType();
            if (firstParkingPoi != null) {
                getView().setLevelIndex(firstParkingPoi.getId());
                getView().setDuration(firstParkingPoi.getMaxDuration());
                initPoiForm();
            }
            return firstParkingPoi;
        }
        // Otherwise the chosen id is searched among the loaded points, and null is returned when
        // none matches.
        for (CompanyPoi poi : loadedPois) {
            if (poi.getId() == getView().getPoiId()) {
                return poi;
            }
        }
        return null;
    }

    private DeskZone getThisCompanyDeskZone() {
        for (DeskZone zone : deskZones) {
            // Zones are matched by their group id against the chosen point id.
            if (zone.getPoiGroupId() == getView().getPoiId()) {
                return zone;
            }
        }
        return null;
    }

    private void clampEndAfterStart() {
        // When the end is before the start, the start is set to the end, but never earlier than
        // 00:00:02 of that day. Example: end 14:00 with start 15:00 makes the start 14:00.
        if (isEndBeforeStart()) {
            Date date = getView().getDurationPicker().getDate();
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 2);
            if (date.before(c.getTime())) {
                date = c.getTime();
            }
            getView().getDatePicker().setDate(date);
        }
    }

    private boolean isEndBeforeStart() {
        Date selectedStartDate = getView().getDatePicker().getDate();
        Date selectedEndDate = getView().getDurationPicker().getDate();

        return selectedEndDate.before(selectedStartDate);
    }

    private boolean isEndBeforeStartOrShort() {
        Date selectedStartDate = getView().getDatePicker().getDate();
        Date selectedEndDate = getView().getDurationPicker().getDate();

        boolean result = selectedStartDate.after(selectedEndDate);
        // The span in milliseconds is divided by 100000, so any span under 6,000,000 ms (100
        // minutes) also counts as short. Example: 10:00–11:30 is 5,400,000 ms, which gives 54, so
        // it counts as short.
        if (!result && (selectedEndDate.getTime() - selectedStartDate.getTime()) / 100000 < 60) {
            result = true;
        }
        return result;
    }

    private void onFloorsLoaded(ValueHolder<Levels> result) throws Exception {
        Levels l = result.getValue();
        // After levels arrive, the picker is refreshed and availability is requested without
        // opening the dialog, for recurring rooms and desks; all-day is disabled for other modes.
        getView().setLevels(l.getLevels());
        updatePoiPicker();
        if (getView().isRecurring()) {
            getRoomAvailabilityInfo(false);
        } else if (getView().isDesks()) {
            getDeskAvailabilityInfo(false);
        } else {
            getView().setAllDayEnabled(false);
        }
        showFloorInformation();
    }

    private void loadZoneLevels() {
        // Zone levels are loaded first, and the zones follow in onLevelsLoaded.
        daoRepository.loadLevels(getView().getCompanyKey(), this::onLevelsLoaded);
    }

    private void onLevelsLoaded(ValueHolder<Levels> result) throws Exception {
        Levels l = result.getValue();
        getView().setLevels(l.getLevels());
        loadDeskZones();
    }

    private void loadDeskZones() {
        // With the assigned-zones feature, only the zones assigned to the user are requested.
        getBackgroundDisposables().add(
                poiDataRepository.getDeskZones(getView().getCompanyKey(), getView().getOfficeId(),
                        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableUsersReservationLimitationToAssignedDeskZones, getView().getCompanyFeatures()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::onDeskZonesLoadFinished)
                        .subscribe(this::onRoomsLoaded, Timber::e)
        );
    }

    private void redirectToCompany(final RedirectModel model, final String userEmail, @NotNull final CompanySettings companySettings) {
        // The target company's remote work requests are stored before the request and profile are
        // read, and the details screen opens after that.
        getBackgroundDisposables().add(apiRepository.getRemoteWorkApplicationList(companySettings.getCompanyKey())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(poiList -> storePois(companySettings, poiList))
                .andThen(
                        daoRepository.getRemoteWorkRequest(model.getId())
                                .zipWith(daoRepository.getUserCompanyProfile(companySettings.getCompanyKey(), userEmail), Pair::new)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pair -> openRemoteWorkRequest(companySettings, pair),
                        this::onRedirectFailed
                ));
    }

    /**
     * Logs the error, hides loading and shows the generic failure text.
     */
    private void onRedirectFailed(Throwable throwable) {
        Timber.e(throwable);
        hideLoading();
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_6_text_27));
    }

    private Completable storePois(CompanySettings companySettings, List<RemoteWorkRequest> poiList) throws Exception {
        // Stores the fetched remote work requests under the target company's key.
        return daoRepository.saveRemoteWorkRequests(poiList, companySettings.getCompanyKey());
    }

    private void openRemoteWorkRequest(CompanySettings companySettings, Pair<RemoteWorkRequest, UserCompanyProfile> requestAndUser) throws Exception {
        navigateToRemoteWorkDetails(requestAndUser, companySettings);
    }

    private void navigateToRemoteWorkDetails(Pair<RemoteWorkRequest, UserCompanyProfile> remoteWorkAndProfile, CompanySettings companySettings) {
        // If the request or the profile is missing, loading is hidden and no screen opens.
        if (remoteWorkAndProfile == null || remoteWorkAndProfile.getFirst() == null || remoteWorkAndProfile.getSecond() == null) {
            hideLoading();
            return;
        }

        Bundle args = RemoteWorkRequestDetailsActivity.getInstanceBundle(
                0,
                companySettings,
                remoteWorkAndProfile.getSecond(),
                remoteWorkAndProfile.getFirst()
        );

        getNavigationService().startActivityWithBundle(RemoteWorkRequestDetailsActivity.class, args);
    }

    private Bundle buildParkingBundle(UserCredentials userCredentials, Offices offices) {
        // The offices are copied into a new list for the arguments.
        return ParkingReservationActivity.createArguments(
                branding.getColorString(),
                userCredentials,
                getView().getCompanySettings(),
                getView().getOfficeId(),
                new ArrayList<>(offices.getCompanyOffices())
        );
    }

    private Bundle buildReservationCreateBundle(UserCredentials userCredentials) {
        // The start calendar is passed twice, followed by the end and the cycle end, with point id
        // -1 and type PARKING, the selected car and the current cycle settings.
        Calendar times = Calendar.getInstance();
        times.setTime(getView().getDatePicker().getDate());

        Calendar endTimeCal = Calendar.getInstance();
        Calendar cycleEndCal = Calendar.getInstance();
        cycleEndCal.setTime(getView().getHourFromPicker().getDate());

        endTimeCal.setTime(getView().getDurationPicker().getDate());

        return ReservationCreateActivity.buildCyclicArgs(
                times,
                times,
                endTimeCal,
                getView().getOfficeId(),
                -1,
                ReservationType.PARKING,
                getView().getCompanyKey(),
                null,
                userCredentials.getUserEmail(),
                getView().getCompanySettings(),
                false,
                false,
                carDelegate.getSelectedCar(),
                getView().getDeskSwitch().isChecked(),
                getSelectedTypeEnum(),
                cycleEndCal
        );
    }

    private void initPoiForm() {
        // The zone form shows the zone name; other forms show the point name and become editable
        // unless isSameDay is true.
        if (getView().isValidForm()) {
            DeskZone deskZone = FloorDataHelper.findDeskZoneById(deskZones, getView().getPoiId());
            getView().showTitle(deskZone != null ? deskZone.getName() : "");
            getView().onSaveFailed();
            updatePoiLabel();
        } else if (!getView().isSameDay()) {
            CompanyPoi poi = FloorDataHelper.findPoiById(getView().getPois(), getView().getPoiId());
            getView().onSaveFailed();
            getView().showTitle(poi != null ? poi.getName() : "");
            getView().setEditable(true);
            updatePoiLabel();
        } else {
            getView().setEditable(false);
        }
    }

    private void setupFocusListener() {
        getView().setOnFocusChangeListener(this::onFocusChangedHideKeyboard);
    }

    private void onFocusChangedHideKeyboard(View v, boolean hasFocus) {
        // Focus loss hides the keyboard.
        if (!hasFocus) {
            getView().hideKeyboard();
        }
    }

    private void syncDatePickers() {
        // Copies the day picker's date onto the start and end pickers while keeping their times.
        // Example: with the day moved forward, a 09:00 start becomes 09:00 on the new day.
        Date selectedDay = getView().getEndTimePicker().getDate();

        Calendar startFrom = Calendar.getInstance();
        startFrom.setTime(selectedDay);

        Date startTimeDate = getView().getDatePicker().getDate();
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(startTimeDate);

        Date endTimeDate = getView().getDurationPicker().getDate();
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(endTimeDate);

        copyDateToPicker(startFrom, startTime, getView().getDatePicker());

        copyDateToPicker(startFrom, endTime, getView().getDurationPicker());
    }

    private void copyDateToPicker(Calendar source, Calendar target, Picker destinationPicker) {
        // Day of year, month and year are copied from source to target, and the result is written
        // to the picker.
        target.set(Calendar.DAY_OF_YEAR, source.get(Calendar.DAY_OF_YEAR));
        target.set(Calendar.MONTH, source.get(Calendar.MONTH));
        target.set(Calendar.YEAR, source.get(Calendar.YEAR));
        destinationPicker.setDate(target.getTime());
    }

    private void onCalendarResult(Intent data, int status) {
        // The result status is ignored, and the intent is read directly.
        onDateSelectedFromCalendar(data);
    }

    private void onDateSelectedFromCalendar(Intent data) {
        // A null intent, such as when nothing was chosen, is ignored.
        if (data == null) {
            return;
        }
        Calendar calendar = (Calendar) data.getSerializableExtra("CALENDAR");
        // The flag is set before onDateSet so the pick is treated as a user change; the dialog
        // argument is null because onDateSet does not use it.
        dateChangedByUser = true;

        onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
