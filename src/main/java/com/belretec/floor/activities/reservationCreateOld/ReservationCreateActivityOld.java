/*
 * Runs the screen for creating or editing a reservation of a room, desk, zone, parking spot or
 * amenity. The static builders pack the reservation's fields into a Bundle, readArgumentsData
 * unpacks that Bundle into fields, and the many interface methods let the injected host drive the
 * layout and read the form back. Start and end times travel as epoch millis and are moved onto the
 * selected day. startCalendar, endCalendar and cycleEndCalendar are mutable objects that may be
 * shared with callers and with each other. reservationType and reservationId decide which rows,
 * switches and titles appear, so the arguments must be read before initBindings and any type check
 * runs.
 */
package com.belretec.floor.activities.reservationCreateOld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.DeskSlotArrayAdapter;
import com.belretec.floor.adapters.SelectedUserAdapter2;
import com.belretec.floor.adapters.SingleCarAdapter;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.Branding;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.ReservationConnectedRoom;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.views.Picker;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.ActivityReservationCreateOldBinding;
import app.images.AvatarLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Every ReservationCreateOldScreen method is answered from binding views or from fields filled by
 * readArgumentsData. Most calls are forwarded to the injected host, which is also returned by
 * getPresenter.
 */
public class ReservationCreateActivityOld extends BaseActivity implements ReservationCreateOldScreen {

	/**
	 * Builds the launch extras for editing an existing reservation.
	 */
	@NonNull
	public static Bundle createReservationBundle(Reservation data, int officeId, boolean sendQrCodes, ReservationType reservationType, String companyKey,
	                                                 String poiEmail, String userEmail, CompanySettings companySettings, boolean withoutRoom) {
		// A null start or end date falls back to the current time, because Calendar.getInstance
		// starts at now.
		Date startDate = data.getStartDate();
		Calendar calendarStart = Calendar.getInstance();
		if (startDate != null) {
			calendarStart.setTime(startDate);
		}
		Date endDate = data.getEndDate();
		Calendar calendarEnd = Calendar.getInstance();
		if (endDate != null) {
			calendarEnd.setTime(endDate);
		}
		// This is always a fresh calendar at the current time, never null, so buildBundle's
		// fallback to dateCalendar never applies on the edit path.
		Calendar cycleEndCalendar = Calendar.getInstance();
		List<AttendeePhoneEmail> attendeesList = data.getPhoneAttendees();
		if (attendeesList == null) {
			attendeesList = new ArrayList<>();
		}
		// The reservation's own office wins when it is set. For example, getOfficeId() null with
		// officeId 7 stores 7, and getOfficeId() 12 stores 12. Either way, officeId itself is
		// still written under "office_id".
		int reservationOfficeId = data.getOfficeId() != null ? data.getOfficeId() : officeId;
		// calendarStart is passed as both the selected-day calendar and the start, so
		// "selected_calendar" and "time_from_key" come from the same object. For ZONE the poi_id
		// slot carries the desk zone id instead of the poi id.
		Bundle bundle = buildBundle(
				data.getId(), data.isCyclic(),
				cycleEndCalendar,
				attendeesList,
				data.getName(),
				calendarStart,
				calendarStart,
				calendarEnd,
				officeId,
				reservationType == ReservationType.ZONE
				? data.getDeskZoneId()
				: data.getPoiId(),
				reservationType, companyKey,
		poiEmail, userEmail, companySettings, withoutRoom, reservationOfficeId);

		// The flags go in constructor order: enabled, coffee, sweet, fruit, hot meals, cold meals,
		// then the people count. selectRoom reads them back under the same names to restore the
		// checkboxes.
		bundle.putSerializable("coffee_service",
				new CoffeeServiceData(data.isCoffeeServiceEnable(), data.isCoffeeServiceTypeCoffee(),
						data.isCoffeeServiceTypeSweet(), data.isCoffeeServiceTypeFruit(),
						data.isCoffeeServiceTypeHotMeals(), data.isCoffeeServiceTypeColdMeals(),
						data.getPeopleCount()));
		bundle.putSerializable("connected_rooms_key", (ArrayList<?>) data.getAdjacentPoiList());
		bundle.putBoolean("send_qr_codes", sendQrCodes);
		// The key is written only when a car id exists. Otherwise readArgumentsData falls back to
		// its -1 default.
		if (data.getSingleCarId() != null) {
			bundle.putInt("car_id_key", data.getSingleCarId());
		}
		return bundle;
	}

	/**
	 * Writes every launch extra that readArgumentsData reads except POIS_KEY, coffee_service,
	 * connected_rooms_key, send_qr_codes and car_id_key. dateCalendar must be non-null, because
	 * its getTime is called first.
	 */
	@NonNull
	public static Bundle buildBundle(String reservationId, boolean cyclic,
									 Calendar cycleEndCalendar, List<AttendeePhoneEmail> attendeesList,
									 String title, Calendar dateCalendar, Calendar calendarStart,
									 Calendar calendarEnd, int officeId, int poiId, ReservationType reservationType,
									 String companyKey, String poiEmail, String userEmail, CompanySettings companySettings, boolean withoutRoom, int reservationOfficeId) {
		dateCalendar.getTime().toString();
		if (calendarStart == null) {
			calendarStart = Calendar.getInstance();
		}
		// The start's second field becomes 2 and the end's becomes 0, and milliseconds are left
		// alone. A start of 09:00:00 is stored as 09:00:02. The set is applied to the caller's
		// Calendar object in place.
		calendarStart.set(Calendar.SECOND, 2);
		// With no end, the end is one hour after the start. A start of 09:00:02 gives an end of
		// 10:00:02, and its seconds are then zeroed to 10:00:00.
		if (calendarEnd == null) {
			calendarEnd = Calendar.getInstance();
			calendarEnd.setTime(calendarStart.getTime());
			calendarEnd.add(Calendar.HOUR_OF_DAY, 1);
		}
		calendarEnd.set(Calendar.SECOND, 0);
		// With no cycle end, the cycle end is the selected-day calendar object itself, not a copy.
		if (cycleEndCalendar == null) {
			cycleEndCalendar = dateCalendar;
		}
		Bundle bundle = new Bundle();
		bundle.putSerializable("reservation_type", reservationType);
		bundle.putInt("office_id", officeId);
		bundle.putSerializable("COMPANY_KEY_KEY", companyKey);
		bundle.putString("POI_EMAIL", poiEmail);
		bundle.putString("USER_EMAIL", userEmail);
		bundle.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
		bundle.putString("reservation_id", reservationId);
		bundle.putBoolean("is_cyclic", cyclic);
		bundle.putSerializable("cycle_end_date", cycleEndCalendar);
		// The attendees are copied into an ArrayList so the list can be stored with
		// putSerializable.
		bundle.putSerializable("attendees_list", new ArrayList<>(attendeesList));
		bundle.putString("title", title);
		bundle.putInt("poi_id", poiId);
		// Times are stored as epoch millis. readArgumentsData later replaces their calendar date
		// with the selected day's date and keeps the time of day.
		bundle.putLong("time_from_key", calendarStart.getTime().getTime());
		bundle.putLong("time_to_key", calendarEnd.getTime().getTime());
		bundle.putSerializable("selected_calendar", dateCalendar);
		bundle.putBoolean("RESERVATION_WITHOUT_ROOM_KEY", withoutRoom);
		bundle.putInt("RESERVATION_OFFICE_ID_KEY", reservationOfficeId);
		return bundle;
	}

