/*
 * Keeps the state for a screen that lists reservations page by page, with filter chips for zones,
 * rooms, desks, parking and amenities. initialize must run first: it stores the office and company
 * settings, builds the chips from feature flags and permissions, sets the first UI state and
 * installs a Pager. pagedReservations follows whichever Pager is current and combines its pages
 * with the showDeleted flag from uiState, which hides admin-deleted reservations and date headers
 * left empty. Changing the filter builds a new Pager, and toggling showDeleted only filters the
 * current pages again. The click handlers build intents through ActivityNavigator and start them
 * with the caller's ActivityResultLauncher.
 */
package com.belretec.floor.ui.screens.meetingList

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity
import com.belretec.floor.activities.meetingList.ReservationsPagingDataSource
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivity
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.getReservationType
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanyFeature.FeaturesEnum
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.PermissionChecker
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class MeetingListComposeViewModel @Inject constructor(
  private val apiRepository: ApiRepository,
  private val webLocalizationService: TranslationService,
  private val userPermissionService: PermissionChecker,
  private val daoRepository: FloorRepository,
) : ViewModel() {

  /**
   * Every change replaces the whole MeetingListUiState, by copy or by a new instance, so
   * collectors always see one consistent snapshot.
   */
  private val _uiState = MutableStateFlow(MeetingListUiState())
  val uiState: StateFlow<MeetingListUiState> = _uiState.asStateFlow()

  /**
   * These four fields keep their defaults until initialize runs, so before that the FAB and chip
   * checks all return false.
   */
  private var officeId: Int = 0
  private var offices: Offices? = null
  private var companyKey: String = ""
  private var companySettings: CompanySettings? = null

  /**
   * One map is handed to every ReservationsPagingDataSource the factory creates, so its entries
   * survive filter changes; only clearCacheAndRefresh and onCleared empty it.
   */
  private val reservationsMapCache = ConcurrentHashMap<String, List<Reservation>>()

  /**
   * Stays null until initialize; while it is null, pagedReservations emits from emptyFlow.
   */
  private val pagerFlow = MutableStateFlow<Pager<Pair<Date, Date>, ItemWrapper>?>(null)

  /**
   * flatMapLatest drops collection and caching of the previous pager when updatePager installs a
   * new one; the outer cachedIn keeps loaded pages in viewModelScope so a new collector does not
   * reload them.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  val pagedReservations: Flow<PagingData<ItemWrapper>> = pagerFlow.flatMapLatest { pager ->
    val pagingFlow = pager?.let { p ->
      flow { coroutineScope { emitAll(p.flow.cachedIn(this)) } }
    } ?: emptyFlow()
    // uiState.map emits a Boolean for every uiState change, including refreshTrigger, so the
    // filtering below runs again even when showDeleted is unchanged.
    pagingFlow.combineWithDeleted(_uiState.map { it.showDeleted })
  }.cachedIn(viewModelScope)

  // Hides date headers whose section contains no visible reservation.
  private fun Flow<PagingData<ItemWrapper>>.combineWithDeleted(
    showDeletedFlow: Flow<Boolean>
  ): Flow<PagingData<ItemWrapper>> {
    // Each time a new PagingData or showDeleted value arrives, the lambda builds fresh section
    // state, so nothing carries over between emissions. The map stage walks the items in order,
    // and each header starts out hidden until a visible reservation follows it; the filter stage
    // then keeps a header only if it was marked visible. Example with showDeleted false: header A,
    // then an admin-deleted reservation, then header B, then a normal reservation gives A false
    // and B true, so only header B and its reservation remain.
    return combine(showDeletedFlow) { pagingData, showDeleted ->
      val items = ArrayList<ItemWrapper>()
      val sectionVisibility = LinkedHashMap<String, Boolean>()
      // Reservations that come before any header mark no section.
      var currentHeader: String? = null
      pagingData
        .map { item ->
          items.add(item)
          val reservation = item.item
          val header = item.formattedDate
          if (reservation == null && header != null) {
            currentHeader = header
            sectionVisibility[header] = false
          } else if (reservation != null) {
            val sectionHeader = currentHeader
            if (sectionHeader != null && (!reservation.isDeletedByAdmin || showDeleted)) {
              sectionVisibility[sectionHeader] = true
            }
          }
          item
        }
        .filter { item ->
          val reservation = item.item
          val header = item.formattedDate
          when {
            // A header that was never recorded counts as visible.
            reservation == null && header != null -> sectionVisibility[header] ?: true
            // Admin-deleted reservations appear only when the switch is on.
            reservation != null -> !reservation.isDeletedByAdmin || showDeleted
            else -> true
          }
        }
    }
  }

  /**
   * The fields are assigned first because buildAvailableFilters and calculateFabVisibility read
   * them, and updatePager runs last so the pager factory sees the new chip list.
   */
  fun initialize(
    officeId: Int,
    offices: Offices?,
    companySettings: CompanySettings?,
    onlyOneTab: Boolean,
    reservationType: ReservationType?
  ) {
    this.officeId = officeId
    this.offices = offices
    this.companySettings = companySettings
    this.companyKey = companySettings?.companyKey ?: ""

    val options = buildAvailableFilters(onlyOneTab, reservationType)
    // Chip ids count from 0, so the first chip always has id 0. When there are no chips the
    // fallback is also 0, which matches no chip, so the FAB, the switch and the paging source's
    // filter stay off or null.
    val defaultSelectedId = options.firstOrNull()?.id ?: 0

    _uiState.value = MeetingListUiState(
      availableFilters = options,
      selectedFilterId = defaultSelectedId,
      isFabVisible = if (onlyOneTab) false
        else calculateFabVisibility(defaultSelectedId, options),
      showDeletedSwitchVisible = isShowDeletedSwitchVisible(defaultSelectedId, options),
      isOnlyOneTab = onlyOneTab
    )

    updatePager()
  }

  fun clearCacheAndRefresh() {
    reservationsMapCache.clear()
    ReservationsPagingDataSource.clear()
    // The new timestamp makes the copied state differ from the old one, so the StateFlow emits.
    // The pager itself is not replaced here.
    _uiState.value = _uiState.value.copy(refreshTrigger = System.currentTimeMillis())
  }

  fun onFilterSelected(filterId: Int) {
    val options = _uiState.value.availableFilters
    // Switching chips always turns showDeleted off again.
    _uiState.value = _uiState.value.copy(
      selectedFilterId = filterId,
      isFabVisible = calculateFabVisibility(filterId, options),
      showDeletedSwitchVisible = isShowDeletedSwitchVisible(filterId, options),
      showDeleted = false
    )
    // Runs after the state update, because the pager factory reads selectedFilterId when it
    // creates a source.
    updatePager()
  }

  fun onShowDeletedToggled(checked: Boolean) {
    // Only the state changes, and the combine in pagedReservations filters the pages already
    // loaded again.
    _uiState.value = _uiState.value.copy(showDeleted = checked)
  }

  fun onReservationClick(
    reservation: Reservation,
    navigationService: ActivityNavigator,
    userCredentials: UserCredentials?,
    companySettings: CompanySettings?,
    offices: Offices?,
    officeId: Int,
    activityLauncher: ActivityResultLauncher<Intent>
  ) {
    // Taps on reservations deleted by an admin do nothing.
    if (reservation.isDeletedByAdmin) return
    // A zone reservation opens as ZONE whatever getReservationType would return.
    val reservationType = if (reservation.isZoneReservation) ReservationType.ZONE else reservation.getReservationType()
    val intent = navigationService.createIntent(
      MeetingDetailsActivity::class.java,
      MeetingDetailsActivity.createArguments(
        reservation, reservationType, userCredentials, companySettings, offices, officeId
      )
    )
    activityLauncher.launch(intent)
  }

  fun onFabClick(
    navigationService: ActivityNavigator,
    officeId: Int,
    offices: Offices?,
    userCredentials: UserCredentials?,
    companySettings: CompanySettings?,
    activityLauncher: ActivityResultLauncher<Intent>
  ) {
    // If the selected id matches no chip, the method returns and nothing is launched.
    val selectedPoiKind = _uiState.value.availableFilters
      .find { it.id == _uiState.value.selectedFilterId }?.poiKind ?: return

    // Zone and parking go straight to the create screen with the current time. Desk and amenities
    // open the POI list first. Room depends on the meeting-without-room feature. Each create
    // screen gets the companyKey stored by initialize; the other arguments come from the caller.
    when (selectedPoiKind) {
      POI_KIND_ZONE -> {
        val intent = navigationService.createIntent(
          ReservationCreateActivity::class.java,
          ReservationCreateActivity.buildNewReservationArgs(
            Calendar.getInstance(), ReservationType.ZONE, companyKey,
            userCredentials, companySettings, officeId, false
          )
        )
        activityLauncher.launch(intent)
      }
      POI_KIND_ROOM -> {
        // With the feature on, the user picks a room from the list; without it, the create screen
        // opens directly with the ROOM type.
        if (hasEnableMeetingWithoutRoomFeature()) {
          val intent = navigationService.createIntent(
            ReservationPoiListActivity::class.java,
            ReservationPoiListActivity.createArguments(
              officeId, offices, ReservationType.ROOM,
              userCredentials, companySettings, false
            )
          )
          activityLauncher.launch(intent)
        } else {
          val intent = navigationService.createIntent(
            ReservationCreateActivity::class.java,
            ReservationCreateActivity.buildNewReservationArgs(
              Calendar.getInstance(), ReservationType.ROOM, companyKey,
              userCredentials, companySettings, officeId, false
            )
          )
          activityLauncher.launch(intent)
        }
      }
      POI_KIND_DESK -> {
        val intent = navigationService.createIntent(
          ReservationPoiListActivity::class.java,
          ReservationPoiListActivity.createArguments(
            officeId, offices, ReservationType.DESK,
            userCredentials, companySettings, false
          )
        )
        activityLauncher.launch(intent)
      }
      POI_KIND_PARKING -> {
        val intent = navigationService.createIntent(
          ReservationCreateActivity::class.java,
          ReservationCreateActivity.buildNewReservationArgs(
            Calendar.getInstance(), ReservationType.PARKING, companyKey,
            userCredentials, companySettings, officeId, false
          )
        )
        activityLauncher.launch(intent)
      }
      POI_KIND_AMENITIES -> {
        val intent = navigationService.createIntent(
          ReservationPoiListActivity::class.java,
          ReservationPoiListActivity.createArguments(
            officeId, offices, ReservationType.AMENITIES,
            userCredentials, companySettings, false
          )
        )
        activityLauncher.launch(intent)
      }
    }
  }

  /**
   * Returns an empty label when no chip has this id.
   */
  fun getFilterLabel(filterId: Int): String {
    return _uiState.value.availableFilters
      .find { it.id == filterId }
      ?.let { webLocalizationService.getText(it.labelResId) }
      ?: ""
  }

  /**
   * counter grows only when a chip is added, so ids are positions in a fixed order: zone, room,
   * desk, parking, amenities. Example: zones off but rooms and desks on gives room id 0 and desk
   * id 1. An id therefore says nothing about the kind; poiKind does.
   */
  private fun buildAvailableFilters(
    onlyOneTab: Boolean,
    reservationType: ReservationType?
  ): List<FilterChipItem> {
    val filters = mutableListOf<FilterChipItem>()
    var counter = 0

    if (checkIfCanShow(ReservationType.ZONE, onlyOneTab, reservationType)) {
      filters.add(FilterChipItem(counter++, R.string.view_2_text_99, POI_KIND_ZONE, ReservationType.ZONE))
    }
    if (checkIfCanShow(ReservationType.ROOM, onlyOneTab, reservationType)) {
      filters.add(FilterChipItem(counter++, R.string.view_35_text_14, POI_KIND_ROOM, ReservationType.ROOM))
    }
    if (checkIfCanShow(ReservationType.DESK, onlyOneTab, reservationType)) {
      filters.add(FilterChipItem(counter++, R.string.view_35_text_2, POI_KIND_DESK, ReservationType.DESK))
    }
    if (checkIfCanShow(ReservationType.PARKING, onlyOneTab, reservationType)) {
      filters.add(FilterChipItem(counter++, R.string.view_35_text_3, POI_KIND_PARKING, ReservationType.PARKING))
    }
    if (checkIfCanShow(ReservationType.AMENITIES, onlyOneTab, reservationType)) {
      filters.add(FilterChipItem(counter++, R.string.view_2_text_95, POI_KIND_AMENITIES, ReservationType.AMENITIES))
    }

    return filters
  }

  /**
   * The show-deleted switch appears only for the parking chip.
   */
  private fun isShowDeletedSwitchVisible(selectedId: Int, options: List<FilterChipItem>): Boolean {
    val poiKind = options.find { it.id == selectedId }?.poiKind ?: return false
    return poiKind == POI_KIND_PARKING
  }

  /**
   * Unlike the chip checks, which look at all company offices, these checks look at the current
   * officeId and use the Add* permissions. Any missing chip, settings or offices gives false.
   */
  private fun calculateFabVisibility(selectedId: Int, options: List<FilterChipItem>): Boolean {
    val poiKind = options.find { it.id == selectedId }?.poiKind ?: return false
    val settings = companySettings ?: return false
    val loc = offices ?: return false
    return when (poiKind) {
      POI_KIND_ZONE -> {
        // An office that is not in the list counts as having 0 zones.
        val hasZones = (loc.companyOffices.find { it.id == officeId }?.deskZonesCount ?: 0) > 0
        isZoneBookingEnabled() && hasZones
      }
      POI_KIND_ROOM -> {
        val hasRooms = FloorDataHelper.hasBookableRoomForOffice(loc.companyOffices, officeId)
        val canAdd = userPermissionService.hasPermission(
          "Permission.Mobile.AddRoomBooking", settings.permissions
        )
        val singleRoom = FloorDataHelper.isFeatureEnabled(
          FeaturesEnum.EnableReservationSingleRoom, settings.companyFeatures
        )
        (hasRooms && canAdd && singleRoom) || hasEnableMeetingWithoutRoomFeature()
      }
      POI_KIND_DESK -> {
        val hasDesks = FloorDataHelper.hasBookableDesk(loc.companyOffices, officeId)
        val canAdd = userPermissionService.hasPermission(
          "Permission.Mobile.AddDeskBooking", settings.permissions
        )
        val single = FloorDataHelper.isFeatureEnabled(
          FeaturesEnum.EnableReservationSingleDesk, settings.companyFeatures
        )
        hasDesks && canAdd && single
      }
      POI_KIND_PARKING -> {
        val hasParking = FloorDataHelper.hasBookableParkingSpotForOffice(loc.companyOffices, officeId)
        val canAdd = userPermissionService.hasPermission(
          "Permission.Mobile.AddParkingSpaceBooking", settings.permissions
        )
        val enabled = FloorDataHelper.isFeatureEnabled(
          FeaturesEnum.EnableReservationParkingSpace, settings.companyFeatures
        )
        hasParking && canAdd && enabled
      }
      POI_KIND_AMENITIES -> {
        val hasAmenities = FloorDataHelper.hasAmenitiesOrChargers(loc.companyOffices, officeId)
        val enabled = FloorDataHelper.isFeatureEnabled(
          FeaturesEnum.EnableAmenitiesReservations, settings.companyFeatures
        )
        hasAmenities && enabled
      }
      else -> false
    }
  }

  /**
   * All three features must be enabled for zone booking.
   */
  private fun isZoneBookingEnabled(): Boolean {
    val settings = companySettings ?: return false
    return FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnableDeskReservationInZone, settings.companyFeatures
    ) && FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnablePoiGroups, settings.companyFeatures
    ) && FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnableDesksAccessibilityByGroup, settings.companyFeatures
    )
  }

  /**
   * Checks bookable rooms across all company offices, which is how the chip decides whether it
   * appears.
   */
  private fun hasRooms(): Boolean {
    val settings = companySettings ?: return false
    val loc = offices ?: return false
    val enabled = FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnableReservationSingleRoom, settings.companyFeatures
    )
    val canBook = userPermissionService.hasPermission(
      "Permission.Mobile.RoomBooking", settings.permissions
    )
    val hasRooms = FloorDataHelper.hasBookableRooms(loc.companyOffices)
    return enabled && hasRooms && canBook
  }

  private fun hasEnableMeetingWithoutRoomFeature(): Boolean {
    val settings = companySettings ?: return false
    return FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnableMeetingsWithoutRoom, settings.companyFeatures
    )
  }

  /**
   * Like hasRooms, this checks across all offices and needs the feature flag, bookable desks and
   * the booking permission.
   */
  private fun hasDesks(): Boolean {
    val settings = companySettings ?: return false
    val loc = offices ?: return false
    val single = FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnableReservationSingleDesk, settings.companyFeatures
    )
    val hasDesks = FloorDataHelper.hasBookableDesks(loc.companyOffices)
    val canBook = userPermissionService.hasPermission(
      "Permission.Mobile.DeskBooking", settings.permissions
    )
    return single && hasDesks && canBook
  }

  /**
   * Needs the parking feature flag, the booking permission and a bookable spot in any office.
   */
  private fun hasParkings(): Boolean {
    val settings = companySettings ?: return false
    val loc = offices ?: return false
    val enabled = FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnableReservationParkingSpace, settings.companyFeatures
    )
    val canBook = userPermissionService.hasPermission(
      "Permission.Mobile.ParkingSpaceBooking", settings.permissions
    )
    val hasParking = FloorDataHelper.hasBookableParkingSpots(loc.companyOffices)
    return enabled && hasParking && canBook
  }

  /**
   * No permission is checked for amenities, only their presence and the feature flag.
   */
  private fun hasAmenities(): Boolean {
    val settings = companySettings ?: return false
    val loc = offices ?: return false
    val hasAmenities = FloorDataHelper.hasBookingOrChargingAmenities(loc.companyOffices)
    val enabled = FloorDataHelper.isFeatureEnabled(
      FeaturesEnum.EnableAmenitiesReservations, settings.companyFeatures
    )
    return hasAmenities && enabled
  }

  /**
   * The when lists every ReservationType with no else, so adding a type needs a new branch here.
   */
  private fun checkIfCanShow(
    type: ReservationType,
    onlyOneTab: Boolean,
    reservationType: ReservationType?
  ): Boolean {
    val visible = when (type) {
      ReservationType.ZONE -> isZoneBookingEnabled()
      ReservationType.ROOM -> hasRooms() || hasEnableMeetingWithoutRoomFeature()
      ReservationType.DESK -> hasDesks()
      ReservationType.PARKING -> hasParkings()
      ReservationType.AMENITIES -> hasAmenities()
    }
    // Example: with onlyOneTab true and reservationType PARKING, a visible DESK chip still returns
    // false. With onlyOneTab true and reservationType null, no chip is shown.
    return visible && (!onlyOneTab || type == reservationType)
  }

  private fun updatePager() {
    // Clears the shared class-level state in ReservationsPagingDataSource before the new pager
    // starts loading.
    ReservationsPagingDataSource.clear()

    // The first load of 20 items covers two pages of 10, and maxSize 200 drops pages beyond that
    // limit. It stays above the Paging minimum of pageSize plus twice prefetchDistance, which is
    // 14.
    pagerFlow.value = Pager(
      config = PagingConfig(
        pageSize = 10,
        prefetchDistance = 2,
        enablePlaceholders = false,
        initialLoadSize = 20,
        maxSize = 200
      ),
      initialKey = null,
      pagingSourceFactory = {
        val poiKind = _uiState.value.availableFilters
          .find { it.id == _uiState.value.selectedFilterId }?.poiKind
        ReservationsPagingDataSource(
          apiService = apiRepository,
          companyKey = companyKey,
          reservationMap = reservationsMapCache,
          filterId = poiKind,
          daoRepository = daoRepository
        )
      }
    )
  }

  override fun onCleared() {
    super.onCleared()
    reservationsMapCache.clear()
    // This clear runs on the class rather than on an instance, so its state is emptied here as
    // well as when the pager is rebuilt.
    ReservationsPagingDataSource.clear()
  }

  /**
   * These codes are matched against FilterChipItem.poiKind and passed as filterId to the paging
   * source.
   */
  companion object {
    private const val POI_KIND_ROOM = 2
    private const val POI_KIND_DESK = 8
    private const val POI_KIND_PARKING = 9
    private const val POI_KIND_AMENITIES = 10
    private const val POI_KIND_ZONE = 11
  }
}
