package com.belretec.floor.activities.meetingList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivity;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.room.CompanyFeature.FeaturesEnum;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of "my reservations": one pager tab per reservation kind the company offers (zones,
 * rooms, desks, parking spots, amenities, in that order), each tab listing the user's bookings of
 * that kind, and a button that books one more of the kind shown.
 */
public class MeetingListBase extends BasePresenter<MeetingListView> implements MeetingListPresenter {
	private static final int POI_KIND_ROOM = 2;
	private static final int POI_KIND_DESK = 8;
	private static final int POI_KIND_PARKING = 9;
	private static final int POI_KIND_AMENITIES = 10;
	private static final int POI_KIND_ZONE = 11;

	AppDatabase database;
	CompanyDataRepository companyDataRepository;

	private final List<Integer> tabKinds = new ArrayList<>();
	private final List<String> titles = new ArrayList<>();
	private ReservationsPagerAdapter pagerAdapter;

	public MeetingListBase(MeetingListView view) {
		super(view);
	}

	@Override
	public void onActivityCreated() {
		super.onActivityCreated();
		MeetingListView view = getView();
		addTab(POI_KIND_ZONE, ReservationType.ZONE, R.string.view_2_text_99, isZoneBookingEnabled());
		addTab(POI_KIND_ROOM, ReservationType.ROOM, R.string.view_35_text_14,
				canBook(FeaturesEnum.EnableReservationSingleRoom, "Permission.Mobile.RoomBooking")
						&& FloorDataHelper.hasBookableRooms(offices())
						|| isEnabled(FeaturesEnum.EnableMeetingsWithoutRoom));
		addTab(POI_KIND_DESK, ReservationType.DESK, R.string.view_35_text_2,
				canBook(FeaturesEnum.EnableReservationSingleDesk, "Permission.Mobile.DeskBooking")
						&& FloorDataHelper.hasBookableDesks(offices()));
		addTab(POI_KIND_PARKING, ReservationType.PARKING, R.string.view_35_text_3,
				canBook(FeaturesEnum.EnableReservationParkingSpace, "Permission.Mobile.ParkingSpaceBooking")
						&& FloorDataHelper.hasBookableParkingSpots(offices()));
		addTab(POI_KIND_AMENITIES, ReservationType.AMENITIES, R.string.view_2_text_95,
				isEnabled(FeaturesEnum.EnableAmenitiesReservations)
						&& FloorDataHelper.hasBookingOrChargingAmenities(offices()));

		view.setFilterClickListener(v -> openNewReservation(currentKind()));
		view.setPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				view.setEmptyStateVisible(canAdd(currentKind()));
			}
		});
		// The desk zones name the zone of each zone booking; without them the tabs still load.
		addToBackgroundDisposables(database.deskZoneDao().loadDeskZones(view.getCompanyKey(), view.getOfficeId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::setupPages, error -> setupPages(new ArrayList<>())));
	}

	@Override
	public void onActivityResumed() {
		super.onActivityResumed();
		if (pagerAdapter != null) {
			getView().reload();
		}
	}

	private void setupPages(List<DeskZone> deskZones) {
		MeetingListView view = getView();
		AppCompatActivity activity = view.getActivity();
		pagerAdapter = new ReservationsPagerAdapter(activity.getSupportFragmentManager(), activity,
				view.getOfficeId(), view.getCompanySettings(), apiRepository, webLocalizationService,
				view.getOffices(), view.getUserCredentials());
		for (int kind : tabKinds) {
			pagerAdapter.addReservationsFragment(kind, deskZones);
		}
		view.setFilterAdapter(pagerAdapter);
		view.selectPage(tabKinds.size());
		view.setEmptyStateVisible(canAdd(currentKind()));
		view.refreshList();
	}

	/**
	 * In one-tab mode only the tab of the requested reservation type is added.
	 */
	private void addTab(int poiKind, ReservationType type, int titleId, boolean visible) {
		boolean onlyOneTab = Boolean.TRUE.equals(getView().isFavorite());
		if (visible && (!onlyOneTab || type == getView().getReservationType())) {
			tabKinds.add(poiKind);
			titles.add(webLocalizationService.getText(titleId));
		}
	}

	private int currentKind() {
		int page = getView().getCurrentPage();
		return page < tabKinds.size() ? tabKinds.get(page) : -1;
	}

	/**
	 * The add button checks the current office and the add permission, while the tabs look at
	 * every office of the company. It stays hidden in one-tab mode.
	 */
	private boolean canAdd(int poiKind) {
		MeetingListView view = getView();
		int officeId = view.getOfficeId();
		if (Boolean.TRUE.equals(view.isFavorite())) {
			return false;
		}
		switch (poiKind) {
			case POI_KIND_ZONE:
				for (CompanyOffice office : offices()) {
					if (office.getId() == officeId) {
						return isZoneBookingEnabled() && office.getDeskZonesCount() > 0;
					}
				}
				return false;
			case POI_KIND_ROOM:
				return canBook(FeaturesEnum.EnableReservationSingleRoom, "Permission.Mobile.AddRoomBooking")
						&& FloorDataHelper.hasBookableRoomForOffice(offices(), officeId)
						|| isEnabled(FeaturesEnum.EnableMeetingsWithoutRoom);
			case POI_KIND_DESK:
				return canBook(FeaturesEnum.EnableReservationSingleDesk, "Permission.Mobile.AddDeskBooking")
						&& FloorDataHelper.hasBookableDesk(offices(), officeId);
			case POI_KIND_PARKING:
				return canBook(FeaturesEnum.EnableReservationParkingSpace, "Permission.Mobile.AddParkingSpaceBooking")
						&& FloorDataHelper.hasBookableParkingSpotForOffice(offices(), officeId);
			case POI_KIND_AMENITIES:
				return isEnabled(FeaturesEnum.EnableAmenitiesReservations)
						&& FloorDataHelper.hasAmenitiesOrChargers(offices(), officeId);
			default:
				return false;
		}
	}

	/**
	 * Zones, parking spots and rooms open the booking form; desks, amenities and rooms without a
	 * room requirement open the list to pick from first.
	 */
	private void openNewReservation(int poiKind) {
		MeetingListView view = getView();
		ReservationType type;
		switch (poiKind) {
			case POI_KIND_ZONE: type = ReservationType.ZONE; break;
			case POI_KIND_ROOM: type = ReservationType.ROOM; break;
			case POI_KIND_DESK: type = ReservationType.DESK; break;
			case POI_KIND_PARKING: type = ReservationType.PARKING; break;
			case POI_KIND_AMENITIES: type = ReservationType.AMENITIES; break;
			default: return;
		}
		boolean pickFirst = type == ReservationType.DESK || type == ReservationType.AMENITIES
				|| type == ReservationType.ROOM && isEnabled(FeaturesEnum.EnableMeetingsWithoutRoom);
		if (pickFirst) {
			navigationService.startActivityWithBundle(ReservationPoiListActivity.class,
					ReservationPoiListActivity.createArguments(view.getOfficeId(), view.getOffices(), type,
							view.getUserCredentials(), view.getCompanySettings(), false));
		} else {
			navigationService.startActivityWithBundle(ReservationCreateActivity.class,
					ReservationCreateActivity.buildNewReservationArgs(Calendar.getInstance(), type,
							view.getCompanyKey(), view.getUserCredentials(), view.getCompanySettings(),
							view.getOfficeId(), false));
		}
	}

	private List<CompanyOffice> offices() {
		return getView().getOffices().getCompanyOffices();
	}

	private boolean isEnabled(FeaturesEnum feature) {
		return FloorDataHelper.isFeatureEnabled(feature, getView().getCompanyFeatures());
	}

	private boolean canBook(FeaturesEnum feature, String permission) {
		return isEnabled(feature) && userPermissionService.hasPermission(permission, getView().getPermissions());
	}

	/**
	 * Zone booking needs all three features at once.
	 */
	private boolean isZoneBookingEnabled() {
		return isEnabled(FeaturesEnum.EnableDeskReservationInZone) && isEnabled(FeaturesEnum.EnablePoiGroups)
				&& isEnabled(FeaturesEnum.EnableDesksAccessibilityByGroup);
	}

	@Override
	public List<String> getTitles() {
		return titles;
	}

	@Override
	public int getDesksTabPosition() {
		return tabKinds.indexOf(POI_KIND_DESK);
	}

	@Override
	public int getReservationCount() {
		return tabKinds.indexOf(POI_KIND_ZONE);
	}

	@Override
	public int getTotalCount() {
		return tabKinds.indexOf(POI_KIND_AMENITIES);
	}

	@Override
	public int getPageSize() {
		return tabKinds.indexOf(POI_KIND_ROOM);
	}
}