	@NonNull
	public static Bundle createNewReservationBundle(Calendar dateCalendar, Calendar calendarStart,
	                                                Calendar calendarEnd, int officeId, int poiId,
	                                                ReservationType reservationType, String companyKey,
	                                                String poiEmail, String userEmail, CompanySettings companySettings, boolean withoutRoom) {
		// An empty reservation id makes isEditMode false on the new screen. A null cycle end makes
		// buildBundle reuse dateCalendar, and the reservation office id is the same officeId.
		return buildBundle("", false, null,
				new ArrayList<>(), null, dateCalendar, calendarStart, calendarEnd,
				officeId, poiId, reservationType, companyKey, poiEmail, userEmail, companySettings, withoutRoom, officeId);
	}

	ActivityReservationCreateOldBinding binding;
	private ReservationType reservationType;
	/**
	 * None of the bundle builders here writes POIS_KEY, so pois stays null until setPois is
	 * called, unless the launching intent supplies it.
	 */
	private List<CompanyPoi> pois;
	private int officeId;
	private String reservationId;
	private boolean cyclic;
	private Calendar cycleEndCalendar;
	private ArrayList<AttendeePhoneEmail> attendees;
	private String title;
	private int poiId;
	private CoffeeServiceData coffeeService;
	private String companyKey;
	private CompanySettings companySettings;
	private List<ReservationConnectedRoom> connectedRooms;
	private boolean sendQrCodes;
	private boolean withoutRoom;
	/**
	 * Both dates are captured only in edit mode and stay null otherwise. They are read through
	 * getCurrentDate (start) and getStartDate (end).
	 */
	private Date originalStartDate, originalEndDate;
	private int reservationOfficeId;
	private String userEmail;
	private String poiEmail;
	/**
	 * Holds -1 when the extras carried no car id. getDuration returns this value.
	 */
	private Integer carId;
	private List<CompanyLevel> levels;
	/**
	 * These are public and replaceable through setSelectedCalendar and setStartCalendar.
	 * endCalendar can be the same object as cycleEndCalendar (see readArgumentsData).
	 */
	public Calendar startCalendar, endCalendar,
			selectedCalendar;
	private boolean firstSelectionSeen = false;
	private boolean durationSelectionHandled = false;
	private Branding branding;
	/**
	 * This stays null when no limit is set. setDuration turns a 0 into null, so 0 never reaches
	 * getMaxDuration.
	 */
	private Integer maxDuration = null;

