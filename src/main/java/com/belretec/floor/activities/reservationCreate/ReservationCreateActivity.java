/*
 * Builds the argument Bundles that open a reservation form and runs the Android screen that reads
 * them back, lays out its rows and answers the injected presenter through the
 * ReservationCreateViewContract methods. The static builders write every value under a string key:
 * new bookings, existing reservations and cyclic bookings all go through buildReservationArgs.
 * readArgumentsData reads the same keys back into fields, and the presenter then reads those
 * fields and the views through the contract getters. The screen, the presenter and the builders
 * share the three calendars, the reservation type, the company settings and the flags for edit
 * mode, room-less booking and QR codes. Some calls must come before others: showCycleDialog
 * installs the participant adapter, onCreateOptionsMenu stores the menu, and setupBranding stores
 * the colors that applyFilterIcon uses.
 */
package com.belretec.floor.activities.reservationCreate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.branding.ViewBranding;
import app.databinding.ReservationCreateBinding;
import app.images.AvatarLoader;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.CarMultiSelectAdapter;
import com.belretec.floor.adapters.DeskSlotArrayAdapter;
import com.belretec.floor.adapters.SelectedUserAdapter2;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.ReservationConnectedRoom;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.views.Picker;
import com.belretec.officeapp.belretec.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ReservationCreateActivity extends BaseActivity implements ReservationCreateViewContract {

    /**
     * Set in initBindings; every view access below goes through it, so it must not be used before
     * initBindings.
     */
    ReservationCreateBinding binding;

    /**
     * Injected in setupDependencies; most visible text and every user action is routed through it.
     */
    @Inject
    ReservationCreateView presenter;

    @Inject
    AvatarLoader imageLoader;

    /**
     * Kept even when null so applyFilterIcon can read it later; applyFilterIcon reads a color from
     * it without a null check.
     */
    private Branding branding;
    private boolean pendingFlag = false;
    private boolean placeholderFlag = false;
    /**
     * Read from "is_cyclic"; it pre-sets the recurrence switch in clearAllDay and is what
     * isTimeValid returns.
     */
    private boolean isCyclic;
    /**
     * Holds the poi id the form was opened with, set only in edit mode; getDuration returns it, so
     * it stays 0 for new bookings.
     */
    private int editPoiId;
    /**
     * Set only in edit mode, so for a new booking getStartTime and getEndTime return null.
     */
    private Date originalStartDate;
    private Date originalEndDate;
    /**
     * Starts from "send_qr_codes" and then follows the QR switch through onQrCheckedChanged;
     * setSelectedPoi can also force it to true.
     */
    private boolean sendQrCodes;
    private boolean fromMap = false;
    /**
     * Stays 0 when the arguments carry no "cycle_type" key, which covers both -1 and 0 passed to
     * the builder.
     */
    private int cycleType = 0;


    /**
     * Packs every form input into one Bundle, filling defaults for missing times and cycle end.
     * The other three builders call this one; readArgumentsData reads the keys back, so a key
     * renamed here must be renamed there too.
     */
    @NonNull
    public static Bundle buildReservationArgs(final String reservationId,
                                              boolean isCyclic,
                                              Calendar cycleEndDate,
                                              List<AttendeePhoneEmail> attendees,
                                              final String title,
                                              @NotNull Calendar selectedCalendar,
                                              Calendar startTime,
                                              Calendar endTime,
                                              final int officeId,
                                              final int poiId,
                                              final ReservationType reservationType,
                                              final String companyKeyKey,
                                              final String poiEmailKey,
                                              String userEmailKey,
                                              final CompanySettings companySettingsKey,
                                              boolean reservationWithoutRoom,
                                              final int reservationOfficeId,
                                              UserCredentials userCredentialsKey,
                                              boolean fromMap,
                                              UserCar car,
                                              int cycleType) {
        // selectedCalendar must be non-null; it is also stored as a whole Calendar under
        // "selected_calendar".
        String selected = selectedCalendar.getTime().toString();

        // A missing start means now. The given start Calendar itself is changed below, so the
        // caller's object changes too.
        if (startTime == null) {
            startTime = Calendar.getInstance();

        }

        // The start seconds become 2 and the end seconds become 0. Example with no end given: a
        // start of 10:15:47 becomes 10:15:02, the default end is 11:15:02, and it is then cut to
        // 11:15:00.
        startTime.set(Calendar.SECOND, 2);

        // A missing end is one hour after the already adjusted start.
        if (endTime == null) {
            endTime = Calendar.getInstance();
            endTime.setTime(startTime.getTime());
            endTime.add(Calendar.HOUR_OF_DAY, 1);
        }

        endTime.set(Calendar.SECOND, 0);

        // The same Calendar object as the selected day is reused here, so the cycle end falls on
        // that day.
        if (cycleEndDate == null) {
            cycleEndDate = selectedCalendar;
        }

        Bundle args = new Bundle();
        args.putSerializable("reservation_type", reservationType);
        args.putInt("office_id", officeId);
        args.putSerializable("USER_CREDENTIALS", userCredentialsKey);
        args.putSerializable("COMPANY_KEY_KEY", companyKeyKey);
        args.putString("POI_EMAIL", poiEmailKey);
        args.putString("USER_EMAIL", userEmailKey);
        args.putSerializable("COMPANY_SETTINGS_KEY", companySettingsKey);

        args.putString("reservation_id", reservationId);
        args.putBoolean("is_cyclic", isCyclic);
        // Only the millisecond value is stored; readArgumentsData rebuilds the Calendar only when
        // this value is above 0.
        args.putLong("cycle_end_date", cycleEndDate.getTime().getTime());
        // attendees must be non-null; copying it into an ArrayList gives a Serializable list for
        // the Bundle.
        args.putSerializable("attendees_list", new ArrayList<>(attendees));
        args.putString("title", title);
        args.putInt("poi_id", poiId);

        // Start and end travel as epoch milliseconds. The reader keeps only their time of day and
        // their difference, and takes the day from "selected_calendar".
        args.putLong("time_from_key", startTime.getTime().getTime());
        args.putLong("time_to_key", endTime.getTime().getTime());
        args.putSerializable("selected_calendar", selectedCalendar);
        args.putBoolean("RESERVATION_WITHOUT_ROOM_KEY", reservationWithoutRoom);
        args.putInt("RESERVATION_OFFICE_ID_KEY", reservationOfficeId);
        args.putBoolean("IS_FROM_MAP", fromMap);
        // Both -1 and 0 leave the key out, and the reader's getInt then returns 0. Example:
        // buildArgsFromReservation passes -1, so the form opens with cycleType 0.
        if (cycleType != -1 && cycleType != 0) {
            args.putInt("cycle_type", cycleType);
        }


        // Left out when null, so readArgumentsData leaves selectedCar null.
        if (car != null) {
            args.putSerializable("SELECTED_CAR_KEY", car);
        }
        return args;
    }

    /**
     * Rebuilds form arguments from a saved Reservation so it can be opened for editing or copied.
     * Missing dates become now, the cycle end is always now, and coffee, connected-room, QR and
     * car data are added after the common keys.
     */
    @NonNull
    public static Bundle buildArgsFromReservation(@NotNull final Reservation reservation, final int officeId,
                                                  final boolean sendQrCodes,
                                                  final ReservationType reservationType,
                                                  final String companyKeyKey,
                                                  final String poiEmailKey,
                                                  final String userEmailKey,
                                                  final CompanySettings companySettingsKey,
                                                  final boolean reservationWithoutRoom) {

        Calendar startDate;
        if (reservation.getStartDate() == null) {
            startDate = Calendar.getInstance();
        } else {
            startDate = Calendar.getInstance();
            startDate.setTime(reservation.getStartDate());
        }

        Calendar endDate;
        if (reservation.getEndDate() == null) {
            endDate = Calendar.getInstance();
        } else {
            endDate = Calendar.getInstance();
            endDate.setTime(reservation.getEndDate());
        }

        // The saved reservation's own cycle end is not read; the form starts with the current
        // moment as cycle end.
        Calendar cycleEndDate = Calendar.getInstance();

        // A null attendee list becomes empty, because buildReservationArgs copies it.
        List<AttendeePhoneEmail> attendees = reservation.getPhoneAttendees();
        if (attendees == null) {
            attendees = new ArrayList<>();
        }

        // The reservation's own office wins when present; the office passed in is still stored
        // under "office_id".
        int reservationOfficeId = officeId;
        if (reservation.getOfficeId() != null) {
            reservationOfficeId = reservation.getOfficeId();
        }

        // The same startDate object is passed as both the selected day and the start time, so the
        // seconds change made inside also reaches the stored "selected_calendar". For ZONE
        // bookings the poi id slot carries the desk zone id. Credentials and car are null, fromMap
        // is false, and cycle type -1 leaves "cycle_type" out.
        final Bundle args = buildReservationArgs(reservation.getId(),
                reservation.isCyclic(),
                cycleEndDate,
                attendees,
                reservation.getName(),
                startDate,
                startDate,
                endDate,
                officeId,
                (reservationType == ReservationType.ZONE ? reservation.getDeskZoneId() : reservation.getPoiId()),
                reservationType,
                companyKeyKey,
                poiEmailKey,
                userEmailKey,
                companySettingsKey,
                reservationWithoutRoom,
                reservationOfficeId,
                null,
                false,
                null, -1);

        // Constructor argument order must match CoffeeServiceSettings: enabled, coffee, sweet,
        // fruit, hot meals, cold meals, people count.
        args.putSerializable("coffee_service", new CoffeeServiceSettings(
                reservation.isCoffeeServiceEnable(),
                reservation.isCoffeeServiceTypeCoffee(),
                reservation.isCoffeeServiceTypeSweet(),
                reservation.isCoffeeServiceTypeFruit(),
                reservation.isCoffeeServiceTypeHotMeals(),
                reservation.isCoffeeServiceTypeColdMeals(),
                reservation.getPeopleCount()
        ));

        // The cast lets the list go into the Bundle as Serializable; it requires
        // getAdjacentPoiList to return an ArrayList or null.
        ArrayList<ReservationConnectedRoom> rooms = (ArrayList<ReservationConnectedRoom>) reservation.getAdjacentPoiList();
        args.putSerializable("connected_rooms_key", rooms);
        args.putBoolean("send_qr_codes", sendQrCodes);
        // The key is written only when car ids exist; otherwise the reader's getIntegerArrayList
        // gives null for getSelectedDeskIds.
        if (reservation.getCarId() != null) {
            args.putIntegerArrayList("car_id_key", new ArrayList<>(reservation.getCarId()));
        }

        return args;
    }

    /**
     * Arguments for a blank new booking on the given day. The empty reservation id keeps
     * isEditMode false, the null times become now and now plus one hour, the poi id is -1, and the
     * user email comes from the credentials, so userCredentialsKey must be non-null.
     */
    public static Bundle buildNewReservationArgs(Calendar calendar, ReservationType reservationType,
                                                 String companyKeyKey,
                                                 UserCredentials userCredentialsKey,
                                                 CompanySettings companySettingsKey, int officeId, boolean fromMap) {
        return buildReservationArgs("", false, null, new ArrayList<>(), null, calendar,
                null, null, officeId, -1, reservationType, companyKeyKey, null, userCredentialsKey.getUserEmail(),
                companySettingsKey, false, officeId, userCredentialsKey, fromMap, null, -1);
    }

    /**
     * Arguments for a new, optionally cyclic booking with explicit times.
     */
    @NonNull
    public static Bundle buildCyclicArgs(Calendar startDate, Calendar endDate,
                                         Calendar cycleEndDate,
                                         final int officeId,
                                         final int poiId,
                                         final ReservationType reservationType,
                                         final String companyKeyKey,
                                         final String poiEmailKey,
                                         final String userEmailKey,
                                         final CompanySettings companySettingsKey,
                                         boolean reservationWithoutRoom, boolean sendQrCodes, UserCar selectedCar, boolean cyclic, int calendar, Calendar calendar2) {

        // Arguments are forwarded by position. startDate becomes the selected day, endDate the
        // start time, cycleEndDate the end time, calendar2 the cycle end, sendQrCodes fills the
        // from-map flag, and calendar is the cycle type. The poi email and user email come from
        // the parameters, and the credentials slot stays null.
        return buildReservationArgs("", cyclic, calendar2, new ArrayList<>(), null, startDate, endDate,
                cycleEndDate, officeId, poiId, reservationType, companyKeyKey, poiEmailKey, userEmailKey,
                companySettingsKey, reservationWithoutRoom, officeId, null, sendQrCodes, selectedCar, calendar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_create;
    }

    /**
     * Injection has to come first, because formHelper is built from a service the injected
     * presenter provides.
     */
    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        subcomponent.injectReservationCreate(new ReservationCreateModule(ReservationCreateActivity.this))
                .inject(ReservationCreateActivity.this);
        formHelper = new ReservationPoiSelector(getPresenter().getWebLocalizationService());
    }

    @Override
    protected void initBindings() {
        // yearPicker and dayPicker show times, and monthPicker and endPicker show dates.
        // showTimeError, updateCycleSelection, setEndDate and setEndCalendarDate reapply the same
        // pairs.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(this);
        binding.yearPicker.setDateFormat("HH:mm");
        binding.dayPicker.setDateFormat("HH:mm");
        binding.monthPicker.setDateFormat("dd MMM, EEEE");
        binding.endPicker.setDateFormat("dd MMM, EEEE");

        if (withoutRoom) {
            binding.actionbar.setTitleFromRes(isEditMode() ? R.string.view_6_text_105 : R.string.view_6_text_104);
        } else {
            binding.actionbar.setTitleFromRes(isEditMode() ? R.string.view_6_text_48 : R.string.view_6_text_1);
        }

        binding.button.setText(presenter.getLocalizedString(isEditMode() ? R.string.view_6_text_47 : R.string.view_6_text_68));

        setupTitle();
        setupButtonText();
        configureDescriptionField();

        // The button row shows only when the type is not ZONE and a room is being booked.
        binding.buttonRow.setVisibility(!isDeskEnabled() && !withoutRoom ? View.VISIBLE : View.GONE);

        // A booking without a room hides the room, level, duration-hint and price rows.
        if (withoutRoom) {
            binding.dividerMiddle.setVisibility(View.GONE);
            binding.roomLabel.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
            binding.colorRow.setVisibility(View.GONE);
            binding.counterText.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
            binding.priceRow.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    /**
     * Applies the filter result. A "RESET" flag clears the capacity and plate filters, sets
     * accessories to null (so getCarPlates then returns null) and shows the plain filter icon;
     * otherwise it reads both values and shows the active icon.
     */
    @Override
    public void restoreState(final Bundle data) {

        boolean reset = data.getBoolean("RESET", false);

        if (reset) {
            minRoomCapacity = 0;
            accessories = null;
            presenter.showError();
            applyFilterIcon(false);
        } else {
            minRoomCapacity = data.getInt("MIN_ROOM_CAPACITY");
            accessories = data.getStringArrayList("ACCESSORIES");
            presenter.setReservationType(reservationType);
            applyFilterIcon(true);
        }
    }

    /**
     * Also applies a filter result: a reset empties the equipment and property lists, otherwise it
     * reads them and turns a missing list into an empty one, so getPoiEquipment and getDeskNames
     * never return null after this runs.
     */
    @Override
    public void saveState(Bundle data) {
        if (data.getBoolean("RESET", false)) {
            equipment.clear();
            selectedProperties.clear();
            presenter.showError();
            applyFilterIcon(false);
        } else {
            equipment = (List<PoiEquipment>) data.getSerializable("SELECTED_EQUIPMENT_LIST");
            selectedProperties = data.getStringArrayList("SELECTED_PROPERTY_LIST");
            if (selectedProperties == null) {
                selectedProperties = new ArrayList<>();
            }
            if (equipment == null) {
                equipment = new ArrayList<>();
            }
            presenter.setReservationType(reservationType);
            applyFilterIcon(true);
        }

    }

    /**
     * Reads the keys written by buildReservationArgs and the extra keys added by
     * buildArgsFromReservation. Missing ints read as 0, missing booleans as false and missing
     * objects as null.
     */
    @Override
    protected void readArgumentsData() {

        final Bundle args = getIntent().getExtras();
        if (args != null) {
            officeId = args.getInt("office_id");
            poiId = args.getInt("poi_id");
            reservationType = (ReservationType) args.getSerializable("reservation_type");
            pois = (List<CompanyPoi>) args.getSerializable("POIS_KEY");
            companyKey = args.getString("COMPANY_KEY_KEY");
            poiEmail = args.getString("POI_EMAIL");
            userEmail = args.getString("USER_EMAIL");
            companySettings = (CompanySettings) args.getSerializable("COMPANY_SETTINGS_KEY");
            // Must be non-null, because the next lines copy its year, month and day into the
            // start.
            selectedCalendar = (Calendar) args.getSerializable("selected_calendar");

            selectedStartCalendar = Calendar.getInstance();
            selectedStartCalendar.setTimeInMillis(args.getLong("time_from_key"));

            selectedEndCalendar = Calendar.getInstance();
            selectedEndCalendar.setTimeInMillis(args.getLong("time_to_key"));
            // Only the start's time of day is kept. Example: a start stored as 09:00 on another
            // day becomes 09:00 on the selected day.
            selectedStartCalendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
            selectedStartCalendar.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH));
            selectedStartCalendar.set(Calendar.DATE, selectedCalendar.get(Calendar.DATE));

            // The end keeps its distance from the start, so it moves onto the selected day with it.
            selectedEndCalendar.setTimeInMillis(selectedStartCalendar.getTimeInMillis() + args.getLong("time_to_key") - args.getLong("time_from_key"));
            withoutRoom = args.getBoolean("RESERVATION_WITHOUT_ROOM_KEY");

            // Must be read before the isEditMode check below, which depends on it.
            reservationId = args.getString("reservation_id");
            isCyclic = args.getBoolean("is_cyclic");
            final long cycleEndTime = args.getLong("cycle_end_date");
            // Two separate Calendars are built, so setTimeDate can change cycleEndDate while
            // resetForm can still restore from cycleEndCopy.
            if (cycleEndTime > 0) {
                cycleEndDate = Calendar.getInstance();
                cycleEndDate.setTime(new Date(cycleEndTime));
                cycleEndCopy = Calendar.getInstance();
                cycleEndCopy.setTime(new Date(cycleEndTime));
            }
            attendees = (ArrayList<AttendeePhoneEmail>) args.getSerializable("attendees_list");
            // A title stored as null, as the new-booking builder does, reads as "" here.
            title = args.getString("title", "");
            coffeeService = (CoffeeServiceSettings) args.getSerializable("coffee_service");
            sendQrCodes = args.getBoolean("send_qr_codes");

            // The times captured here already sit on the selected day, so getStartTime and
            // getEndTime report the moved times.
            if (isEditMode()) {
                originalStartDate = selectedStartCalendar.getTime();
                originalEndDate = selectedEndCalendar.getTime();
                editPoiId = poiId;
            }
            connectedRooms = (ArrayList<ReservationConnectedRoom>) args.getSerializable("connected_rooms_key");
            reservationOfficeId = args.getInt("RESERVATION_OFFICE_ID_KEY");
            carIds = args.getIntegerArrayList("car_id_key");
            fromMap = args.getBoolean("IS_FROM_MAP");
            // Only forms opened from the map keep the poi id in mapPoiId; otherwise it stays -1,
            // and getPeopleCount returns this value.
            if (fromMap) {
                mapPoiId = args.getInt("poi_id");
            }

            final Serializable car_key = args.getSerializable("SELECTED_CAR_KEY");
            if (car_key != null) {
                selectedCar = (UserCar) car_key;
            }
            cycleType = args.getInt("cycle_type");
        }

        // Clears the notification that opened the screen, if any.
        dismissNotification(getIntent());
    }

    /**
     * Result code 1234 is set before the parent handling finishes the activity, so the caller
     * receives it; the home menu item also comes here.
     */
    @Override
    public void onBackPressed() {
        setResult(1234);
        super.onBackPressed();
    }

    private int poiId;
    private int officeId;
    private ReservationType reservationType;
    private List<CompanyPoi> pois;
    private List<CompanyLevel> levels;
    private String companyKey;
    private String poiEmail;
    private String userEmail;
    private CompanySettings companySettings;
    private String reservationId;
    private Calendar cycleEndDate;
    private Calendar cycleEndCopy;
    private ArrayList<AttendeePhoneEmail> attendees;
    private String title;
    public Calendar selectedCalendar;
    public Calendar selectedStartCalendar;
    public Calendar selectedEndCalendar;
    private Menu optionsMenu;
    /**
     * -1 means the form was not opened from the map.
     */
    private int mapPoiId = -1;
    /**
     * null means no duration limit; setDuration maps 0 to null.
     */
    private Integer maxDuration = null;
    /**
     * Starts as an immutable empty list; saveState replaces it with the list read from the filter
     * result.
     */
    private List<PoiEquipment> equipment = Collections.emptyList();
    private List<String> selectedProperties = Collections.emptyList();
    /**
     * Returned by getCarPlates, and restoreState may set it to null.
     */
    private ArrayList<String> accessories = new ArrayList<>();
    /**
     * Minimum capacity filter from restoreState; 0 means no limit, and getStartHour returns it.
     */
    private int minRoomCapacity = 0;
    private boolean placeholderFlag2 = false;
    /**
     * Non-null only when the arguments came from buildArgsFromReservation; selectPoi uses it to
     * pre-fill the coffee rows.
     */
    private CoffeeServiceSettings coffeeService;
    private List<ReservationConnectedRoom> connectedRooms;
    private int reservationOfficeId;
    private ReservationPoiSelector formHelper;
    private boolean withoutRoom;
    /**
     * Car ids of the saved reservation, or null when the arguments carried none.
     */
    private List<Integer> carIds;
    private UserCar selectedCar = null;


    /**
     * Runs on every start, not only the first, so for parking the presenter is asked again each
     * time to show the time picker and load the user's cars.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isParkings()) {
            binding.roomRow.setVisibility(View.VISIBLE);
            presenter.showTimePicker();
            presenter.fetchUserCars();
        }
    }

    /**
     * In edit mode the title set by initBindings stays. DESK and ZONE share one text, and a
     * room-less ROOM booking gets its own text; any other type leaves an empty title.
     */
    private void setupTitle() {
        if (isEditMode()) {
            return;
        }

        String title = "";
        switch (reservationType) {
            case AMENITIES:
                title = presenter.getLocalizedString(R.string.view_6_text_86);
                break;
            case ZONE:
            case DESK:
                title = presenter.getLocalizedString(R.string.view_6_text_85);
                break;
            case ROOM:
                if (!withoutRoom) {
                    title = presenter.getLocalizedString(R.string.view_6_text_84);
                } else {
                    title = presenter.getLocalizedString(R.string.view_6_text_104);
                }
                break;
            case PARKING:
                title = presenter.getLocalizedString(R.string.view_6_text_87);
                break;
        }
        binding.actionbar.setTitle(title);
    }

    /**
     * Without a "NOTIFICATION_ID" extra the id defaults to 0, and cancel is still called with a
     * null tag.
     */
    private void dismissNotification(Intent intent) {
        if (intent == null) {
            return;
        }
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        NotificationManagerCompat.from(this).cancel(null, notificationId);
    }

    /**
     * Same rules as setupTitle, but a room-less ROOM booking gets a separate button text.
     */
    private void setupButtonText() {
        if (isEditMode()) {
            return;
        }
        String buttonText = "";
        switch (reservationType) {
            case AMENITIES:
                buttonText = presenter.getLocalizedString(R.string.view_6_text_86);
                break;
            case ZONE:
            case DESK:
                buttonText = presenter.getLocalizedString(R.string.view_6_text_85);
                break;
            case ROOM:
                if (!withoutRoom) {
                    buttonText = presenter.getLocalizedString(R.string.view_6_text_84);
                } else {
                    buttonText = presenter.getLocalizedString(R.string.view_6_text_118);
                }
                break;
            case PARKING:
                buttonText = presenter.getLocalizedString(R.string.view_6_text_87);
                break;
        }

        binding.button.setText(buttonText);
    }

    /**
     * The description field is multi-line and limited to 80 characters.
     */
    private void configureDescriptionField() {
        binding.titleInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.titleInput.setMaxChars(80);
    }

    /**
     * Edit mode means an id that is non-empty, not "0" and not starting with "-". Examples: null
     * or "" gives false, "0" gives false, "-7" gives false, and "42" gives true.
     */
    @Override
    public boolean isEditMode() {
        return !TextUtils.isEmpty(reservationId) && !reservationId.equals("0") && !reservationId.startsWith("-");
    }

    /**
     * Serializable so it can travel in the Bundle under "coffee_service"; getCycleType builds one
     * from the current checkboxes, and selectPoi reads one back into them.
     */
    static class CoffeeServiceSettings implements Serializable {
        boolean coffeeServiceEnabled;
        boolean coffeeTypeCoffee;
        boolean coffeeTypeSweet;
        boolean coffeeTypeFruit;
        boolean coffeeTypeHotMeals;
        boolean coffeeTypeColdMeals;
        int peopleCount;

        CoffeeServiceSettings(boolean coffeeServiceEnabled, boolean coffeeTypeCoffee,
                              boolean coffeeTypeSweet, boolean coffeeTypeFruit,
                              boolean coffeeTypeHotMeals, boolean coffeeTypeColdMeals, int peopleCount) {
            this.coffeeServiceEnabled = coffeeServiceEnabled;
            this.coffeeTypeCoffee = coffeeTypeCoffee;
            this.coffeeTypeSweet = coffeeTypeSweet;
            this.coffeeTypeFruit = coffeeTypeFruit;
            this.coffeeTypeHotMeals = coffeeTypeHotMeals;
            this.coffeeTypeColdMeals = coffeeTypeColdMeals;
            this.peopleCount = peopleCount;
        }
    }

    /**
     * Guests may be invited by everyone, unless the company allows it only to admins
     * (role ids 0 and 3).
     */
    private boolean isGuestInvitationAllowed() {
        // Missing settings count as no restriction, so everyone may invite.
        boolean isOnlyAdmin = companySettings != null && companySettings.isAllowGuestInvitationsOnlyByAdmin();
        if (!isOnlyAdmin) {
            return true;
        }

        boolean isGuestsSectionVisible = false;
        // With the restriction on and no user profile, invitations are refused.
        if (presenter.getUserProfile() != null) {
            int userRole = presenter.getUserProfile().getRoleId();
            isGuestsSectionVisible = userRole == 0 || userRole == 3;
        }

        return isGuestsSectionVisible;
    }

    @Override
    public ArrayList<String> getCarPlates() {
        return accessories;
    }

    /**
     * Returns the item under the duration spinner's selected position. Any failure, such as a
     * missing adapter or no selection, is logged and gives null.
     */
    @Override
    public DeskSlotsData getDeskSlotsData() {
        DeskSlotsData data = null;

        int selectedPosition = binding.roomSpinner.getSelectedItemPosition();
        try {
            SpinnerAdapter adapter = binding.roomSpinner.getAdapter();
            data = (DeskSlotsData) adapter.getItem(selectedPosition);
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
        }

        return data;

    }

    private void onAddRoomClick(final View view) {
        presenter.showPoiPicker();
    }

    @Override
    public Spinner getDurationSpinner() {
        return binding.roomSpinner;
    }

    @Override
    public Spinner getLevelSpinner() {
        return binding.typeSpinner;
    }

    @Override
    public SwitchCompat getAmenitiesSwitch() {
        return binding.projectorSwitch;
    }

    @Override
    public SwitchCompat getParkingSwitch() {
        return binding.parkingSwitch;
    }

    private void onQrCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        sendQrCodes = isChecked;
    }

    /**
     * Shows the QR-code switch only for bookings that are not desk, zone or parking, when the
     * company enables the QR feature in one of the two modes and the user may invite guests.
     * companySettings must be non-null.
     */
    @Override
    public void setSelectedPoi(CompanyPoi poi) {
        boolean qrCodesEnabled = FloorDataHelper.isFeatureEnabled(
                CompanyFeature.FeaturesEnum.EnableReservationQrCode, companySettings.getCompanyFeatures())
                && ("ON_DEMAND".equals(companySettings.getSendQRCodesByEmail())
                || "EVERYONE_OUTSIDE_ORGANISATION".equals(companySettings.getSendQRCodesByEmail()));
        boolean guestsAllowed = isGuestInvitationAllowed();

        if (!isDesks() && !isDeskEnabled() && !isParkings() && qrCodesEnabled && guestsAllowed) {
            // A room booking needs a selected poi that has QR codes enabled before the switch can
            // show.
            if (!withoutRoom && (poi == null || !poi.isReservationQrCodeEnabled())) {
                binding.projectorSwitch.setVisibility(View.GONE);
            } else if ("EVERYONE_OUTSIDE_ORGANISATION".equals(companySettings.getSendQRCodesByEmail())) {
                // QR codes are always sent, so the switch is hidden and forced on
                binding.projectorSwitch.setVisibility(View.GONE);
                // The listener is attached only below, so this check does not pass through
                // onQrCheckedChanged; that is why sendQrCodes is set by hand.
                binding.projectorSwitch.setChecked(true);
                sendQrCodes = true;
            } else {
                binding.projectorSwitch.setVisibility(View.VISIBLE);
            }
            binding.projectorSwitch.setOnCheckedChangeListener(this::onQrCheckedChanged);
            if (isEditMode()) {
                // In edit mode the switch starts from the stored "send_qr_codes" value, which goes
                // through the newly attached listener.
                binding.projectorSwitch.setChecked(sendQrCodes);
            }
        } else {
            // If an earlier call attached the listener, this uncheck goes through it and
            // sendQrCodes becomes false.
            binding.projectorSwitch.setChecked(false);
            binding.projectorSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * A null level hides both the level label and its name.
     */
    @Override
    public void selectLevel(CompanyLevel level) {
        if (level != null) {
            binding.counterText.setVisibility(View.VISIBLE);
            binding.hintText.setText(level.getName());
            binding.hintText.setVisibility(View.VISIBLE);
        } else {
            binding.counterText.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter gets the start calendar before it is attached to the duration spinner.
     */
    @Override
    public void setPickerAdapter(final DeskSlotArrayAdapter adapter) {
        adapter.setCalendar(selectedStartCalendar);
        binding.roomSpinner.setAdapter(adapter);
    }

    @Override
    public void setAddClickListener(final View.OnClickListener listener) {
        binding.contentLayout.setOnClickListener(listener);
    }

    /**
     * Hiding also removes the rows that formHelper added to footerRow, so the next check rebuilds
     * them through onConnectedRoomsToggled.
     */
    private void setConnectedRoomsVisible(final boolean visible) {
        if (visible) {
            binding.wifiSwitch.setVisibility(View.VISIBLE);
            binding.footerRow.setVisibility(View.VISIBLE);
            binding.wifiSwitch.setChecked(false);
        } else {
            binding.wifiSwitch.setVisibility(View.GONE);
            binding.wifiSwitch.setChecked(false);
            binding.footerRow.removeAllViews();
            binding.footerRow.setVisibility(View.GONE);
        }
    }

    /**
     * Checking hands the poi and the full poi list to formHelper, draws its rows into footerRow
     * and asks the presenter to continue. Unchecking only hides footerRow and keeps its rows.
     */
    private void onConnectedRoomsToggled(final CompanyPoi poi, CompoundButton button, boolean isChecked) {
        binding.footerRow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (isChecked) {
            formHelper.setSelectedPoi(poi);
            formHelper.setPois(pois);
            formHelper.attachLayout(binding.footerRow);
            presenter.showProgress();
        }
    }

    private void onCoffeeToggled(CompoundButton button, boolean isChecked) {
        final int visibility = isChecked ? View.VISIBLE : View.GONE;
        binding.dateRow.setVisibility(visibility);
    }

    /**
     * Stores the poi's maximum duration, where 0 means no limit. For a booking whose id is empty,
     * the end moves to the start plus the limit, capped at 60 minutes. Example: 30 gives start
     * plus 30 minutes, and 90 gives start plus 60. A limit also shows the presenter's text in
     * errorText.
     */
    @Override
    public void setDuration(@Nullable Integer minutes) {
        if (minutes != null && minutes == 0) {
            minutes = null;
        }
        maxDuration = minutes;
        if (minutes != null) {
            // This checks only for an empty id, not isEditMode, so a form with id "0" keeps its
            // end time.
            if(TextUtils.isEmpty(reservationId)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectedStartCalendar.getTime());
                calendar.add(Calendar.MINUTE, minutes < 60 ? minutes : 60);
                selectedEndCalendar.setTime(calendar.getTime());
            }
            binding.errorText.setText(presenter.getDateText());
            binding.errorText.setVisibility(View.VISIBLE);
        } else {
            binding.errorText.setVisibility(View.GONE);
        }

    }

    @Override
    public Picker getStartTimePicker() {
        return binding.monthPicker;
    }

    @Override
    public void onDatePickerClick(View view) {
        presenter.setCarsVisible(true);
    }

    @Override
    public boolean isParkings() {
        return reservationType.equals(ReservationType.PARKING);
    }

    @Override
    public boolean isTimeValid() {
        return isCyclic;
    }

    /**
     * Stores the given value as the poi id; selectPoi then reads it in its poiId > 0 test.
     */
    @Override
    public void setMinute(int minute) {
        this.poiId = minute;
    }

    @Override

    public void setCompanyLevels(List<CompanyLevel> levels) {
        this.levels = levels;

    }

    @Override
    public void setDeskText(String selectedPoiName) {

        binding.startLabel.setText(selectedPoiName);
    }

    @Override
    public ReservationType getReservationType() {
        return reservationType;
    }

    /**
     * Puts the cycle end back to the value from the arguments; it does nothing when the arguments
     * had no cycle end.
     */
    @Override
    public void resetForm() {
        final Calendar calendar = cycleEndCopy;
        if (calendar == null) {
            return;
        }
        setTimeDate(calendar.getTime());

    }

    @Override
    public String getSelectedDeskName() {
        return userEmail;
    }

    @Override
    public void selectUser(CompanyUser user) {
        SelectedUserAdapter2 adapter = (SelectedUserAdapter2) binding.participantList.getAdapter();
        if (adapter != null) {
            adapter.addUser(user);
        }
    }

    @Override
    public List<CompanyLevel> getCompanyLevels() {
        return levels;
    }

    /**
     * Creates the cycle end Calendar on first use, so clearAllDay can rely on it after this call.
     */
    @Override
    public void setTimeDate(Date date) {
        if (cycleEndDate == null) {
            cycleEndDate = Calendar.getInstance();
        }
        cycleEndDate.setTime(date);
    }

    @Override
    public void setAvailablePoiIds(List<Long> specsSlots) {
        formHelper.updateAvailability(specsSlots);
    }

    /**
     * Sets RESULT_OK with an empty Intent but does not finish the activity; the result reaches the
     * caller only when it finishes later.
     */
    @Override
    public void hideDatePicker() {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
    }

    @Override
    public boolean isPoiEnabled() {
        return withoutRoom;
    }

    @Override
    public void setAttendeeAdapter(@NotNull ReservationStringAdapter adapter) {
        binding.attachmentList.setAdapter(adapter);
    }

    @Override
    public void resetDesks() {
    }

    @Override
    public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        binding.parkingSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * Returns the end calendar's time as a Date.
     */
    @Override
    public Date getStartDate() {
        return selectedEndCalendar.getTime();
    }

    /**
     * Returns the start calendar's time as a Date.
     */
    @Override
    public Date getEndDate() {
        return selectedStartCalendar.getTime();
    }

    @Override
    public void setPoiList(List<CompanyPoi> pois) {
        this.pois = pois;
    }

    @Override
    public void setSubtitle(String subtitle) {
        binding.emailText.setText(subtitle);
    }

    @Override
    public void setUsers(List<CompanyUser> users) {
        SelectedUserAdapter2 adapter = (SelectedUserAdapter2) binding.participantList.getAdapter();
        if (adapter != null) {
            adapter.setData(users);
        }
    }

    /**
     * Fills the title and recurrence controls from the arguments; cycleEndDate must be non-null
     * here. In edit mode the recurrence switch, label, date picker and discount text are disabled,
     * and cancelRow is hidden.
     */
    @Override
    public void clearAllDay() {
        binding.titleInput.setText(title);
        binding.parkingSwitch.setChecked(isCyclic);
        binding.startPicker.setDate(cycleEndDate.getTime());
        if (isEditMode()) {
            binding.parkingSwitch.setEnabled(false);
            binding.startLabel.setEnabled(false);
            binding.startPicker.setEnabled(false);
            binding.discountText.setEnabled(false);
            binding.cancelRow.setVisibility(View.GONE);
        }
    }

    @Override
    public String getSelectedTime() {
        return binding.startLabel.getText().toString();
    }

    @Override
    public List<String> getDeskNames() {
        return selectedProperties;
    }

    /**
     * True only for ROOM bookings; onCreateOptionsMenu uses it to decide whether the filter item
     * shows.
     */
    @Override
    public boolean isValid() {
        return reservationType.equals(ReservationType.ROOM);
    }

    /**
     * Replaces the field with the caller's object; later reads such as getSelectedStartDate return
     * that object.
     */
    @Override
    public void setStartCalendar(Calendar startCalendar) {
        this.selectedStartCalendar = startCalendar;
    }

    @Override
    public void setEndCalendar(Calendar endCalendar) {
        this.selectedEndCalendar = endCalendar;
    }

    @Override
    public boolean isDeskEnabled() {
        return reservationType.equals(ReservationType.ZONE);
    }

    @Override
    public void hideLoading() {
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public List<PoiEquipment> getPoiEquipment() {
        return equipment;
    }

    /**
     * Resets the connected-room section for a newly chosen poi: availability is cleared, then the
     * selection, and in edit mode the saved connected rooms are reloaded. The switch listener is
     * bound to this poi. In edit mode, if saved rooms exist, the switch is then checked, which
     * runs onConnectedRoomsToggled through that listener.
     */
    @Override
    public void setPoiChecked(CompanyPoi poi, boolean isChecked) {
        setAvailablePoiIds(null);
        formHelper.clearSelection();
        if (isEditMode()) {
            formHelper.setConnectedRooms(connectedRooms);
        }
        setConnectedRoomsVisible(isChecked);
        // The listener is attached after setConnectedRoomsVisible has unchecked the switch, so
        // that uncheck goes to any listener from an earlier call rather than this one.
        binding.wifiSwitch.setOnCheckedChangeListener((button, isCheckedNow) -> onConnectedRoomsToggled(poi, button, isCheckedNow));
        if (isEditMode()) {
            if ((connectedRooms != null) && (connectedRooms.size() > 0)) {
                binding.wifiSwitch.setChecked(true);
            }
        }
    }

    @Override
    public void showLoading(boolean amenitiesEnabled) {
        binding.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public List<CompanyPoi> getSelectedPois() {
        return pois;
    }

    /**
     * Returns a copy of the selected day, so callers can change it without moving the form's own
     * date.
     */
    @Override
    public Calendar getStartCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedCalendar.getTime());
        return calendar;
    }

    @Override
    public int getEndHour() {
        return cycleType;
    }

    @Override
    public void setPoiText(String title) {
        binding.dateText.setText(title);
    }

    /**
     * True only while the connected-room rows show and the switch is on.
     */
    @Override
    public boolean isAllDay() {
        return binding.footerRow.getVisibility() == View.VISIBLE && binding.wifiSwitch.isChecked();
    }

    @Override
    public void setHour(int ticketVisibility) {
        binding.cancelRow.setVisibility(ticketVisibility);
    }

    @Override
    public List<UserProfileEmailCompanyPermission> getPermissions() {
        // companySettings must be non-null.
        return companySettings.getPermissions();
    }

    @Override
    public void setStartDate(Date startDate) {
        binding.startPicker.setDate(startDate);
    }

    @Override
    public void clearTimes() {
        binding.detailsGroup.setVisibility(View.GONE);
    }

    @Override
    public List<AttendeePhoneEmail> getAttendees() {
        return attendees;
    }

    @Override
    public List<CompanyUser> getSelectedUsers() {
        SelectedUserAdapter2 adapter = (SelectedUserAdapter2) binding.participantList.getAdapter();
        if (adapter != null) {
            return adapter.getItems();
        }
        return Collections.emptyList();

    }

    @Override
    public void setOnFocusChangeListener(final View.OnFocusChangeListener listener) {
        binding.titleInput.setOnFocusChangeListener(listener);
    }

    @Override
    public String getDeskText() {
        return binding.titleInput.getText();
    }

    @Override
    public boolean isDesks() {
        return reservationType.equals(ReservationType.DESK);
    }

    @Override
    public Date getStartTime() {
        return originalStartDate;
    }

    @Override
    public Date getEndTime() {
        return originalEndDate;
    }

    /**
     * Builds coffee settings from the current controls with the same pairing selectPoi uses:
     * switch to enabled, smoking to coffee, dinner to sweet, breakfast to fruit, hot meals to hot,
     * pets to cold, and the counter to people.
     */
    @Override
    public CoffeeServiceSettings getCycleType() {

        return new CoffeeServiceSettings(
                binding.allDaySwitch.isChecked(),
                binding.smokingCheckBox.isChecked(),
                binding.dinnerCheckBox.isChecked(),
                binding.breakfastCheckBox.isChecked(),
                binding.hotMealsCheckBox.isChecked(),
                binding.petsCheckBox.isChecked(),
                binding.attendeeCounter.getValue());
    }

    @Override
    public int getStartHour() {
        return minRoomCapacity;
    }

    /**
     * Puts the same Date on the end date and end time pickers after setting their formats.
     */
    @Override
    public void setEndDate(Date date) {
        binding.endPicker.setDateFormat("dd MMM, EEEE");
        binding.dayPicker.setDateFormat("HH:mm");
        binding.endPicker.setDate(date);
        binding.dayPicker.setDate(date);
    }

    @Override
    public Picker getEndTimePicker() {
        return binding.dayPicker;
    }

    @Override
    public Picker getPoiPicker() {
        return binding.dayPicker;
    }

    /**
     * The text shows only when the user may invite guests.
     */
    @Override
    public void setCarText(String carPlates) {
        if (isGuestInvitationAllowed()) {
            binding.subtotalText.setVisibility(View.VISIBLE);
            binding.subtotalText.setText(carPlates);
        } else {
            binding.subtotalText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getPeopleCount() {
        return mapPoiId;
    }

    @Override
    public void onEndDatePickerClick(View view) {
        presenter.clearForm();
    }

    /**
     * Changes the loading bar only while the room row shows and the booking has a room; in other
     * cases the call does nothing.
     */
    @Override
    public void setAmenitiesEnabled(boolean isLoading) {

        if (binding.colorRow.getVisibility() == View.VISIBLE && !withoutRoom) {
            if (isLoading) {
                showLoading(false);
            } else {
                hideLoading();
            }
        }
    }

    @Override
    public String getSelectedPoiName() {
        return reservationId;
    }

    @Override
    public void hideKeyboard() {
        hideKeyboardForView(binding.titleInput);
    }

    /**
     * null while connected rooms are off; otherwise the ids formHelper reports as checked.
     */
    @Override
    public List<Integer> getSelectedPoiIds() {
        if (!binding.wifiSwitch.isChecked()) {
            return null;
        }
        return formHelper.getCheckedIds();
    }

    @Override
    public void onTimeToPickerClick(View view) {
        presenter.setCarsVisible(false);
    }

    @Override
    public void setAdapter(CarMultiSelectAdapter adapter) {
        binding.typeSpinner.setAdapter(adapter);
    }

    @Override
    public void clearLevel() {
        presenter.showReservationType(reservationType);
    }

    /**
     * Three outcomes: null when the level spinner holds no car adapter (including no adapter at
     * all), the selected cars normally, and an empty list when reading them fails.
     */
    @Override
    public List<UserCar> getUserCars() {
        final SpinnerAdapter adapter = binding.typeSpinner.getAdapter();
        if (!(adapter instanceof CarMultiSelectAdapter)) {
            return null;
        }

        try {
            return ((CarMultiSelectAdapter) adapter).getSelectedCars();
        } catch (final Exception e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * Returns the live end calendar, not a copy, so changes by the caller move the form's end.
     */
    @Override
    public Calendar getCalendar() {
        return selectedEndCalendar;
    }

    @Override
    public boolean isAmenities() {
        return reservationType.equals(ReservationType.AMENITIES);
    }

    /**
     * mutate gives this view its own drawable state before recoloring, so other views that use the
     * same background are left unchanged. The background must be a GradientDrawable; it gets a
     * white fill, a red 3-pixel border and a red hint.
     */
    @Override
    public void clearSelection() {
        ((GradientDrawable) binding.titleInput.getBinding().inputEdit.getBackground().mutate()).setColor(Color.WHITE);
        ((GradientDrawable) binding.titleInput.getBinding().inputEdit.getBackground().mutate()).setStroke(3, Color.RED);
        binding.titleInput.getBinding().inputEdit.setHintTextColor(Color.RED);
    }

    /**
     * Reapplies time and date formats, puts the start and end calendars on the two time pickers
     * and passes each date picker its current date again. It shows the price and organizer rows
     * and hides the recurrence and equipment rows.
     */
    @Override
    public void showTimeError() {
        binding.yearPicker.setDateFormat("HH:mm");
        binding.dayPicker.setDateFormat("HH:mm");
        binding.yearPicker.setDate(selectedStartCalendar.getTime());
        binding.dayPicker.setDate(selectedEndCalendar.getTime());
        binding.monthPicker.setDateFormat("dd MMM, EEEE");
        binding.endPicker.setDateFormat("dd MMM, EEEE");
        binding.monthPicker.setDate(binding.monthPicker.getDate());
        binding.endPicker.setDate(binding.endPicker.getDate());
        binding.startPicker.setDate(binding.startPicker.getDate());
        binding.priceRow.setVisibility(View.VISIBLE);
        binding.recurrenceRow.setVisibility(View.GONE);
        binding.organizerRow.setVisibility(View.VISIBLE);
        binding.equipmentRow.setVisibility(View.GONE);
    }

    /**
     * Same picker reset as showTimeError, except the first time picker takes the first date
     * picker's date and the second keeps its own. It hides the price row and shows the recurrence,
     * organizer and equipment rows.
     */
    @Override
    public void updateCycleSelection() {
        binding.yearPicker.setDateFormat("HH:mm");
        binding.dayPicker.setDateFormat("HH:mm");
        binding.yearPicker.setDate(binding.monthPicker.getDate());
        binding.dayPicker.setDate(binding.dayPicker.getDate());
        binding.monthPicker.setDateFormat("dd MMM, EEEE");
        binding.endPicker.setDateFormat("dd MMM, EEEE");
        binding.monthPicker.setDate(binding.monthPicker.getDate());
        binding.endPicker.setDate(binding.endPicker.getDate());
        binding.startPicker.setDate(binding.startPicker.getDate());
        binding.priceRow.setVisibility(View.GONE);
        binding.recurrenceRow.setVisibility(View.VISIBLE);
        binding.organizerRow.setVisibility(View.VISIBLE);
        binding.equipmentRow.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a copy of the end calendar, unlike getCalendar.
     */
    @Override
    public Calendar getEndCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedEndCalendar.getTime());
        return calendar;
    }

    /**
     * Returns the reservation's office id, which buildArgsFromReservation may take from the
     * reservation instead of the current office.
     */
    @Override
    public int getEndMinute() {
        return reservationOfficeId;
    }

    @Override
    public int getDuration() {
        return editPoiId;
    }

    @Override
    public void setAmenitiesChecked(Boolean checked) {
        binding.recurrenceGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * The main button is disabled while loading, so the action cannot run twice.
     */
    @Override
    public void setLoading(boolean val) {
        binding.button.setEnabled(!val);
    }

    @Override
    public void showCarsList() {
        binding.detailsGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void setParking(boolean isParkingEnabled) {
        if (isParkingEnabled) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.headerText.setVisibility(View.VISIBLE);
            binding.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The participant section shows only for types other than DESK, PARKING, AMENITIES and ZONE,
     * and only when the user may invite guests.
     */
    @Override
    public void setupCycleOptions() {
        if (!isDesks() && !isParkings() && !isAmenities() && !isDeskEnabled()) {
            if (isGuestInvitationAllowed()) {
                binding.participantList.setVisibility(View.VISIBLE);
                binding.headerText.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.VISIBLE);
            } else {
                binding.participantList.setVisibility(View.GONE);
                binding.headerText.setVisibility(View.GONE);
                binding.dividerBottom.setVisibility(View.GONE);
            }
        } else {
            binding.participantList.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The description field and its label show for the same types as the participant section, with
     * no guest check.
     */
    @Override
    public void initFormControls() {
        if (!isDesks() && !(isAmenities() || isDeskEnabled()) && !isParkings()) {
            binding.titleInput.setVisibility(View.VISIBLE);
            binding.addressText.setVisibility(View.VISIBLE);
            binding.dividerTop.setVisibility(View.VISIBLE);
        } else {
            binding.titleInput.setVisibility(View.GONE);
            binding.addressText.setVisibility(View.GONE);
            binding.dividerTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideCarsDialog() {
        presenter.hideCarsDialog();
    }

    /**
     * Sets up the coffee-service rows for the chosen poi. They are hidden when the booking is
     * desk, zone or parking, when the feature is off, when no poi id above 0 is set, or when no
     * room is booked. They are also hidden when the poi disables the service or offers no option
     * at all. Otherwise unsupported options are hidden and any saved choices are restored.
     */
    @Override
    public void selectPoi(CompanyPoi selectedPoi) {

        boolean coffeeServiceFeature = FloorDataHelper.isFeatureEnabled(
                CompanyFeature.FeaturesEnum.EnableCoffeeService, companySettings.getCompanyFeatures());

        boolean shouldEnableCoffeeService = !isDesks()
                && !isDeskEnabled()
                && !isParkings()
                && coffeeServiceFeature
                && poiId > 0
                && !withoutRoom;

        // The switch is unchecked as well as hidden, so getCycleType then reports the service as
        // off.
        if (!shouldEnableCoffeeService) {
            binding.allDaySwitch.setChecked(false);
            binding.dateRow.setVisibility(View.GONE);
            binding.allDaySwitch.setVisibility(View.GONE);
        } else if ((selectedPoi != null && !selectedPoi.isCoffeeServiceEnabled()) ||
                (selectedPoi != null && !selectedPoi.isCoffeeServiceTypeCoffeeEnabled()
                        && !selectedPoi.isCoffeeServiceTypeSweetEnabled()
                        && !selectedPoi.isCoffeeServiceTypeFruitEnabled()
                        && !selectedPoi.isCoffeeServiceTypeHotMealsEnabled()
                        && !selectedPoi.isCoffeeServiceTypeColdMealsEnabled())) {
            binding.dateRow.setVisibility(View.GONE);
            binding.allDaySwitch.setVisibility(View.GONE);
        } else {
            // The option rows stay closed until the switch is turned on through onCoffeeToggled.
            binding.dateRow.setVisibility(View.GONE);
            binding.allDaySwitch.setVisibility(View.VISIBLE);
            binding.allDaySwitch.setOnCheckedChangeListener(this::onCoffeeToggled);

            // A null poi skips every per-option check, so all options keep their current
            // visibility.
            if (selectedPoi != null && !selectedPoi.isCoffeeServiceTypeCoffeeEnabled()) {
                hideCoffeeOption(binding.priceText, binding.smokingCheckBox);
            }
            if (selectedPoi != null && !selectedPoi.isCoffeeServiceTypeSweetEnabled()) {
                hideCoffeeOption(binding.phoneText, binding.dinnerCheckBox);
            }
            if (selectedPoi != null && !selectedPoi.isCoffeeServiceTypeFruitEnabled()) {
                hideCoffeeOption(binding.serviceText, binding.breakfastCheckBox);
            }
            if (selectedPoi != null && !selectedPoi.isCoffeeServiceTypeHotMealsEnabled()) {
                hideCoffeeOption(binding.tipText, binding.hotMealsCheckBox);
            }
            if (selectedPoi != null && !selectedPoi.isCoffeeServiceTypeColdMealsEnabled()) {
                hideCoffeeOption(binding.taxText, binding.petsCheckBox);
            }

            // The hidden options must be set above first, because each checkbox is checked only
            // while it is still visible. Example: a poi without fruit hides the breakfast box,
            // which then stays unchecked even if the saved reservation had fruit. A hidden people
            // counter is set to 1.
            if (coffeeService != null) {
                binding.allDaySwitch.setChecked(binding.allDaySwitch.getVisibility() == View.VISIBLE && coffeeService.coffeeServiceEnabled);
                binding.smokingCheckBox.setChecked(binding.smokingCheckBox.getVisibility() == View.VISIBLE && coffeeService.coffeeTypeCoffee);
                if (!isEditMode()) {
                    binding.priceText.setVisibility(coffeeService.coffeeTypeCoffee ? View.VISIBLE : View.GONE);
                    binding.phoneText.setVisibility(coffeeService.coffeeTypeSweet ? View.VISIBLE : View.GONE);
                    binding.serviceText.setVisibility(coffeeService.coffeeTypeFruit ? View.VISIBLE : View.GONE);
                    binding.tipText.setVisibility(coffeeService.coffeeTypeHotMeals ? View.VISIBLE : View.GONE);
                    binding.taxText.setVisibility(coffeeService.coffeeTypeColdMeals ? View.VISIBLE : View.GONE);
                }
                binding.dinnerCheckBox.setChecked(binding.dinnerCheckBox.getVisibility() == View.VISIBLE && coffeeService.coffeeTypeSweet);
                binding.breakfastCheckBox.setChecked(binding.breakfastCheckBox.getVisibility() == View.VISIBLE && coffeeService.coffeeTypeFruit);
                binding.hotMealsCheckBox.setChecked(binding.hotMealsCheckBox.getVisibility() == View.VISIBLE && coffeeService.coffeeTypeHotMeals);
                binding.petsCheckBox.setChecked(binding.petsCheckBox.getVisibility() == View.VISIBLE && coffeeService.coffeeTypeColdMeals);
                binding.attendeeCounter.setValue(binding.attendeeCounter.getVisibility() == View.VISIBLE ? coffeeService.peopleCount : 1);
            }
        }
    }

    private void hideCoffeeOption(TextView textView, CheckBox checkBox) {
        textView.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
    }

    @Override
    public void setParkingEnabled(boolean enabled) {
        binding.typeSpinner.setEnabled(enabled);
        binding.typeSpinner.setClickable(enabled);
    }

    @Override
    public Picker getDeskPicker() {
        return binding.startPicker;
    }

    @Override
    public UserCar getSelectedCar() {
        return selectedCar;
    }

    /**
     * The menu is stored for applyFilterIcon, so filter results that arrive before this call
     * cannot update the icon. The filter item shows for room bookings with a room, or for DESK,
     * because && binds before ||. The QR item is always hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_reservation_poi_list, menu);
        MenuItem qrCodeItem = menu.findItem(R.id.qrCode);
        qrCodeItem.setVisible(false);
        MenuItem filtersItem = menu.findItem(R.id.filters);
        if (isValid() && !withoutRoom || isDesks()) {
            ViewBranding.tintMenuItem(filtersItem, presenter.getBranding().getColorPrimaryForeground());
            filtersItem.setVisible(true);
        } else {
            filtersItem.setVisible(false);
        }
        return true;
    }

    @Override
    public void onAddReservationClick(View view) {
        presenter.hideProgress();
    }

    /**
     * Update filter icon to show whether any filter is active.
     *
     * @param enabled indicate if there is some filter enabled or not
     */
    private void applyFilterIcon(boolean enabled) {
        // mutate keeps the tint from changing the shared drawable used elsewhere. The stored
        // branding and menu must both be set before this runs.
        int menuItemDrawableId = enabled ? R.drawable.ic_filters : R.drawable.ic_no_filters;
        Drawable filterIcon = ContextCompat.getDrawable(this, menuItemDrawableId);
        if (filterIcon != null) {
            filterIcon.mutate();
            filterIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    branding.getColorPrimaryForeground(), BlendModeCompat.SRC_IN));
            optionsMenu.findItem(R.id.filters).setIcon(filterIcon);
        }
    }

    /**
     * Home behaves like the back key and returns result 1234. The filter item goes to the
     * presenter's finishScreen, and other items go to the parent class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.filters) {
            presenter.finishScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCycleTypeClick(View view) {
        presenter.showDatePicker();
    }

    @Override
    public void onHourFromPickerClick(View view) {
        presenter.showCarsDialog();
    }

    @Override
    public void onHourToPickerClick(View view) {
        presenter.hideCarsDialog();
    }

    /**
     * The branding is stored before the null check, so a null clears an earlier value; views are
     * then left as they are. formHelper gets the branding before the views are themed.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        this.branding = branding;
        if (branding == null) {
            return;
        }

        formHelper.setBranding(branding);

        binding.reminderRow.setBackgroundColor(branding.getColorMain());
        binding.titleInput.setBranding(branding);

        ViewBranding.brandStatusBar(getActivity(), branding);
        ViewBranding.brandTextView(binding.titleLabel, branding);
        ViewBranding.brandTextView(binding.roomLabel, branding);
        ViewBranding.brandTextView(binding.dateText, branding);
        ViewBranding.brandTextView(binding.dateLabel, branding);
        ViewBranding.brandTextView(binding.timeLabel, branding);
        ViewBranding.tintImage(binding.avatarImage, branding.getColorPrimaryForeground());
        ViewBranding.tintImage(binding.chevronImage, branding.getColorPrimaryForeground());
        ViewBranding.tintImage(binding.menuImage, branding.getColorPrimaryForeground());

        ViewBranding.tintImage(binding.endIcon, branding.getColorPrimaryForeground());

        ViewBranding.brandTextView(binding.cycleLabel, branding);

        ViewBranding.brandTextView(binding.headerText, branding);
        ViewBranding.brandTextView(binding.subtotalText, branding);
        ViewBranding.brandTextView(binding.discountText, branding);

        ViewBranding.brandConstraintLayout(binding.attendeesRow, branding);
        ViewBranding.brandConstraintLayout(binding.recurrenceRow, branding);
        ViewBranding.brandConstraintLayout(binding.locationRow, branding);
        ViewBranding.brandConstraintLayout(binding.attachmentRow, branding);
        ViewBranding.brandConstraintLayout(binding.startDateRow, branding);

        ViewBranding.brandConstraintLayout(binding.endDateRow, branding);

        ViewBranding.brandPicker(binding.yearPicker, branding);
        ViewBranding.brandPicker(binding.dayPicker, branding);
        ViewBranding.brandConstraintLayout(binding.startTimeRow, branding);

        ViewBranding.brandConstraintLayout(binding.endTimeRow, branding);

        ViewBranding.brandPicker(binding.monthPicker, branding);
        ViewBranding.brandPicker(binding.endPicker, branding);
        ViewBranding.brandPicker(binding.startPicker, branding);
        ViewBranding.brandTextView(binding.startLabel, branding);
        ViewBranding.brandView(binding.button, branding);
        ViewBranding.brandConstraintLayout(binding.roomRow, branding);
        ViewBranding.brandProgressBar(binding.loadingBar, branding);
        ViewBranding.brandSwitch(binding.parkingSwitch, branding.getColorPrimaryBackground(), branding);
        ViewBranding.tintImage(binding.cyclicIcon, branding.getColorPrimaryForeground());
        ViewBranding.brandSwitch(binding.projectorSwitch, branding.getColorPrimaryBackground(), branding);
        ViewBranding.brandSwitch(binding.allDaySwitch, branding.getColorPrimaryBackground(), branding);
        ViewBranding.brandSwitch(binding.wifiSwitch, branding.getColorPrimaryBackground(), branding);

        ViewBranding.brandTextView(binding.coffeeServiceLabel, branding);

        ViewBranding.brandTextView(binding.priceText, branding);
        ViewBranding.brandTextView(binding.serviceText, branding);
        ViewBranding.brandTextView(binding.phoneText, branding);
        ViewBranding.brandTextView(binding.tipText, branding);
        ViewBranding.brandTextView(binding.taxText, branding);

        ViewBranding.brandCheckBoxDefault(binding.smokingCheckBox, branding);
        ViewBranding.brandCheckBoxDefault(binding.breakfastCheckBox, branding);
        ViewBranding.brandCheckBoxDefault(binding.dinnerCheckBox, branding);
        ViewBranding.brandCheckBoxDefault(binding.hotMealsCheckBox, branding);
        ViewBranding.brandCheckBoxDefault(binding.petsCheckBox, branding);

        ViewBranding.brandTextView(binding.currencyText, branding);

        ViewBranding.brandCounter(binding.attendeeCounter, branding);
        ViewBranding.brandConstraintLayout(binding.colorRow, branding);

        ViewBranding.brandTextStroke(binding.emailText, branding);

        ViewBranding.tintImage(binding.emailIcon, branding.getColorPrimaryForeground());
        ViewBranding.brandOutlinedView(binding.contentLayout, branding);

        ViewBranding.brandTextView(binding.addText, branding);

        ViewBranding.tintImage(binding.iconImage, branding.getColorPrimaryForeground());

        ViewBranding.brandConstraintLayout(binding.priceRow, branding);

        ViewBranding.brandTextView(binding.counterText, branding);
        ViewBranding.brandTextView(binding.hintText, branding);
        ViewBranding.brandTextView(binding.nameText, branding);


        ViewBranding.brandTextView(binding.footerText, branding);

        // The corner radius is 20 density-independent pixels converted to pixels; at a density of
        // 2.0 this is 40 pixels.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(20 * getResources().getDisplayMetrics().density);
        shape.setColor(branding.getColorSecondaryBackground());

        binding.buttonRow.setBackground(shape);

        ViewBranding.tintImage(binding.arrowImage, branding.getColorSecondaryForeground());
        ViewBranding.tintImage(binding.summaryText, branding.getColorSecondaryForeground());

        // All four dividers share the unselected foreground color.
        final int foregroundColor = branding.getColorUnselectedForeground();
        binding.dividerMiddle.setBackgroundColor(foregroundColor);
        binding.dividerEnd.setBackgroundColor(foregroundColor);
        binding.dividerTop.setBackgroundColor(foregroundColor);
        binding.dividerBottom.setBackgroundColor(foregroundColor);
        ViewBranding.brandTextView(binding.addressText, branding);
    }

    @Override
    public void setDesksEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);

    }

    /**
     * Puts the same Date on the start date and start time pickers after setting their formats.
     */
    @Override
    public void setEndCalendarDate(Date date) {
        binding.monthPicker.setDateFormat("dd MMM, EEEE");
        binding.yearPicker.setDateFormat("HH:mm");
        binding.monthPicker.setDate(date);
        binding.yearPicker.setDate(date);
    }

    /**
     * Installs an empty participant adapter; selectUser, setUsers and getSelectedUsers do nothing
     * or return empty until this has run.
     */
    @Override
    public void showCycleDialog() {
        SelectedUserAdapter2 adapter = new SelectedUserAdapter2(ReservationCreateActivity.this, new ArrayList<>(), imageLoader, branding);
        binding.participantList.setLayoutManager(new LinearLayoutManager(ReservationCreateActivity.this));
        binding.participantList.setAdapter(adapter);
    }

    /**
     * Tapping the room row opens the presenter's poi picker through onAddRoomClick.
     */
    @Override
    public void showTimeDialog() {
        binding.colorRow.setOnClickListener(view -> onAddRoomClick(view));
    }

    @Override
    public void hideKeyboardForm() {
    }

    /**
     * Returns the car ids from the arguments, which are null unless a saved reservation carried
     * some.
     */
    @Override
    public List<Integer> getSelectedDeskIds() {
        return carIds;
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    /**
     * companySettings must be non-null.
     */
    @Override
    public List<CompanyFeature> getCompanyFeatures() {
        return companySettings.getCompanyFeatures();
    }

    @Override
    public int getPoiId() {
        return poiId;
    }

    /**
     * The room row shown here also gates setAmenitiesEnabled, which only acts while it is visible.
     */
    @Override
    public void setAllDay(boolean isAllDay) {
        if (isAllDay) {
            binding.dateText.setVisibility(View.VISIBLE);
            binding.colorRow.setVisibility(View.VISIBLE);
        } else {
            binding.dateText.setVisibility(View.GONE);
            binding.colorRow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    @Override
    public Integer getMaxDuration() {
        return maxDuration;
    }

    /**
     * Returns the live start calendar, not a copy.
     */
    @Override
    public Calendar getSelectedStartDate() {
        return selectedStartCalendar;
    }


}
