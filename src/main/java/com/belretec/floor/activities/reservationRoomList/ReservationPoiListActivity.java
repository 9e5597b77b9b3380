/*
 * Lists reservable points of one reservation type and acts as the view for an injected presenter.
 * readArgumentsData reads the launch extras that createArguments builds. The presenter then reads
 * search state through the getters and sends back the adapter, availability, empty message,
 * branding and restored filter state. Each restore method works the same way: a true RESET flag
 * clears dates and filters, and otherwise values are copied from the bundle, the presenter reloads
 * and the filter icon changes. reservationType must be set before any is* check, and the options
 * menu must exist before a restore call updates the icon.
 */
package com.belretec.floor.activities.reservationRoomList;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.branding.ViewBranding;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.PoiWithLevelsAdapter;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;
import app.databinding.ReservationRoomListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ReservationPoiListActivity
		extends BaseActivity
		implements ReservationPoiListView {
	
	/**
	 * Kept from onCreateOptionsMenu so that updateFiltersIcon can swap the filters icon later; it
	 * is null until the menu has been created.
	 */
	private Menu                               menu;
	/**
	 * Null until setupBranding receives a non-null value; onStart and updateFiltersIcon apply
	 * colours only once it is set.
	 */
	private Branding                           branding;
	private ReservationRoomListBinding         binding;
	private CompanySettings                    companySettings;
	/**
	 * The three meeting values are null after a RESET and otherwise hold whatever the last restore
	 * bundle carried, which may also be null.
	 */
	private Date                               meetingDate;
	private Date                               meetingTimeFrom;
	private Date                               meetingTimeTo;
	private UserCredentials                    userCredentials;
	private ReservationType                    reservationType;
	private Offices                            offices;
	/**
	 * Written only by restoreRoomState, so it stays null for other reservation types and after a
	 * room reset.
	 */
	private ArrayList<String>                  accessories;
	/**
	 * Zero is both the starting value and the value a room reset restores.
	 */
	private int                                minRoomCapacity       = 0;
	private int                                officeId;
	private boolean                            directlyRoomReservation = false;
	/**
	 * Both lists start as empty lists; restorePoiState replaces them with the bundle's lists or
	 * with new ArrayLists when those are missing.
	 */
	private List<PoiEquipment>                 selectedEquipment     = Collections.emptyList();
	private List<String>                       selectedProperties    = Collections.emptyList();
	/**
	 * Null until setupRecyclerView runs; updateAvailability ignores maps that arrive before then.
	 */
	private PoiWithLevelsAdapter               adapter;
	
	/**
	 * Filled by setupDependencies; the menu code and the restore methods call it without a null
	 * check, so injection has to come first.
	 */
	@Inject ReservationPoiListPresenter presenter;
	
	@Override
	public Date getMeetingDate() {
		return meetingDate;
	}
	
	@Override
	public boolean isRoomType() {
		// reservationType comes from the launch extras; when there were no extras it stays null,
		// so this and the other is* checks need readArgumentsData to have found them.
		return reservationType.equals(ReservationType.ROOM);
	}
	
	@Override
	public int getTitleResource() {
		// The checks run in order and anything that is not desk, parking or amenities falls
		// through, e.g. ROOM returns view_35_text_1 and PARKING returns view_35_text_3.
		if(isDesks()) return R.string.view_35_text_2;
		if(isParkings()) return R.string.view_35_text_3;
		if(isAmenities()) return R.string.view_35_text_15;
		
		return R.string.view_35_text_1;
	}
	
	@Override
	public Date getMeetingTimeFrom() {
		return meetingTimeFrom;
	}
	
	@Override
	public int getMinRoomCapacity() {
		return minRoomCapacity;
	}
	
	@Override
	public Date getMeetingTimeTo() {
		return meetingTimeTo;
	}
	
	@Override
	public List<String> getSelectedProperties() {
		return selectedProperties;
	}
	
	@Override
	public String getCompanyKey() {
		return userCredentials.getCompanyKey();
	}
	
	@Override
	public CompanySettings getCompanySettings() {
		return companySettings;
	}
	
	@Override
	public int getOfficeId() {
		return officeId;
	}
	
	@Override
	public Offices getOffices() {
		return offices;
	}
	
	@Override
	public List<UserProfileEmailCompanyPermission> getPermissions() {
		return companySettings.getPermissions();
	}
	
	@Override
	public BaseView getPresenter() {
		// The presenter interface extends BaseView, so the presenter can be returned as a
		// BaseView.
		return presenter;
	}
	
	@Override
	public ReservationType getReservationType() {
		return reservationType;
	}
	
	@Override
	public UserCredentials getUserCredentials() {
		return userCredentials;
	}
	
	@Override
	public void hideBottomBar() {
		// Only the progress bar in the binding is hidden; showBottomBar makes it visible again.
		binding.progressBar.setVisibility(View.GONE);
	}
	
	@Override
	protected void initBindings() {
		// Binding this activity as the view model lets layout expressions call its getters, such
		// as getTitleResource.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_poi_list);
		
		binding.setViewModel(this);
	}
	
	@Override
	public boolean isAmenities() {
		return reservationType.equals(ReservationType.AMENITIES);
	}
	
	@Override
	public boolean isDesks() {
		return reservationType.equals(ReservationType.DESK);
	}
	
	@Override
	public boolean isParkings() {
		return reservationType.equals(ReservationType.PARKING);
	}
	
	@Override
	public List<PoiEquipment> getSelectedEquipment() {
		return selectedEquipment;
	}
	
	@Override
	public boolean isDirectlyRoomReservation() {
		return directlyRoomReservation;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Stored before inflating so that later restore calls can reach the filters item through
		// updateFiltersIcon.
		this.menu = menu;
		
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_reservation_poi_list, this.menu);
		
		MenuItem filtersOption = menu.findItem(R.id.filters);
		// Each type has its own condition for showing filters, e.g. a desk list shows them only
		// when the presenter reports the QR feature enabled, and amenities never show them.
		if ((isRoomType() && presenter.hasRoomFilters()) ||
				(isDesks() && presenter.isQrFeatureEnabled()) ||
				(isParkings() && presenter.hasPoiFilters())) {
			ViewBranding.tintMenuItem(filtersOption, presenter.getBranding().getColorPrimaryForeground());
			filtersOption.setVisible(true);
		} else filtersOption.setVisible(false);
		
		MenuItem qrOption = menu.findItem(R.id.qrCode);
		// The QR item is tinted and left visible only when the check-in feature for the current
		// type is on.
		if (!isAnyCheckInFeatureEnabled()) qrOption.setVisible(false);
		else ViewBranding.tintMenuItem(qrOption, presenter.getBranding().getColorPrimaryForeground());
		
		return true;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls, such as the one in
		// readArgumentsData, see the new extras instead of the launching ones.
		this.setIntent(intent);
	}
	
	@Override
	public boolean onOptionsItemSelected(@NotNull MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		} else if (item.getItemId() == R.id.filters) {
			presenter.openFilters();
			return true;
		} else if (item.getItemId() == R.id.qrCode) {
			presenter.onQrClicked();
			return true;
		} else return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Branding that arrived earlier is applied to the status bar again each time the activity
		// becomes visible.
		if (branding != null) ViewBranding.brandStatusBar(this, branding);
	}
	
	@Override
	public void restoreSearchState(Bundle data) {
		// Unlike the room and point variants, this one only restores the three meeting values; on
		// a reset it empties the equipment and property lists in place.
		if (data.getBoolean("RESET", false)) {
			this.meetingDate = null;
			this.meetingTimeFrom = null;
			this.meetingTimeTo = null;
			selectedEquipment.clear();
			selectedProperties.clear();
			presenter.resetFilters();
			updateFiltersIcon(false);
		} else {
			this.meetingDate = (Date)data.getSerializable("MEETING_DATE");
			this.meetingTimeFrom = (Date)data.getSerializable("MEETING_TIME_FROM");
			this.meetingTimeTo = (Date)data.getSerializable("MEETING_TIME_TO");
			presenter.loadPoisForType(reservationType);
			updateFiltersIcon(true);
		}
	}
	
	@Override
	public void setEmptyMessage(int isEmpty, String message) {
		// isEmpty is a View visibility constant such as View.VISIBLE or View.GONE, passed straight
		// to the empty layout, not a count.
		binding.layoutEmpty.setVisibility(isEmpty);
		binding.emptyText.setText(message);
	}
	
	@Override
	protected void readArgumentsData() {
		Bundle args = getIntent().getExtras();
		
		// With no extras, every field keeps its default and reservationType stays null.
		if (args == null) return;
		
		// These keys must match the ones written by createArguments; a missing office_id reads as
		// 0.
		this.officeId      = args.getInt("office_id");
		this.offices       = (Offices)args.getSerializable("OFFICES_KEY");
		this.reservationType = (ReservationType)args.getSerializable("reservation_type");
		this.userCredentials = (UserCredentials)args.getSerializable("USER_CREDENTIALS");
		this.companySettings = (CompanySettings)args.getSerializable("COMPANY_SETTINGS_KEY");
		this.directlyRoomReservation = args.getBoolean("DIRECTLY_ROOM_RESERVATION_KEY");
	}
	
	/**
	 * Builds the extras that readArgumentsData expects, so any key changed here must change there
	 * too.
	 */
	public static Bundle createArguments(
			int                  officeId,
			Offices              offices,
			ReservationType      reservationType,
			UserCredentials      userCredentials,
			CompanySettings      companySettings,
			boolean              isDirectlyRoomReservation
	) {
		Bundle args = new Bundle();
		
		args.putInt("office_id", officeId);
		args.putSerializable("OFFICES_KEY", offices);
		args.putSerializable("reservation_type", reservationType);
		args.putSerializable("USER_CREDENTIALS", userCredentials);
		args.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
		args.putBoolean("DIRECTLY_ROOM_RESERVATION_KEY", isDirectlyRoomReservation);
		
		return args;
	}
	
	@Override
	public void restoreRoomState(Bundle data) {
		// Extends the search restore with minimum capacity and accessories, both reset to 0 and
		// null on RESET.
		if (data.getBoolean("RESET", false)) {
			this.minRoomCapacity = 0;
			this.meetingDate = null;
			this.meetingTimeFrom = null;
			this.meetingTimeTo = null;
			this.accessories = null;
			presenter.resetFilters();
			updateFiltersIcon(false);
		} else {
			// getInt returns 0 when the key is absent, which matches the reset value.
			this.minRoomCapacity = data.getInt("MIN_ROOM_CAPACITY");
			this.meetingDate = (Date)data.getSerializable("MEETING_DATE");
			this.meetingTimeFrom = (Date)data.getSerializable("MEETING_TIME_FROM");
			this.meetingTimeTo = (Date)data.getSerializable("MEETING_TIME_TO");
			this.accessories = data.getStringArrayList("ACCESSORIES");
			presenter.loadPoisForType(reservationType);
			updateFiltersIcon(true);
		}
	}
	
	/**
	 * Requires the options menu to exist, because the filters item is looked up on the stored
	 * menu; true selects ic_filters and false selects ic_no_filters.
	 */
	private void updateFiltersIcon(boolean isFilterApplied) {
		int iconId = isFilterApplied ? R.drawable.ic_filters : R.drawable.ic_no_filters;
		Drawable drawable = ContextCompat.getDrawable(this, iconId);
		
		if (drawable != null) {
			// Drawables loaded from one resource share state, so mutating first keeps the tint
			// from spreading to other users of the same icon.
			drawable.mutate();
			// SRC_IN keeps the icon's shape and replaces its colour with the brand foreground
			// colour.
			if (branding != null) drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
					branding.getColorPrimaryForeground(),
					BlendModeCompat.SRC_IN));
			
			menu.findItem(R.id.filters).setIcon(drawable);
		}
	}
	
	@Override
	public void setupBranding(@androidx.annotation.Nullable Branding branding) {
		this.branding = branding;
		
		// A null branding is stored but changes nothing, so the default layout colours remain.
		if (branding != null) {
			binding.layoutContent.setBackgroundColor(branding.getColorMain());
			binding.layoutEmpty.setBackgroundColor(branding.getColorMain());
			
			ViewBranding.brandTextView(binding.emptyText, branding);
			ViewBranding.brandStatusBar(this, branding);
			ViewBranding.brandActionBar(getSupportActionBar(), branding);
			ViewBranding.brandProgressBar(binding.progressBar, branding);
		}
	}
	
	@Override
	protected void setupDependencies(ActivitySubcomponent component) {
		// The module wraps this activity as the view, so the presenter built for injection
		// receives this instance.
		component
				.injectReservationRoomList(new ReservationPoiListModule(this))
				.inject(this);
	}
	
	@Override
	public void setupRecyclerView(PoiWithLevelsAdapter adapter) {
		this.adapter = adapter;
		
		// A LinearLayoutManager with default settings gives a vertical list.
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		
		binding.recyclerView.setLayoutManager(manager);
		binding.recyclerView.setAdapter(adapter);
	}
	
	@Override
	public ArrayList<String> getAccessories() {
		return accessories;
	}
	
	@Override
	public void updateAvailability(Map<Integer, PoiAvailability> map) {
		if (adapter!=null) adapter.setAvailability(map);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_reservation_poi_list;
	}
	
	@Override
	public void restorePoiState(Bundle data) {
		if (data.getBoolean("RESET", false)) {
			this.meetingDate = null;
			this.meetingTimeFrom = null;
			this.meetingTimeTo = null;
			selectedEquipment.clear();
			selectedProperties.clear();
			presenter.resetFilters();
			updateFiltersIcon(false);
		} else {
			this.meetingDate = (Date)data.getSerializable("MEETING_DATE");
			this.meetingTimeFrom = (Date)data.getSerializable("MEETING_TIME_FROM");
			this.meetingTimeTo = (Date)data.getSerializable("MEETING_TIME_TO");
			// Unchecked cast of whatever the bundle holds under this key; a missing key gives
			// null, which is handled below.
			this.selectedEquipment = (List<PoiEquipment>)data.getSerializable("SELECTED_EQUIPMENT_LIST");
			
			selectedProperties = data.getStringArrayList("SELECTED_PROPERTY_LIST");
			// Both fallbacks make sure the getters return empty lists rather than null after a
			// non-reset restore.
			if (selectedProperties == null) selectedProperties = new ArrayList<>();
			if (selectedEquipment == null) selectedEquipment = new ArrayList<>();
			
			presenter.loadPoisForType(reservationType);
			updateFiltersIcon(true);
		}
	}
	
	@Override
	public void showBottomBar() {
		binding.progressBar.setVisibility(View.VISIBLE);
	}
	
	private boolean isFeatureEnabled(final CompanyFeature.FeaturesEnum companyFeature) {
		// Reads features from the companySettings extra, so that extra has to be present.
		return FloorDataHelper.isFeatureEnabled(companyFeature, getCompanySettings().getCompanyFeatures());
	}
	
	// The QR option is shown when the check-in feature for the current reservation type is enabled.
	private boolean isAnyCheckInFeatureEnabled() {
		// For example, a parking list with EnableParkingReservationCheckInCheckOut on returns
		// true, and an amenities list always returns false.
		return (isDesks() && isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableDeskReservationCheckInCheckOut)) ||
				(isRoomType() && isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableRoomBookingConfirmationWithQRCode)) ||
				(isParkings() && isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableParkingReservationCheckInCheckOut));
	}
}