	@Inject
	AvatarLoader avatarLoader;
	@Inject
	ReservationCreateOldHost host;
	/**
	 * This is created in setupDependencies. setupBranding, the room switch and getRoomIds
	 * dereference it without a null check.
	 */
	private ConnectedRoomsHelper connectedRoomsHelper;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_reservation_create_old;
	}

	/**
	 * isEditMode, isAmenities, isDesks and withoutRoom are all consulted here. reservationType and
	 * reservationId must already be read, because the type checks call equals on a null
	 * reservationType.
	 */
	@Override
	protected void initBindings() {
		binding = DataBindingUtil.setContentView(this,
				getLayoutId());
		binding.setActivity(this);
		// The ternary chain checks edit mode first, so an edited desk reservation gets the edit
		// title, not the desk title. The submit button label follows the same order.
		binding.actionBar.setTitleFromRes(isEditMode() ?
				R.string.view_6_text_48 : isAmenities() ? R.string.view_6_text_86 : isDesks() ? R.string.view_6_text_85 : R.string.view_6_text_1);

		binding.submitButton.setText(host.getStringRes(isEditMode() ? R.string.view_6_text_47 : isAmenities() ? R.string.view_6_text_86 : isDesks() ? R.string.view_6_text_85 : R.string.view_6_text_68));
		configureTitleInput();
		// Without a room, every row tied to the room is removed: the room description, the level,
		// the duration status and the row7 block.
		if (withoutRoom) {
			binding.divider2.setVisibility(View.GONE);
			binding.valueText20.setVisibility(View.GONE);
			binding.valueText12.setVisibility(View.GONE);
			binding.row12Layout.setVisibility(View.GONE);
			binding.unitText.setVisibility(View.GONE);
			binding.countText.setVisibility(View.GONE);
			binding.statusText.setVisibility(View.GONE);
			binding.valueText5.setVisibility(View.GONE);
			binding.row7Layout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void setupDependencies(ActivitySubcomponent component) {
		component.injectReservationCreateOld(new ReservationCreateOldModule(this)).inject(this);
		// This must follow injection, because getPresenter returns the injected host, which
		// supplies the localization service.
		connectedRoomsHelper = new ConnectedRoomsHelper(getPresenter().getWebLocalizationService());
	}

	/**
	 * Nothing is read when the intent has no extras, which leaves every field at its default.
	 */
	@Override
	protected void readArgumentsData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			officeId = bundle.getInt("office_id");
			poiId = bundle.getInt("poi_id");
			reservationType = (ReservationType) bundle.getSerializable("reservation_type");
			pois = (List<CompanyPoi>) bundle.getSerializable("POIS_KEY");
			companyKey = bundle.getString("COMPANY_KEY_KEY");
			poiEmail = bundle.getString("POI_EMAIL");
			userEmail = bundle.getString("USER_EMAIL");
			companySettings = (CompanySettings) bundle.getSerializable("COMPANY_SETTINGS_KEY");
			selectedCalendar=(Calendar) bundle.getSerializable("selected_calendar");
			Calendar calendarStart;
			calendarStart = Calendar.getInstance();
			// The start and end are rebuilt from millis into new Calendar instances, so the
			// bundle's calendars are not shared with these fields.
			calendarStart.setTimeInMillis(bundle.getLong("time_from_key"));
			startCalendar = calendarStart;
			Calendar calendarEnd;
			calendarEnd = Calendar.getInstance();
			calendarEnd.setTimeInMillis(bundle.getLong("time_to_key"));
			endCalendar = calendarEnd;
			// Only the year, month and day are taken from selectedCalendar, and the time of day is
			// kept. A start at 09:30 on day 3 with day 10 selected becomes 09:30 on day 10.
			// selectedCalendar must be present in the extras.
			startCalendar.set(Calendar.YEAR,selectedCalendar.get(Calendar.YEAR));
			startCalendar.set(Calendar.MONTH,selectedCalendar.get(Calendar.MONTH));
			startCalendar.set(Calendar.DAY_OF_MONTH,selectedCalendar.get(Calendar.DAY_OF_MONTH));
			endCalendar.set(Calendar.YEAR,selectedCalendar.get(Calendar.YEAR));
			endCalendar.set(Calendar.MONTH,selectedCalendar.get(Calendar.MONTH));
			endCalendar.set(Calendar.DAY_OF_MONTH,selectedCalendar.get(Calendar.DAY_OF_MONTH));
			withoutRoom = bundle.getBoolean("RESERVATION_WITHOUT_ROOM_KEY");
			reservationId = bundle.getString("reservation_id");
			cyclic = bundle.getBoolean("is_cyclic");
			cycleEndCalendar = (Calendar) bundle.getSerializable("cycle_end_date");
			// In this fallback, calendarEnd is the same object as endCalendar. cycleEndCalendar
			// therefore aliases endCalendar, and later writes to either are seen by both.
			if (cycleEndCalendar == null) {
				calendarEnd.setTime(getEndDate());
				cycleEndCalendar = calendarEnd;
			}
			attendees = (ArrayList<AttendeePhoneEmail>) bundle.getSerializable("attendees_list");
			title = bundle.getString("title", "");
			coffeeService = (CoffeeServiceData) bundle.getSerializable("coffee_service");
			sendQrCodes = bundle.getBoolean("send_qr_codes");
			// isEditMode depends on reservationId, so this check must come after reservationId is
			// read.
			if (isEditMode()) {
				originalStartDate = startCalendar.getTime();
				originalEndDate = endCalendar.getTime();
			}
			connectedRooms = (ArrayList<ReservationConnectedRoom>) bundle.getSerializable("connected_rooms_key");
			reservationOfficeId = bundle.getInt("RESERVATION_OFFICE_ID_KEY");
			// carId stays null when the activity has no extras, and getDuration unboxes it, so it
			// needs extras to have been read.
			carId = bundle.getInt("car_id_key", -1);
		}
	}

	/**
	 * Installs an empty attendee adapter using the current branding. setUsers, addUser and
	 * getUsers only act on the RecyclerView once this has run.
	 */
	@Override
	public void scrollToTop() {
		SelectedUserAdapter2 adapter = new SelectedUserAdapter2(this, new ArrayList<>(),
				avatarLoader, branding);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);
	}

	/**
	 * Shows the row15/row11 group and hides the row14/row17 group. clearErrors hides both groups
	 * and shows the row7 block.
	 */
	@Override
	public void hideAttendeeList() {
		binding.row14Layout.setVisibility(View.GONE);
		binding.row17Layout.setVisibility(View.GONE);
		binding.valueText14.setVisibility(View.GONE);
		binding.valueText15.setVisibility(View.GONE);
		binding.row15Layout.setVisibility(View.VISIBLE);
		binding.row11Layout.setVisibility(View.VISIBLE);
		binding.valueText10.setVisibility(View.VISIBLE);
		binding.valueText11.setVisibility(View.VISIBLE);
		binding.valueText13.setVisibility(View.VISIBLE);
		binding.valueText5.setVisibility(View.GONE);
		binding.row7Layout.setVisibility(View.GONE);
	}

	@Override
	public List<CompanyPoi> getPois() {
		return pois;
	}

	@Override
	public List<CompanyLevel> getLevels() {
		return levels;
	}

	@Override
	public void showLevelPicker() {
		host.setReservationType(reservationType);
	}

	@Override
	public void setLevels(List<CompanyLevel> level) {
		levels = level;
	}

	@Override
	public void setLevelIndex(int id) {
		poiId = id;
	}

	@Override
	public void clearSelection() {
		host.requestFocus();
	}

	/**
	 * The listener keeps state in firstSelectionSeen and durationSelectionHandled, so installing
	 * it twice on one activity does not replay the first-selection skip.
	 */
	@Override
	public void hideLoadingIndicator() {
		binding.durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The first callback comes from the spinner's own setup and is ignored.
				if (!firstSelectionSeen) {
					firstSelectionSeen = true;
					return;
				}
				// The two flags are never reset. Only the first real selection with a non-zero
				// item id calls showErrorMessage, and that happens once per activity
				// instance; every later selection only calls showMessage.
				if (!durationSelectionHandled && id != 0L) {
					host.showErrorMessage();
					host.showMessage(position);
					durationSelectionHandled = true;
					binding.durationSpinner.setSelection(position);
					return;
				}
				host.showMessage(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Branding is stored even when null. scrollToTop, showUserPicker and inflateCarsMenuItem read
	 * it later and skip tinting when it is null.
	 */
	@Override
	public void setupBranding(@Nullable Branding branding) {
		this.branding = branding;
		if (branding != null) {
			binding.actionBar.setBranding(branding);
			connectedRoomsHelper.setBranding(branding);
			binding.row10Layout.setBackgroundColor(branding.getColorMain());
			binding.titleEditText.setBranding(branding);
			ViewBranding.brandStatusBar(getActivity(), branding);
			binding.actionBar.refreshMenuActionViews();
			ViewBranding.brandTextView(binding.valueText19, branding);
			ViewBranding.brandTextView(binding.valueText20, branding);
			ViewBranding.brandTextView(binding.valueText12, branding);
			ViewBranding.brandTextView(binding.valueText10, branding);
			ViewBranding.brandTextView(binding.valueText11, branding);
			ViewBranding.tintImage(binding.leftIcon, branding.getColorPrimaryForeground());
			ViewBranding.tintImage(binding.rightIcon, branding.getColorPrimaryForeground());
			ViewBranding.tintImage(binding.footerIcon, branding.getColorPrimaryForeground());
			ViewBranding.brandTextView(binding.valueText13, branding);
			ViewBranding.brandTextView(binding.valueText14, branding);
			ViewBranding.brandTextView(binding.valueText15, branding);
			ViewBranding.brandTextView(binding.titleText, branding);
			ViewBranding.brandTextView(binding.valueText6, branding);
			ViewBranding.brandTextView(binding.valueText4, branding);
			ViewBranding.brandConstraintLayout(binding.row5Layout, branding);
			ViewBranding.brandConstraintLayout(binding.row14Layout, branding);
			ViewBranding.brandConstraintLayout(binding.row17Layout, branding);
			ViewBranding.brandConstraintLayout(binding.row13Layout, branding);
			ViewBranding.brandConstraintLayout(binding.row16Layout, branding);
			ViewBranding.brandConstraintLayout(binding.row4Layout, branding);
			ViewBranding.brandPicker(binding.endPicker, branding);
			ViewBranding.brandPicker(binding.firstPicker, branding);
			ViewBranding.brandPicker(binding.secondPicker, branding);
			ViewBranding.brandPicker(binding.startPicker, branding);
			ViewBranding.brandConstraintLayout(binding.row3Layout, branding);
			ViewBranding.brandConstraintLayout(binding.row8Layout, branding);
			ViewBranding.brandPicker(binding.timePicker, branding);
			ViewBranding.brandTextView(binding.footerText, branding);
			ViewBranding.brandView(binding.submitButton, branding);
			ViewBranding.brandConstraintLayout(binding.row1Layout, branding);
			ViewBranding.brandProgressBar(binding.progressBar, branding);
			ViewBranding.brandSwitch(binding.cyclicSwitch, branding.getColorPrimaryBackground(), branding);
			ViewBranding.tintImage(binding.infoIcon, branding.getColorPrimaryForeground());
			ViewBranding.brandSwitch(binding.thirdSwitch, branding.getColorPrimaryBackground(), branding);
			ViewBranding.brandSwitch(binding.toggleSwitch, branding.getColorPrimaryBackground(), branding);
			ViewBranding.brandSwitch(binding.firstSwitch, branding.getColorPrimaryBackground(), branding);
			ViewBranding.brandTextView(binding.valueText2, branding);
			ViewBranding.brandTextView(binding.valueText1, branding);
			ViewBranding.brandTextView(binding.valueText7, branding);
			ViewBranding.brandTextView(binding.valueText17, branding);
			ViewBranding.brandTextView(binding.valueText8, branding);
			ViewBranding.brandTextView(binding.valueText3, branding);
			ViewBranding.brandCheckBoxDefault(binding.firstCheckBox, branding);
			ViewBranding.brandCheckBoxDefault(binding.thirdCheckBox, branding);
			ViewBranding.brandCheckBoxDefault(binding.fifthCheckBox, branding);
			ViewBranding.brandCheckBoxDefault(binding.fourthCheckBox, branding);
			ViewBranding.brandCheckBoxDefault(binding.secondCheckBox, branding);
			ViewBranding.brandTextView(binding.valueText9, branding);
			ViewBranding.brandCounter(binding.counter, branding);
			ViewBranding.brandConstraintLayout(binding.row12Layout, branding);
			ViewBranding.brandTextStroke(binding.valueText16, branding);
			ViewBranding.tintImage(binding.clearIcon, branding.getColorPrimaryForeground());
			ViewBranding.brandOutlinedView(binding.rootLayout, branding);
			ViewBranding.tintImage(binding.iconEnd, branding.getColorPrimaryForeground());
			ViewBranding.brandTextView(binding.subtitleText, branding);
			ViewBranding.brandConstraintLayout(binding.row7Layout, branding);
			ViewBranding.brandTextView(binding.valueText5, branding);
			ViewBranding.brandTextView(binding.unitText, branding);
			ViewBranding.brandTextView(binding.countText, branding);
			ViewBranding.brandTextView(binding.valueText21, branding);
			// The corner radius is 20 in density-independent pixels converted to pixels. At a
			// density of 2.0 that is a 40 px radius.
			GradientDrawable background = new GradientDrawable();
			background.setShape(GradientDrawable.RECTANGLE);
			background.setCornerRadius(20 * getResources().getDisplayMetrics().density);
			background.setColor(branding.getColorSecondaryBackground());
			binding.optionsLayout.setBackground(background);
			ViewBranding.tintImage(binding.iconOptions, branding.getColorSecondaryForeground());
			ViewBranding.tintImage(binding.iconStart, branding.getColorSecondaryForeground());
			binding.divider2.setBackgroundColor(branding.getColorUnselectedForeground());
			binding.divider4.setBackgroundColor(branding.getColorUnselectedForeground());
			binding.divider1.setBackgroundColor(branding.getColorUnselectedForeground());
			binding.divider3.setBackgroundColor(branding.getColorUnselectedForeground());
			ViewBranding.brandTextView(binding.valueText18, branding);
		}
	}

	/**
	 * The type checks call equals on reservationType, so a missing "reservation_type" extra makes
	 * each of them throw. isValidForm is the ZONE check and isRecurring is the ROOM check.
	 */
	@Override
	public boolean isDesks() {
		return reservationType.equals(ReservationType.DESK);
	}

	@Override
	public boolean isRecurring() {
		return reservationType.equals(ReservationType.ROOM);
	}

	@Override
	public void setPois(List<CompanyPoi> pois) {
		this.pois = pois;
	}

	@Override
	public List<AttendeePhoneEmail> getAttendees() {
		return attendees;
	}

	@Override
	public void showProgress() {

	}

	@Override
	public void showLoading(boolean textDisabled) {
		binding.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		binding.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onAddReservationClick(View view) {
		host.hideProgress();
	}

	@Override
	public String getUserEmail() {
		return userEmail;
	}

	/**
	 * The title input and its label and divider are hidden for DESK, ZONE, PARKING and AMENITIES,
	 * and shown for every other type.
	 */
	@Override
	public void showAttendeesDialog() {
		if (isDesks() || isValidForm() | isParkings() || isAmenities()) {
			binding.titleEditText.setVisibility(View.GONE);
			binding.valueText18.setVisibility(View.GONE);
			binding.divider1.setVisibility(View.GONE);
		} else {
			binding.titleEditText.setVisibility(View.VISIBLE);
			binding.valueText18.setVisibility(View.VISIBLE);
			binding.divider1.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * This returns quietly when the host has no menu yet or the cars item was never inflated. In
	 * that case nothing is hidden.
	 */
	@Override
	public void showConfirmation() {
		if (host.getMenu() == null) {
			return;
		}
		MenuItem car = host.getMenu().findItem(R.id.cars);
		if (car == null) {
			return;
		}
		car.setVisible(false);
	}

	/**
	 * The result code is set before super, because super.onBackPressed finishes the activity and
	 * delivers the result set so far.
	 */
	@Override
	public void onBackPressed() {
		setResult(1234);
		super.onBackPressed();
	}

	@Override
	public void clearErrors() {
		binding.row14Layout.setVisibility(View.GONE);
		binding.row17Layout.setVisibility(View.GONE);
		binding.valueText14.setVisibility(View.GONE);
		binding.valueText15.setVisibility(View.GONE);
		binding.row15Layout.setVisibility(View.GONE);
		binding.row11Layout.setVisibility(View.GONE);
		binding.valueText13.setVisibility(View.VISIBLE);
		binding.valueText5.setVisibility(View.VISIBLE);
		binding.row7Layout.setVisibility(View.VISIBLE);
	}

	private void onRetryClick(View view) {
		host.showCreated();
	}

	@Override
	public String getNotes() {
		return binding.footerText.getText().toString();
	}

	@Override
	public void hideKeyboard() {
		hideKeyboardForView(binding.titleEditText);
	}

	@Override
	public void setCarAdapter(SingleCarAdapter carAdapter) {
		binding.durationSpinner.setAdapter(carAdapter);
	}

	/**
	 * This runs on every start, so returning to the screen repeats the date-picker and car fetch
	 * calls for parking and amenities. Only parking also shows row1Layout.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (isParkings()) {
			binding.row1Layout.setVisibility(isParkings() ? View.VISIBLE : View.GONE);
			host.showDatePicker2();
			host.fetchUserCars();
		} else if (isAmenities()) {
			host.showDatePicker2();
			host.fetchUserCars();
		}
	}

	@Override
	public String getDescription() {
		return reservationId;
	}

	@Override
	public ReservationType getReservationType() {
		return reservationType;
	}

	/**
	 * Both this and getPermissions require companySettings from the extras and throw when it was
	 * absent.
	 */
	@Override
	public List<CompanyFeature> getCompanyFeatures() {
		return companySettings.getCompanyFeatures();
	}

	@Override
	public String getCompanyKey() {
		return companyKey;
	}

	@Override
	public List<UserProfileEmailCompanyPermission> getPermissions() {
		return companySettings.getPermissions();
	}

	@Override
	public void notifyDataChanged() {
		binding.optionsGroup.setVisibility(View.GONE);
	}

	/**
	 * mutate() gives the input its own drawable state, so the white fill and the 3 px red stroke
	 * do not spread to other views sharing the same background resource.
	 */
	@Override
	public void resetTimes() {
		((GradientDrawable) binding.titleEditText.binding.inputEdit.getBackground().mutate()).setColor(Color.WHITE);
		((GradientDrawable) binding.titleEditText.binding.inputEdit.getBackground().mutate()).setStroke(3, Color.RED);
		binding.titleEditText.binding.inputEdit.setHintTextColor(Color.RED);
	}

	/**
	 * getAdapter is dereferenced before the try block, so this needs an adapter set through
	 * setCarAdapter.
	 */
	@Override
	public UserCar getSelectedCar() {
		// With exactly one car, that car is returned regardless of the spinner's selected
		// position.
		if (binding.durationSpinner.getAdapter().getCount() == 1) {
			return (UserCar) binding.durationSpinner.getAdapter().getItem(0);
		}
		int position = binding.durationSpinner.getSelectedItemPosition();
		UserCar userCar = null;
		// Any exception from the lookup or cast is logged, and null is returned instead.
		try {
			userCar = (UserCar) binding.durationSpinner.getAdapter().getItem(position);
		}
		catch (Exception e) {
			Timber.e(e);
			e.printStackTrace();
		}
		return userCar;
	}

	/**
	 * Unboxes carId. It is -1 when readArgumentsData found no car id.
	 */
	@Override
	public int getDuration() {
		return carId;
	}

	@Override
	public Spinner getStartHourSpinner() {
		return binding.typeSpinner;
	}

	@Override
	public void selectLevel(CompanyLevel companyLevel) {
		if (companyLevel != null) {
			binding.unitText.setVisibility(View.VISIBLE);
			binding.countText.setText(companyLevel.getName());
			binding.countText.setVisibility(View.VISIBLE);
		} else {
			binding.unitText.setVisibility(View.GONE);
			binding.countText.setVisibility(View.GONE);
		}
	}

	@Override
	public Picker getDatePicker() {
		return binding.secondPicker;
	}

	/**
	 * The progress bar is toggled only when row12Layout is visible and the reservation has a room.
	 * Otherwise the call does nothing.
	 */
	@Override
	public void setAllDayEnabled(boolean enabled) {
		if (binding.row12Layout.getVisibility() == View.VISIBLE && !withoutRoom) {
			if (enabled) {
				showLoading(false);
			} else {
				hideLoading();
			}
		}
	}

	@Override
	public boolean isValidForm() {
		return reservationType.equals(ReservationType.ZONE);
	}

	@Override
	public Picker getHourFromPicker() {
		return binding.timePicker;
	}

	@Override
	public boolean isParkings() {
		return reservationType.equals(ReservationType.PARKING);
	}

	@Override
	public boolean isAmenities() {
		return reservationType.equals(ReservationType.AMENITIES);
	}

	@Override
	public boolean isSameDay() {
		return withoutRoom;
	}

	@Override
	public int getReservationOfficeId() {
		return reservationOfficeId;
	}

	/**
	 * Decides whether the QR-code switch (thirdSwitch) is shown and what sendQrCodes holds.
	 */
	@Override
	public void selectPoi(CompanyPoi companyPoi) {
		// QR email is offered only when the feature is enabled and the setting is "ON_DEMAND" or
		// "EVERYONE_OUTSIDE_ORGANISATION".
		boolean sendQrCodesByEmail = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationQrCode, companySettings.getCompanyFeatures())
				&& ("ON_DEMAND".equals(companySettings.getSendQRCodesByEmail()) || "EVERYONE_OUTSIDE_ORGANISATION".equals(companySettings.getSendQRCodesByEmail()));
		// This branch covers every type except DESK, ZONE and PARKING.
		if (!isDesks() && !isValidForm() && !isParkings() && sendQrCodesByEmail) {
			// With a room, a null poi or a poi without QR codes hides the switch and leaves
			// sendQrCodes unchanged. Without a room, the company setting alone decides.
			if (!withoutRoom && (companyPoi == null || !companyPoi.isReservationQrCodeEnabled())) {
				binding.thirdSwitch.setVisibility(View.GONE);
			} else {
				// Under "EVERYONE_OUTSIDE_ORGANISATION" the switch is checked but hidden, and
				// sendQrCodes is set directly. The listener is attached only afterwards, so it
				// would not have recorded that change.
				if("EVERYONE_OUTSIDE_ORGANISATION".equals(companySettings.getSendQRCodesByEmail())){
					binding.thirdSwitch.setVisibility(View.GONE);
					binding.thirdSwitch.setChecked(true);
					sendQrCodes = true;
				} else {
					binding.thirdSwitch.setVisibility(View.VISIBLE);
				}
			}
			binding.thirdSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onSendQrCodesToggled(compoundButton, checked));
			// This runs after the listener is attached, so the toggle passes through
			// onSendQrCodesToggled and writes the same value back into sendQrCodes.
			if (isEditMode()) {
				binding.thirdSwitch.setChecked(sendQrCodes);
			}
		} else {
			// If an earlier call attached the listener, unchecking here also sets sendQrCodes to
			// false.
			binding.thirdSwitch.setChecked(false);
			binding.thirdSwitch.setVisibility(View.GONE);
		}
	}

	/**
	 * The index is passed straight to setVisibility, so callers must pass View.VISIBLE, INVISIBLE
	 * or GONE.
	 */
	@Override
	public void setTabIndex(int index) {
		binding.row9Layout.setVisibility(index);
	}

	@Override
	public Calendar getEndCalendar() {
		return endCalendar;
	}

	@Override
	public Calendar getSelectedStartDate() {
		return startCalendar;
	}

	@Override
	public Integer getMaxDuration() {
		return maxDuration;
	}

	/**
	 * Returns a new Calendar holding selectedCalendar's time, so callers can change it without
	 * touching selectedCalendar.
	 */
	@Override
	public Calendar getStartCalendar() {
		Calendar calendarFrom = Calendar.getInstance();
		calendarFrom.setTime(selectedCalendar.getTime());
		return calendarFrom;
	}

	@Override
	public void selectRoom(CompanyPoi companyPoi) {
		boolean enableCoffeeService = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableCoffeeService, companySettings.getCompanyFeatures());
		// Coffee service is offered only for types other than DESK, ZONE and PARKING, with the
		// feature enabled, a positive poiId and a room.
		if (!isDesks() && !isValidForm() && !isParkings() && enableCoffeeService && poiId > 0 && !withoutRoom) {
			// By operator precedence, a null poi shows the toggle with every option. A non-null
			// poi needs coffee service enabled plus at least one enabled type.
			if (companyPoi == null || companyPoi.isCoffeeServiceEnabled() &&
					(companyPoi.isCoffeeServiceTypeCoffeeEnabled() || companyPoi.isCoffeeServiceTypeSweetEnabled() ||
							companyPoi.isCoffeeServiceTypeFruitEnabled() || companyPoi.isCoffeeServiceTypeHotMealsEnabled() ||
							companyPoi.isCoffeeServiceTypeColdMealsEnabled())) {
				binding.row2Layout.setVisibility(View.GONE);
				binding.toggleSwitch.setVisibility(View.VISIBLE);
				// The options row is hidden until the toggle turns on. This listener is what
				// reveals it.
				binding.toggleSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onCoffeeServiceToggled(compoundButton, checked));
			} else {
				binding.row2Layout.setVisibility(View.GONE);
				binding.toggleSwitch.setVisibility(View.GONE);
				return;
			}
			// Each type the poi disables has its label and checkbox hidden. The restore code below
			// then leaves hidden checkboxes unchecked.
			if (companyPoi != null && !companyPoi.isCoffeeServiceTypeCoffeeEnabled()) {
				hideCoffeeOption(binding.valueText1, binding.firstCheckBox);
			}
			if (companyPoi != null && !companyPoi.isCoffeeServiceTypeSweetEnabled()) {
				hideCoffeeOption(binding.valueText17, binding.fifthCheckBox);
			}
			if (companyPoi != null && !companyPoi.isCoffeeServiceTypeFruitEnabled()) {
				hideCoffeeOption(binding.valueText7, binding.thirdCheckBox);
			}
			if (companyPoi != null && !companyPoi.isCoffeeServiceTypeHotMealsEnabled()) {
				hideCoffeeOption(binding.valueText8, binding.fourthCheckBox);
			}
			if (companyPoi != null && !companyPoi.isCoffeeServiceTypeColdMealsEnabled()) {
				hideCoffeeOption(binding.valueText3, binding.secondCheckBox);
			}
			// coffeeService is present only when the extras carried it, as from
			// createReservationBundle. The toggle is checked after its listener is attached, so a
			// saved enabled=true also makes row2Layout visible.
			if (coffeeService != null) {
				binding.toggleSwitch.setChecked(binding.toggleSwitch.getVisibility() == View.VISIBLE && coffeeService.enabled);
				binding.firstCheckBox.setChecked(binding.firstCheckBox.getVisibility() == View.VISIBLE && coffeeService.coffee);
				if (!isEditMode()) {
					binding.valueText1.setVisibility(coffeeService.coffee ? View.VISIBLE : View.GONE);
					binding.valueText17.setVisibility(coffeeService.sweet ? View.VISIBLE : View.GONE);
					binding.valueText7.setVisibility(coffeeService.fruit ? View.VISIBLE : View.GONE);
					binding.valueText8.setVisibility(coffeeService.hotMeals ? View.VISIBLE : View.GONE);
					binding.valueText3.setVisibility(coffeeService.coldMeals ? View.VISIBLE : View.GONE);
				}
				binding.fifthCheckBox.setChecked(binding.fifthCheckBox.getVisibility() == View.VISIBLE && coffeeService.sweet);
				binding.thirdCheckBox.setChecked(binding.thirdCheckBox.getVisibility() == View.VISIBLE && coffeeService.fruit);
				binding.fourthCheckBox.setChecked(binding.fourthCheckBox.getVisibility() == View.VISIBLE && coffeeService.hotMeals);
				binding.secondCheckBox.setChecked(binding.secondCheckBox.getVisibility() == View.VISIBLE && coffeeService.coldMeals);
				// A hidden counter gets 1 instead of the saved people count.
				binding.counter.setValue(binding.counter.getVisibility() == View.VISIBLE ? coffeeService.peopleCount : 1);
			}
		} else {
			binding.toggleSwitch.setChecked(false);
			binding.row2Layout.setVisibility(View.GONE);
			binding.toggleSwitch.setVisibility(View.GONE);
		}
	}

	private void hideCoffeeOption(TextView text, CheckBox checkBox) {
		text.setVisibility(View.GONE);
		checkBox.setVisibility(View.GONE);
	}

	/**
	 * A duration of 0 is treated the same as null, so maxDuration is null and the status text is
	 * hidden.
	 */
	@Override
	public void setDuration(Integer duration) {
		if (duration != null && duration == 0) {
			duration = null;
		}
		maxDuration = duration;
		if (duration != null) {
			// The end time is only moved when reservationId is null or empty. An id such as "0",
			// which isEditMode also treats as new, keeps its end time.
			if (TextUtils.isEmpty(reservationId)) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(startCalendar.getTime());
				// The end becomes the start plus the duration, capped at 60 minutes. 45 gives
				// start plus 45 minutes, and 120 gives start plus 60. setTime writes into the
				// shared endCalendar object.
				int additionTime = duration < 60 ? duration : 60;
				calendar.add(Calendar.MINUTE, additionTime);
				endCalendar.setTime(calendar.getTime());

			}
			binding.statusText.setText(host.getSelectedTitle());
			binding.statusText.setVisibility(View.VISIBLE);
		} else {
			binding.statusText.setVisibility(View.GONE);
		}
	}

	/**
	 * The attendee list and its header are shown only for types other than DESK, PARKING,
	 * AMENITIES and ZONE.
	 */
	@Override
	public void dismissDialogs() {
		if (!isDesks() && !isParkings() && !isAmenities() && !isValidForm()) {
			binding.recyclerView.setVisibility(View.VISIBLE);
			binding.titleText.setVisibility(View.VISIBLE);
		} else {
			binding.recyclerView.setVisibility(View.GONE);
			binding.titleText.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns null, not an empty list, when the connected-rooms switch is off.
	 */
	@Override
	public List<Integer> getRoomIds() {
		if (!binding.firstSwitch.isChecked()) {
			return null;
		}
		return connectedRoomsHelper.getSelectedPoiIds();
	}

	@Override
	public int getOfficeId() {
		return officeId;
	}

	@Override
	public Date getCurrentDate() {
		return originalStartDate;
	}

	/**
	 * Does nothing until scrollToTop has installed the adapter. getUsers likewise returns an empty
	 * list before that.
	 */
	@Override
	public void setUsers(List<CompanyUser> users) {
		SelectedUserAdapter2 adapter = (SelectedUserAdapter2) binding.recyclerView.getAdapter();
		if (adapter != null) {
			adapter.setData(users);
		}
	}

	@Override
	public void addUser(CompanyUser user) {
		SelectedUserAdapter2 adapter = (SelectedUserAdapter2) binding.recyclerView.getAdapter();
		if (adapter != null) {
			adapter.addUser(user);
		}
	}

	/**
	 * Counts as checked only while the connected-rooms container is visible and firstSwitch is on.
	 */
	@Override
	public boolean isAllDayChecked() {
		return binding.progressLayout.getVisibility() == View.VISIBLE && binding.firstSwitch.isChecked();
	}

	@Override
	public List<CompanyUser> getUsers() {
		SelectedUserAdapter2 adapter = (SelectedUserAdapter2) binding.recyclerView.getAdapter();
		if (adapter != null) {
			return adapter.getItems();
		}
		return Collections.emptyList();
	}

	@Override
	public void setRecurrenceText(String text) {
		binding.footerText.setText(text);
	}

	@Override
	public void setStartDateDisplay(Date date) {
		binding.startPicker.setDate(date);
	}

	@Override
	public void setStartDate(Date date) {
		if (cycleEndCalendar == null) {
			cycleEndCalendar = Calendar.getInstance();
		}
		// Writes into the existing cycleEndCalendar object. When readArgumentsData made it the
		// same object as endCalendar, the end time changes too.
		cycleEndCalendar.setTime(date);
	}

	@Override
	public void setRecurrence(String string) {
		binding.valueText6.setVisibility(View.VISIBLE);
		binding.valueText6.setText(string);
	}

	@Override
	public void setAddClickListener(View.OnClickListener onClickListener) {
		binding.rootLayout.setOnClickListener(onClickListener);
	}

	@Override
	public void setAmenitiesChecked(boolean visible) {
		if (visible) {
			binding.rootLayout.setVisibility(View.VISIBLE);
			binding.titleText.setVisibility(View.VISIBLE);
		} else {
			binding.rootLayout.setVisibility(View.GONE);
			binding.titleText.setVisibility(View.GONE);
		}
	}

	@Override
	public void setDeskChecked(boolean disabled) {
		binding.submitButton.setEnabled(!disabled);
	}

	/**
	 * Makes sure the cars menu item exists, inflating the parking menu when needed, then shows it.
	 * This does nothing until the host has a menu.
	 */
	@Override
	public void showUserPicker() {
		if (host.getMenu() == null) {
			return;
		}
		// An item inflated here is tinted once in inflateCarsMenuItem and again below when
		// branding is set.
		MenuItem car = host.getMenu().findItem(R.id.cars);
		if (car == null) {
			car = inflateCarsMenuItem();
		}
		car.setVisible(true);
		if (branding != null) {
			ViewBranding.tintMenuItem(car, branding.getColorPrimaryForeground());
			binding.actionBar.refreshMenuActionViews();
		}
	}

	private MenuItem inflateCarsMenuItem() {
		// The new item is tinted only when branding is set.
		getMenuInflater().inflate(R.menu.menu_parking_reservations, host.getMenu());
		MenuItem yourItem = host.getMenu().findItem(R.id.cars);
		if (branding != null) {
			ViewBranding.tintMenuItem(yourItem, branding.getColorPrimaryForeground());
		}
		return yourItem;
	}

	/**
	 * The adapter receives the startCalendar object itself before it is attached, so later
	 * in-place changes to startCalendar reach it.
	 */
	@Override
	public void setRoomAdapter(DeskSlotArrayAdapter deskSlotArrayAdapter) {
		deskSlotArrayAdapter.setCalendar(startCalendar);
		binding.typeSpinner.setAdapter(deskSlotArrayAdapter);
	}

	/**
	 * An exception from the lookup or cast is logged, and null is returned. This needs an adapter
	 * set through setRoomAdapter.
	 */
	@Override
	public DeskSlotsData getDeskSlots() {
		int position = binding.typeSpinner.getSelectedItemPosition();
		DeskSlotsData item = null;
		try {
			item = (DeskSlotsData) binding.typeSpinner.getAdapter().getItem(position);
		}
		catch (Exception e) {
			Timber.e(e);
			e.printStackTrace();
		}
		return item;
	}

	@Override
	public void setMinimumDate(Date date) {
		binding.timePicker.setDate(date);
	}

	@Override
	public void setSelectedRoomIds(List<Long> connectedRoomIdList) {
		connectedRoomsHelper.updateStatusTexts(connectedRoomIdList);
	}

	/**
	 * Both setters store the caller's Calendar object without copying it. This one replaces
	 * startCalendar, and setStartCalendar replaces endCalendar.
	 */
	@Override
	public void setSelectedCalendar(Calendar calendar) {
		this.startCalendar = calendar;
	}

	@Override
	public void setStartCalendar(Calendar calendar) {
		this.endCalendar = calendar;
	}

	@Override
	public int getPoiId() {
		return poiId;
	}

	@Override
	public SwitchCompat getAmenitiesSwitch() {
		return binding.thirdSwitch;
	}

	@Override
	public void setDescription(String description) {
		binding.valueText12.setText(description);
	}

	@Override
	public void resetForm() {
		binding.optionsGroup.setVisibility(View.VISIBLE);
	}

	@Override
	public void setEndDate(Date date) {
		binding.secondPicker.setDate(date);
	}

	@Override
	public void onDatePickerClick(View view) {
		host.onDatePickerClick();
	}

	@Override
	public void onEndDatePickerClick(View v) {
		host.updateUi();
	}

	@Override
	public void onHourToPickerClick(View view) {
		host.showCompanyFeatures();
	}

	@Override
	public void onCycleTypeClick(View view) {
		host.clearForm();
	}

	/**
	 * After a failed save, tapping row12Layout calls onRetryClick, which asks the host to
	 * showCreated.
	 */
	@Override
	public void onSaveFailed() {
		binding.row12Layout.setOnClickListener(this::onRetryClick);
	}

	@Override
	public void setReturnDate(Date date) {
		binding.firstPicker.setDate(date);
	}

	@Override
	public void showNoDeskSlotsMessage() {
		showStatementDialog(StatementDialog.KindOfStatement.FAILURE, getPresenter().getWebLocalizationService().getString(R.string.view_6_text_64));
	}

	/**
	 * Sets RESULT_OK with an empty Intent. The activity is not finished here.
	 */
	@Override
	public void showTimeRangeError() {
		setResult(Activity.RESULT_OK, new Intent());
	}

	@Override
	public void setEditable(boolean shouldEdit) {
		if (shouldEdit) {
			binding.valueText12.setVisibility(View.VISIBLE);
			binding.row12Layout.setVisibility(View.VISIBLE);
		} else {
			binding.valueText12.setVisibility(View.GONE);
			binding.row12Layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the end date captured in edit mode, and null for a new reservation.
	 */
	@Override
	public Date getStartDate() {
		return originalEndDate;
	}

	@Override
	public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
		binding.cyclicSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	@Override
	public void onHourFromPickerClick(View v) {
		host.finishScreen();
	}

	@Override
	public Date getReturnDate() {
		return startCalendar.getTime();
	}

	@Override
	public String getLocationName() {
		return binding.titleEditText.getText();
	}

	@Override
	public Date getEndDate() {
		return endCalendar.getTime();
	}

	@Override
	public Spinner getEndHourSpinner() {
		return binding.durationSpinner;
	}

	@Override
	public Picker getDurationPicker() {
		return binding.startPicker;
	}

	@Override
	public void showTitle(String selectedTitle) {
		binding.valueText16.setText(selectedTitle);
	}

	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
		binding.titleEditText.setOnFocusChangeListener(onFocusChangeListener);
	}

	@Override
	public Picker getEndTimePicker() {
		return binding.firstPicker;
	}

	/**
	 * Empty, "0" and any id starting with "-" all mean a new reservation. "42" is edit mode and
	 * "-5" is not.
	 */
	@Override
	public boolean isEditMode() {
		return !TextUtils.isEmpty(reservationId) && !reservationId.equals("0") &&
				!reservationId.startsWith("-");
	}

	/**
	 * Fills the title, cyclic switch and cycle-end picker from the extras. cycleEndCalendar must
	 * be non-null, which readArgumentsData ensures whenever extras exist.
	 */
	@Override
	public void disableAddButton() {
		binding.titleEditText.setText(title);
		binding.cyclicSwitch.setChecked(cyclic);
		binding.timePicker.setDate(cycleEndCalendar.getTime());
		// In edit mode the recurrence controls are locked and row9 is hidden. The end picker is
		// locked as well for a cyclic reservation.
		if (isEditMode()) {
			binding.cyclicSwitch.setEnabled(false);
			binding.footerText.setEnabled(false);
			binding.timePicker.setEnabled(false);
			binding.valueText4.setEnabled(false);
			binding.row9Layout.setVisibility(View.GONE);
			if (cyclic) {
				binding.endPicker.setEnabled(false);
			}
		}
	}

	@Override
	public CompanySettings getCompanySettings() {
		return companySettings;
	}

	@Override
	public BaseView getPresenter() {
		return host;
	}

	@Override
	public SwitchCompat getDeskSwitch() {
		return binding.cyclicSwitch;
	}

	/**
	 * The checkbox-to-flag mapping must match selectRoom: first is coffee, fifth is sweet, third
	 * is fruit, fourth is hot meals and second is cold meals.
	 */
	@Override
	public CoffeeServiceData getSelectionState() {
		return new CoffeeServiceData(binding.toggleSwitch.isChecked(), binding.firstCheckBox.isChecked(),
				binding.fifthCheckBox.isChecked(), binding.thirdCheckBox.isChecked(), binding.fourthCheckBox.isChecked(),
				binding.secondCheckBox.isChecked(), binding.counter.getValue());
	}

	/**
	 * Shows the coffee options row only while the coffee toggle is on.
	 */
	private void onCoffeeServiceToggled(CompoundButton compoundButton, boolean checked) {
		binding.row2Layout.setVisibility(checked ? View.VISIBLE : View.GONE);
	}

	/**
	 * Turning the switch on hands the poi and the current pois list to the helper. The helper
	 * draws the rooms into progressLayout, and then the host is asked to showCarPicker. Turning it
	 * off only hides the container.
	 */
	private void onRoomSwitchToggled(CompanyPoi companyPoi, CompoundButton compoundButton, boolean checked) {
		binding.progressLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
		if (checked) {
			connectedRoomsHelper.setSelectedPoi(companyPoi);
			connectedRoomsHelper.setAvailablePois(pois);
			connectedRoomsHelper.showRooms(binding.progressLayout);
			host.showCarPicker();
		}
	}

	private void onSendQrCodesToggled(CompoundButton compoundButton, boolean checked) {
		sendQrCodes = checked;
	}

	/**
	 * Both branches uncheck the switch. If a listener is already attached and the switch was on,
	 * that listener fires with false.
	 */
	private void setRoomSwitchVisible(boolean visible) {
		if (visible) {
			binding.firstSwitch.setVisibility(View.VISIBLE);
			binding.progressLayout.setVisibility(View.VISIBLE);
			binding.firstSwitch.setChecked(false);
		} else {
			binding.firstSwitch.setVisibility(View.GONE);
			binding.firstSwitch.setChecked(false);
			// Removing the drawn room views means a later showRooms starts from an empty
			// container.
			binding.progressLayout.removeAllViews();
			binding.progressLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The helper's state is reset before the switch is rebuilt, so rooms from a previously checked
	 * poi do not carry over.
	 */
	@Override
	public void setPoiChecked(final CompanyPoi companyPoi, boolean isChecked) {
		setSelectedRoomIds(null);
		connectedRoomsHelper.clear();
		if (isEditMode()) {
			// In edit mode, the helper is given the reservation's saved connected rooms as the
			// current selection.
			connectedRoomsHelper.setSelectedRooms(connectedRooms);
		}
		setRoomSwitchVisible(isChecked);
		// The listener captures this call's poi. It is attached before the edit-mode
		// setChecked(true) below, so that call runs onRoomSwitchToggled and draws the saved rooms.
		binding.firstSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onRoomSwitchToggled(companyPoi, compoundButton, checked));
		if (isEditMode() && connectedRooms != null && connectedRooms.size() > 0) {
			binding.firstSwitch.setChecked(true);
		}
	}

	/**
	 * Caps the title at 80 characters.
	 */
	private void configureTitleInput() {
		binding.titleEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		binding.titleEditText.setMaxChars(80);

	}

	/**
	 * Serializable so it can travel in the launch Bundle under "coffee_service". The fields are
	 * package-private and read directly by selectRoom.
	 */
	static class CoffeeServiceData implements Serializable {
		boolean enabled;
		boolean coffee;
		boolean sweet;
		boolean fruit;
		boolean hotMeals;
		boolean coldMeals;
		int peopleCount;

		CoffeeServiceData(boolean enabled, boolean coffee, boolean sweet, boolean fruit,
		                         boolean hotMeals, boolean coldMeals, int peopleCount) {
			this.enabled = enabled;
			this.coffee = coffee;
			this.sweet = sweet;
			this.fruit = fruit;
			this.hotMeals = hotMeals;
			this.coldMeals = coldMeals;
			this.peopleCount = peopleCount;
		}
	}
}
