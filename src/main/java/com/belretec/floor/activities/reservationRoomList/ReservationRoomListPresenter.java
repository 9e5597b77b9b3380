/*
 * Drives a list screen of bookable points of interest (rooms, desks, parking spots or amenities)
 * for one office, built on a PoiWithLevelsAdapter and refreshed with per-POI availability.
 * Creating, refreshing or resetting the screen runs loadRoomsAndLevels, which fills the cache;
 * loadInitialData then picks a type code and loadPois takes either the amenity path or the DAO
 * path. Each path reaches showPoiAdapter or showParkingAdapter, and those end by requesting
 * availability for the ids the adapter reports. In filter mode the server returns free ids,
 * officePois is narrowed into allPois, and the list is rebuilt. The presenter also routes row
 * clicks to calendar or create screens and refreshes external provider tokens on resume.
 */
package com.belretec.floor.activities.reservationRoomList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOld;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersActivity;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersActivity;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarActivity;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersActivity;
import com.belretec.floor.adapters.PoiWithLevelsAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.CompanyExistsResponse;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.FindFreeDesksRequest;
import com.belretec.floor.models.FindFreeParkingRoomsRequest;
import com.belretec.floor.models.FindFreeRoomsRequest;
import com.belretec.floor.models.GoogleRefreshedToken;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.PoiAvailabilityRequest;
import com.belretec.floor.models.PoiWithLevelsAdapterRow;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.AmenityType;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import app.equipment.DeskEquipmentMapper;
import app.poi.PoiRowMapper;
import properties.PropertyHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * The kind of list shown is never stored here; it is derived again from the view's flags on each
 * call (see getReservationType). Most work runs through background disposables and API callbacks,
 * so the fields below are read and replaced across several asynchronous steps.
 */
public class ReservationRoomListPresenter extends BasePresenter<ReservationPoiListView> implements ReservationPoiListPresenter {

    /**
     * Filled by onDataLoaded. cache.levels is read by loadInitialData and onFreePoisFound without
     * a null check, so a successful levels load must come before either of them.
     */
    private final ReservationCache cache = new ReservationCache();
    @Inject CompanyDataRepository dataService;
    @Inject PoiRowMapper timeSlotHelper;
    @Inject DeskEquipmentMapper equipmentHelper;
    @Inject PropertyHelper propertyHelper;
    @Inject PhotoService localizationService;
    /**
     * The POIs that are rendered. It is replaced on each load, and in filter mode it is cleared
     * and refilled with only the free POIs.
     */
    private List<CompanyPoi> allPois = Collections.emptyList();
    /**
     * Source list for free-id filtering. On the DAO path it is a copy of the loaded list. On the
     * amenity path it is the full company list, which is not narrowed to the office.
     */
    private List<CompanyPoi> officePois = Collections.emptyList();
    /**
     * Ids reported by the most recently built adapter. They form the body of every availability
     * request, so they must be refreshed before loadAvailabilityForView runs.
     */
    private List<Integer> freePoiIds = Collections.emptyList();
    /**
     * Stays null until the first successful availability response. Each new adapter receives the
     * last known map, so a rebuilt list shows the previous availability until the new response
     * arrives.
     */
    private Map<Integer, PoiAvailability> availabilityByPoi = null;
    /**
     * Set to true by loadPoisForType and back to false by resetFilters. refreshView leaves it as
     * it is. It decides whether a row click opens the calendar or a create screen, and whether the
     * parking accessibility dialog can appear.
     */
    private boolean filterMode = false;
    /**
     * Final list cleared and refilled in place on each amenity load. Adapters receive this same
     * instance.
     */
    private final List<AmenityType> amenityTypes = new ArrayList<>();
    /**
     * Desk-only data from loadEquipmentThenShow, given to the adapter in showPoiAdapter. It stays
     * null until a desk load succeeds.
     */
    private Map<Integer, List<PoiEquipment>> equipmentByPoi = null;
    /**
     * Passed to the desk and parking filter screens as the choices offered there. Empty until a
     * desk load has run.
     */
    private List<PoiEquipment> uniqueEquipment = Collections.emptyList();
    /**
     * Unique desk property values from propertyHelper, offered by the filter screens in the same
     * way as uniqueEquipment.
     */
    private List<String> uniqueProperties = Collections.emptyList();

    /**
     * The view is injected and handed to BasePresenter, which getView() reads from later.
     */
    @Inject
    public ReservationRoomListPresenter(ReservationPoiListView view) {
        super(view);
    }

    /**
     * Amenity views take the zip path. Every other view loads POIs per level from the DAO.
     * typeCode is passed along so the amenity path can fall back to the DAO load on failure.
     */
    private void loadPois(final int officeId, final List<CompanyLevel> levels, final int typeCode) {
        if (getView().isAmenities()) {
            loadAmenities(officeId, levels, typeCode);
        } else {
            loadPoisForLevels(officeId, levels, typeCode);
        }
    }

    /**
     * Fetches all company POIs and the amenity definitions in parallel on the io scheduler. Both
     * must succeed before the list is shown.
     */
    private void loadAmenities(final int officeId, final List<CompanyLevel> levels, final int typeCode) {

        // Load POIs
        final Single<List<CompanyPoi>> poiList = dataService.getCompanyPois(getView().getCompanyKey())
                .subscribeOn(Schedulers.io());

        // Load Amenities
        final Single<Amenities> amenityList = dataService.getAmenities(getView().getCompanyKey())
                .subscribeOn(Schedulers.io());

        // zip emits once both Singles succeed. If either fails, onLoadPoisFailed falls back to the
        // level load. The loading indicator is shown when the subscription starts, and doFinally
        // hides it on success, error or disposal.
        getBackgroundDisposables().add(Single.zip(poiList, amenityList, Pair::new)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRequestStarted)
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onAmenitiesLoaded(officeId, levels, data),
                        error -> onLoadPoisFailed(officeId, levels, typeCode, error))
        );
    }

    /**
     * Stores the amenity types, then renders only the POIs of the current office. officePois keeps
     * the whole unfiltered company list.
     */
    private void onAmenitiesLoaded(
            final int officeId,
            final List<CompanyLevel> levels,
            final Pair<List<CompanyPoi>, Amenities> data) {

        // Clearing first keeps repeated loads from adding the same types twice to the shared list.
        amenityTypes.clear();
        amenityTypes.addAll(data.getSecond().getAmenityTypes());

        this.allPois = filterPoisByOffice(data.getFirst());
        this.officePois = data.getFirst();
        showPoiAdapter(officeId, levels, allPois);
    }

    /**
     * Logs the failure and falls back to the DAO load with the same type code. amenityTypes keeps
     * whatever the last successful amenity load put in it, which is empty if none has succeeded.
     */
    private void onLoadPoisFailed(final int officeId,
            final List<CompanyLevel> levels,
            final int typeCode,
            final Throwable throwable) throws Exception {
        Timber.e(throwable);
        loadPoisForLevels(officeId, levels, typeCode);
    }

    /**
     * The Disposable parameter is ignored. It is there only so the method fits the Consumer that
     * doOnSubscribe expects.
     */
    private void onRequestStarted(final io.reactivex.disposables.Disposable __) throws Exception {
        showLoading(false);
    }

    /**
     * Re-runs the initial type dispatch. It is called only after the merged levels and POI load
     * has completed.
     */
    private void reloadData() {
        loadInitialData();
    }

    /**
     * Shows a failure dialog when not in filter mode, the company enables parking accessibility by
     * group, and the parking adapter produced no ids. For example, a user whose groups reach no
     * spot gets zero rows and sees this dialog.
     */
    private void checkParkingAccessibility(final List<Integer> freePoiIds) {
        if (!filterMode && hasFeature(CompanyFeature.FeaturesEnum.EnableParkingSpotsAccessibilityByGroup)
                && freePoiIds.size() == 0) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getString(R.string.view_35_text_30));
        }
    }

    /**
     * Checks the feature against the company settings held by the view, so those settings must
     * already be available there.
     */
    private boolean hasFeature(CompanyFeature.FeaturesEnum featured) {
        return FloorDataHelper.isFeatureEnabled(featured,
                getView().getCompanySettings().getCompanyFeatures());
    }

    /**
     * The intent and result code are ignored. Returning from the create screen only re-requests
     * availability for the current list.
     */
    private void onCreateResult(final Intent __, final int ___) {
        loadAvailabilityForView();
    }

    /**
     * As with onCreateResult, returning from the calendar only refreshes availability. The POI
     * list itself is not reloaded.
     */
    private void onRoomCalendarResult(final Intent __, final int ___) {
        loadAvailabilityForView();
    }

    /**
     * The bottom bar is shown while the search runs. It is hidden by the error callbacks,
     * onFreePoisFound or onFreePoisFailed. AMENITIES and ROOM both fall through to the room
     * search.
     */
    private void findFreeItems(ReservationType type) {
        getView().showBottomBar();

        if (type == ReservationType.DESK) {
            findFreeDesks();
        } else if (type == ReservationType.PARKING) {
            findFreeParkingSpots();
        } else {
            findFreeRooms();
        }
    }

    /**
     * Sends the desk search, filtered by the time window, the selected properties and the selected
     * equipment. The ids returned are used to narrow officePois.
     */
    private void findFreeDesks() {
        getBackgroundDisposables().add(apiRepository.getFreeDesks(getView().getCompanyKey(),
                buildFreeDesksRequest(),
                new ApiRepository.ApiCallback<List<Long>>() {
                    @Override
                    public void onSuccess(final List<Long> response) {
                        filterPoisByIds(response, getReservationType());
                    }

                    @Override
                    public void onError(final ApiException exception) {
                        getView().hideBottomBar();
                        // A denied consent ends quietly. The bottom bar is already hidden and no
                        // dialog is shown.
                        if (exception.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, exception.getMessage());
                    }
                }));
    }

    /**
     * Combines the view's date and times into one start and one end instant, then copies the
     * selected filters into the request.
     */
    private FindFreeDesksRequest buildFreeDesksRequest() {
        final Date meetingDate = getView().getMeetingDate();
        final Date meetingFrom = getView().getMeetingTimeFrom();
        final Date meetingTo = getView().getMeetingTimeTo();

        // A single extractor Calendar is shared by both merges. This works because each merge
        // calls setTime on it before reading hour and minute.
        final Calendar extractor = Calendar.getInstance();
        final Date startDate = mergeStartTime(meetingDate, meetingFrom, extractor);
        final Date endDate = mergeEndTime(meetingDate, meetingTo, extractor);

        final FindFreeDesksRequest request = new FindFreeDesksRequest(startDate, endDate);
        request.setDeskPropertyList(getView().getSelectedProperties());

        // Only equipment ids go to the server. For example, selecting equipment with ids 4 and 7
        // sends the list [4, 7].
        final List<Integer> ids = new ArrayList<>();

        for (PoiEquipment e : getView().getSelectedEquipment()) {
            ids.add(e.getId());
        }
        request.setEquipmentList(ids);
        return request;
    }

    @NotNull
    private Date mergeEndTime(Date meetingDate, Date meetingTo, Calendar extractor) {
        final Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(meetingDate);
        extractor.setTime(meetingTo);
        endCalendar.set(Calendar.HOUR_OF_DAY, extractor.get(Calendar.HOUR_OF_DAY));
        endCalendar.set(Calendar.MINUTE, extractor.get(Calendar.MINUTE));
        return endCalendar.getTime();
    }

    @NotNull
    private Date mergeStartTime(Date meetingDate, Date meetingFrom, Calendar extractor) {
        final Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(meetingDate);
        extractor.setTime(meetingFrom);
        startCalendar.set(Calendar.HOUR_OF_DAY, extractor.get(Calendar.HOUR_OF_DAY));
        startCalendar.set(Calendar.MINUTE, extractor.get(Calendar.MINUTE));
        startCalendar.set(Calendar.SECOND, 2);
        return startCalendar.getTime();
    }

    /**
     * Same callback flow as findFreeDesks, but the parking request carries only the time window
     * and no property or equipment filters.
     */
    private void findFreeParkingSpots() {
        getBackgroundDisposables().add(apiRepository.getFreeParkingSpots(getView().getCompanyKey(),
                prepareFindFreeParkingSpotsRequest(),
                new ApiRepository.ApiCallback<List<Long>>() {
                    @Override
                    public void onSuccess(final List<Long> response) {
                        filterPoisByIds(response, getReservationType());
                    }

                    @Override
                    public void onError(final ApiException exception) {
                        getView().hideBottomBar();
                        if (exception.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, exception.getMessage());
                    }
                }));
    }

    /**
     * Builds the parking search window with the same start and end merge used for desks and rooms.
     */
    private FindFreeParkingRoomsRequest prepareFindFreeParkingSpotsRequest() {
        final Date meetingDate = getView().getMeetingDate();
        final Date meetingFrom = getView().getMeetingTimeFrom();
        final Date meetingTo = getView().getMeetingTimeTo();

        final Calendar extractor = Calendar.getInstance();
        final Date startDate = mergeStartTime(meetingDate, meetingFrom, extractor);
        final Date endDate = mergeEndTime(meetingDate, meetingTo, extractor);

        return new FindFreeParkingRoomsRequest(startDate, endDate);
    }

    /**
     * Same callback flow as the desk and parking searches. It also runs for the amenity type,
     * because findFreeItems sends every non-desk, non-parking type here.
     */
    private void findFreeRooms() {
        getBackgroundDisposables().add(apiRepository.getFreeRooms(getView().getCompanyKey(),
                buildFreeRoomsRequest(),
                new ApiRepository.ApiCallback<List<Long>>() {
                    @Override
                    public void onSuccess(final List<Long> response) {
                        filterPoisByIds(response, getReservationType());
                    }

                    @Override
                    public void onError(final ApiException exception) {
                        getView().hideBottomBar();
                        if (exception.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, exception.getMessage());
                    }
                }));
    }

    /**
     * Room search adds the selected accessories and the minimum capacity to the merged time
     * window.
     */
    private FindFreeRoomsRequest buildFreeRoomsRequest() {
        final FindFreeRoomsRequest request = new FindFreeRoomsRequest();
        request.setAccessories(getView().getAccessories());
        request.setMinCapacity(getView().getMinRoomCapacity());

        final Date meetingDate = getView().getMeetingDate();
        final Date meetingFrom = getView().getMeetingTimeFrom();
        final Date meetingTo = getView().getMeetingTimeTo();

        final Calendar extractor = Calendar.getInstance();
        final Date startDate = mergeStartTime(meetingDate, meetingFrom, extractor);
        final Date endDate = mergeEndTime(meetingDate, meetingTo, extractor);

        request.setStartDate(startDate);
        request.setEndDate(endDate);

        return request;
    }

    /**
     * Rebuilds allPois from officePois, keeping only the POIs whose id the server returned.
     * onFreePoisFound then renders the result.
     */
    private void filterPoisByIds(final List<Long> idsList, final ReservationType type) {
        // Clearing first means allPois ends with only the matches. Clearing it cannot empty
        // officePois, because onPoisLoaded stores officePois as a separate copy.
        allPois.clear();

        // The filter runs on the io scheduler. Each match is appended on the main thread, and
        // completion triggers rendering, so the adapter never sees a half-filled list.
        getBackgroundDisposables().add(Observable.fromIterable(officePois)
                .filter(companyPoi -> isPoiInList(idsList, companyPoi))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> onFreePoisFound(type))
                .subscribe(this::addFreePoi, this::onFreePoisFailed));
    }

    /**
     * Resolves the office's levels from cache.levels, renders the narrowed list, and then asks for
     * availability of the new rows.
     */
    private void onFreePoisFound(ReservationType type) throws Exception {
        getView().hideBottomBar();

        final int officeId = getView().getOfficeId();
        final CompanyOffice companyOffice = FloorDataHelper.findOfficeById(
                getView().getOffices().getCompanyOffices(), officeId);
        final List<CompanyLevel> companyLevelList = FloorDataHelper.
                getLevelsForOffice(cache.levels.getLevels(), companyOffice);

        if (type == ReservationType.PARKING) {
            final String userEmail = getView().getUserCredentials().getUserEmail();
            final String companyKey = getView().getCompanyKey();

            // Waits synchronously for the stored profile, which supplies the parking spots
            // assigned to the user.
            UserCompanyProfile userProfile = daoRepository
                    .getUserCompanyProfile(companyKey, userEmail).blockingGet();

            showParkingAdapter(officeId, companyLevelList, allPois, userProfile);
        } else {
            showPoiAdapter(officeId, companyLevelList, allPois);
        }

        // Availability is requested by search type. AMENITIES and ROOM both end in the ROOM
        // branch.
        if (type == ReservationType.DESK) {
            loadAvailabilities(ReservationType.DESK);
        } else if (type == ReservationType.PARKING) {
            loadAvailabilities(ReservationType.PARKING);
        } else {
            loadAvailabilities(ReservationType.ROOM);
        }
    }

    /**
     * Called once for each matching POI, on the main thread.
     */
    private void addFreePoi(CompanyPoi object) throws Exception {
        allPois.add(object);
    }

    /**
     * Logs the error and hides the bottom bar. No dialog is shown, and allPois keeps whatever
     * matches were added before the failure.
     */
    private void onFreePoisFailed(Throwable e) throws Exception {
        Timber.e(e);
        getView().hideBottomBar();
    }

    /**
     * The id is cast to long because List<Long>.contains with a boxed Integer would never match.
     * For example, id 12 must become 12L to match a server id of 12.
     */
    private static boolean isPoiInList(List<Long> idsList, CompanyPoi companyPoi) throws Exception {
        return idsList.contains((long) companyPoi.getId());
    }

    /**
     * Keeps only POIs whose office id equals the view's current office. For example, with office 3
     * and POIs in offices 3, 5 and 3, the result has two entries. A null or empty input is
     * returned as is, not copied.
     */
    private List<CompanyPoi> filterPoisByOffice(List<CompanyPoi> companyPois) {
        if (companyPois != null && !companyPois.isEmpty()) {
            List<CompanyPoi> pois = new ArrayList<>();
            int officeId = getView().getOfficeId();
            for (CompanyPoi companyPoi : companyPois) {
                if (companyPoi.getOfficeId() != officeId) {
                    continue;
                }

                pois.add(companyPoi);
            }

            return pois;
        } else {
            return companyPois;
        }
    }

    /**
     * Loads the user's company profile before rendering parking rows, because those rows need the
     * spots assigned to the user. A failure is only logged, and no list is shown.
     */
    private void loadPoisForParking(final int officeId,
            final List<CompanyLevel> levels,
            final List<CompanyPoi> pois) {

        final String userEmail = getView().getUserCredentials().getUserEmail();
        final String companyKey = getView().getCompanyKey();

        getBackgroundDisposables()
                .add(daoRepository.getUserCompanyProfile(companyKey, userEmail)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> onParkingProfileLoaded(officeId,
                                levels,
                                pois,
                                data),
                                Timber::e)
                );
    }

    /**
     * Asks the DAO for the office's POIs of the given type code. The callback receives the result
     * in a ValueHolder.
     */
    private void loadPoisForLevels(
            final int officeId, final List<CompanyLevel> levels, final int typeCode) {
        daoRepository.loadPois(getView().getCompanyKey(), officeId, typeCode,
                data -> onPoisLoaded(typeCode, officeId, levels, data));
    }

    /**
     * Stores the loaded POIs and then branches by reservation type. Parking first waits for the
     * user's profile, desks first load equipment, and other types render at once.
     */
    private void onPoisLoaded(final int typeCode,
            final int officeId,
            final List<CompanyLevel> levels,
            final ValueHolder<List<CompanyPoi>> data) throws Exception {

        final List<CompanyPoi> value = data.getValue();
        // For type code 2, the list is used only when single-room reservation is enabled.
        // Otherwise allPois keeps its previous value, which is the empty list on a first load.
        if ((typeCode != 2) || hasFeature(
                CompanyFeature.FeaturesEnum.EnableReservationSingleRoom)) {
            allPois = value;
        }
        // Always updated, and kept as its own copy so that later clearing of allPois in filter
        // mode leaves this source intact.
        officePois = new ArrayList<>(data.getValue());

        final ReservationType reservationType = getReservationType();
        if (reservationType == ReservationType.PARKING) {
            loadPoisForParking(officeId, levels, allPois);
        } else if (reservationType == ReservationType.DESK) {
            loadDeskLevels(officeId, levels, allPois);
        } else {
            showPoiAdapter(officeId, levels, allPois);
        }
    }

    /**
     * Fetches the company's equipment before rendering, so desk rows can show their equipment. A
     * failure is only logged, and no list is shown.
     */
    private void loadDeskLevels(final int officeId,
            final List<CompanyLevel> levels,
            final List<CompanyPoi> companyPois) {
        getBackgroundDisposables()
                .add(dataService.getPoiEquipment(getView().getCompanyKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(equipmentList ->
                                        loadEquipmentThenShow(companyPois, officeId, levels,
                                                equipmentList),
                                Timber::e)
                );
    }

    /**
     * Builds the POI-to-equipment map for the given POIs, then derives the unique equipment and
     * property lists offered later by openFilters, and finally renders the list.
     */
    private void loadEquipmentThenShow(final List<CompanyPoi> companyPois,
            int officeId,
            List<CompanyLevel> levels,
            List<PoiEquipment> poiEquipments) throws Exception {

        equipmentByPoi = equipmentHelper.createPoiIdToDeskEquipmentMap(poiEquipments, companyPois);
        uniqueEquipment = equipmentHelper.getUniqueEquipment(equipmentByPoi);
        uniqueProperties = propertyHelper.getUniquePropertyList(companyPois);

        showPoiAdapter(officeId, levels, companyPois);
    }

    /**
     * Builds a fresh adapter each time. The order matters: rows are set through setLevels, ids are
     * then read back into freePoiIds, and only after that is availability requested and the empty
     * message updated.
     */
    private void showPoiAdapter(final int officeId,
            final List<CompanyLevel> levels,
            final List<CompanyPoi> companyPois) {

        final ReservationType reservationType = getReservationType();
        final PoiWithLevelsAdapter adapter = new PoiWithLevelsAdapter(officeId,
                branding,
                webLocalizationService,
                filterMode,
                getView().isDirectlyRoomReservation(),
                amenityTypes,
                timeSlotHelper,
                reservationType,
                localizationService);
        adapter.setAvailability(availabilityByPoi);

        // Desk lists show availability only with desk permission and the single-desk feature.
        // Every other type uses the room permission and feature check.
        adapter.setShowAvailability((reservationType == ReservationType.DESK) ? isQrFeatureEnabled()
                : hasRoomFilters());
        if (reservationType == ReservationType.DESK) {
            adapter.setEquipment(equipmentByPoi);
        }
        getView().setupRecyclerView(adapter);

        bindItemClickListener(adapter);
        if (getView().isRoomType()) {
            adapter.prepareHeader();
        }
        // The meeting-without-room flag and the amenity flag decide which extra rows the adapter
        // builds along with the POIs.
        adapter.setLevels(levels,
                companyPois,
                hasFeature(CompanyFeature.FeaturesEnum.EnableMeetingsWithoutRoom),
                getView().isAmenities());
        // Read after setLevels so the ids match the rows just built. loadAvailabilityForView below
        // sends exactly these ids.
        freePoiIds = adapter.getCompanyPoiIds();

        loadAvailabilityForView();

        updateEmptyMessage(adapter);
    }

    /**
     * The message is visible only when the adapter has no items. Desk and parking lists get their
     * own texts, and rooms and amenities share the third text.
     */
    private void updateEmptyMessage(PoiWithLevelsAdapter adapter) {
        final int visibility = adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE;
        String message;
        if (getView().isDesks()) {
            message = webLocalizationService.getString(R.string.view_35_text_20);
        } else if (getView().isParkings()) {
            message = webLocalizationService.getString(R.string.view_35_text_28);
        } else {
            message = webLocalizationService.getString(R.string.view_35_text_4);
        }
        getView().setEmptyMessage(visibility, message);
    }

    /**
     * Parking variant of showPoiAdapter. Rows come from setParkingRows, which also receives the
     * profile's assigned parking POIs, and availability visibility follows the parking permission
     * and feature check.
     */
    private void showParkingAdapter(final int officeId,
            final List<CompanyLevel> levels,
            final List<CompanyPoi> companyPois,
            final UserCompanyProfile userProfile) {

        final ReservationType reservationType = getReservationType();
        final PoiWithLevelsAdapter adapter = new PoiWithLevelsAdapter(officeId,
                branding,
                webLocalizationService,
                filterMode,
                getView().isDirectlyRoomReservation(),
                amenityTypes,
                timeSlotHelper,
                reservationType,
                localizationService);
        adapter.setAvailability(availabilityByPoi);
        adapter.setShowAvailability(hasPoiFilters());
        getView().setupRecyclerView(adapter);

        bindItemClickListener(adapter);
        // userProfile is dereferenced here, so both callers must supply a loaded profile.
        adapter.setParkingRows(companyPois,
                userProfile.getAssignedParkingPOIs(),
                levels,
                hasFeature(CompanyFeature.FeaturesEnum.EnableMeetingsWithoutRoom),
                webLocalizationService);
        freePoiIds = adapter.getCompanyPoiIds();

        loadAvailabilityForView();
        // Runs after freePoiIds is updated, so an empty parking result can raise the accessibility
        // dialog.
        checkParkingAccessibility(freePoiIds);

        updateEmptyMessage(adapter);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        loadRoomsAndLevels(getView().getCompanyKey());
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();

        final AuthorizationType authType = getAuthorizationType();
        if (authType != AuthorizationType.none) {
            checkExternalAuth();
        }
    }

    @Override
    public void loadPoisForType(ReservationType reservationType) {
        filterMode = true;
        findFreeItems(reservationType);
    }

    /**
     * Loads levels, and POIs too for every type except amenities, which fetch their POIs later in
     * loadAmenities.
     */
    private void loadRoomsAndLevels(final String companyKey) {
        final Single<Levels> roomLevels = dataService.getLevels(companyKey)
                .subscribeOn(Schedulers.io());

        final List<Single<?>> asyncList = new ArrayList<>();
        asyncList.add(roomLevels);

        if (getReservationType() != ReservationType.AMENITIES) {
            final Single<List<CompanyPoi>> poiList = dataService.getCompanyPois(companyKey)
                    .subscribeOn(Schedulers.io());

            asyncList.add(poiList);
        }

        // merge delivers each result as it arrives, in completion order. onLevelsLoadComplete runs
        // only after every source has succeeded. On an error, onDataLoadFailed shows a dialog and
        // completion never runs.
        getBackgroundDisposables().add(Single.merge(asyncList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::onLevelsLoadComplete)
                    .subscribe(this::onDataLoaded, this::onDataLoadFailed)
        );
    }

    /**
     * Tells results apart by runtime type. An empty POI list cannot be recognised as POIs, so it
     * is ignored and cache.pois keeps its earlier value.
     */
    private void onDataLoaded(final Object o) throws Exception {
        if (o instanceof List) {
            final List list = (List) o;
            if (!list.isEmpty() && list.get(0) instanceof CompanyPoi) {
                cache.pois = filterPoisByOffice((List<CompanyPoi>) o);
            }
        } else if (o instanceof Levels) {
            cache.levels = (Levels) o;
        }
    }

    /**
     * Turns a missing or empty POI cache into the shared empty list, then runs the type dispatch,
     * which needs cache.levels from the same merge.
     */
    private void onLevelsLoadComplete() throws Exception {
        if (cache.pois == null || cache.pois.isEmpty()) {
            cache.pois = Collections.emptyList();

        }
        reloadData();
        getView().hideBottomBar();
    }

    /**
     * Hides the progress bar and shows the error message. The list is not reloaded.
     */
    private void onDataLoadFailed(final Throwable error) throws Exception {
        getView().hideBottomBar();
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
    }

    @Override
    public boolean isQrFeatureEnabled() {
        final boolean hasPermission = userPermissionService.hasPermission("Permission.Mobile.AddDeskBooking",
                getView().getPermissions());
        final boolean hasFeature = hasFeature(CompanyFeature.FeaturesEnum.EnableReservationSingleDesk);
        return hasPermission && hasFeature;
    }

    @Override
    public boolean hasRoomFilters() {
        final boolean hasPermission = userPermissionService.hasPermission("Permission.Mobile.AddRoomBooking",
                getView().getPermissions());
        final boolean hasFeature = hasFeature(CompanyFeature.FeaturesEnum.EnableReservationSingleRoom);
        return hasPermission && hasFeature;
    }

    @Override
    public boolean hasPoiFilters() {
        final boolean hasPermission = userPermissionService.hasPermission(
                "Permission.Mobile.AddParkingSpaceBooking",
                getView().getPermissions());
        final boolean hasFeature = hasFeature(CompanyFeature.FeaturesEnum.EnableReservationParkingSpace);
        return hasPermission && hasFeature;
    }

    @Override
    public void refreshView() {
        getView().showBottomBar();
        loadRoomsAndLevels(getView().getCompanyKey());

        final AuthorizationType authType = getAuthorizationType();
        if (authType != AuthorizationType.none) {
            checkExternalAuth();
        }
    }

    @Override
    public void resetFilters() {
        filterMode = false;
        getView().showBottomBar();
        loadRoomsAndLevels(getView().getCompanyKey());
    }

    @Override
    public void openFilters() {
        if (getReservationType() == ReservationType.DESK) {
            final Bundle deskFilterArgs = ReservationDeskFiltersActivity.getInstanceBundle(
                    getView().getCompanyKey(),
                    branding.getColorString(),
                    getView().getMeetingDate(),
                    getView().getMeetingTimeFrom(),
                    getView().getMeetingTimeTo(),
                    uniqueEquipment,
                    uniqueProperties,
                    getView().getSelectedEquipment(),
                    getView().getSelectedProperties(),
                    getView().getCompanySettings(),
                    false);
            navigationService.startActivityForResult(ReservationDeskFiltersActivity.class,
                    this,
                    deskFilterArgs,
                    ReservationDeskFiltersActivity.ACTIVITY_REQUEST_CODE,
                    this::onDeskFiltersResult);
        } else if (getReservationType() == ReservationType.PARKING) {
            // The parking filter screen also receives the unique equipment and properties gathered
            // on the desk path, which stay empty if that path has not run.
            final Bundle deskFilterArgs = ReservationParkingSpotFiltersActivity
                    .getInstanceBundle(
                            getView().getCompanyKey(),
                            branding.getColorString(),
                            getView().getMeetingDate(),
                            getView().getMeetingTimeFrom(),
                            getView().getMeetingTimeTo(),
                            uniqueEquipment,
                            uniqueProperties,
                            getView().getSelectedEquipment(),
                            getView().getSelectedProperties(),
                            getView().getCompanySettings());
            navigationService.startActivityForResult(ReservationParkingSpotFiltersActivity.class,
                    this,
                    deskFilterArgs,
                    1234,
                    this::onParkingFiltersResult);
        } else {
            String userEmail = getView().getUserCredentials().getUserEmail();
            String companyKey = getView().getCompanyKey();

            // Waits synchronously for the user's profile, which the room filter screen receives
            // with its arguments.
            UserCompanyProfile userProfile = daoRepository
                    .getUserCompanyProfile(companyKey, userEmail).blockingGet();

            final Bundle roomFilterArgs = ReservationRoomFiltersActivity.buildArguments(
                    getView().getCompanyKey(),
                    branding.getColorString(),
                    getView().getMinRoomCapacity(),
                    getView().getMeetingDate(),
                    getView().getMeetingTimeFrom(),
                    getView().getMeetingTimeTo(),
                    getView().getAccessories(),
                    false,
                    getView().getCompanySettings(),
                    userProfile);
            navigationService.startActivityForResult(ReservationRoomFiltersActivity.class,
                    this,
                    roomFilterArgs,
                    1234,
                    this::onRoomFiltersResult);
        }
    }

    /**
     * A null intent leaves the view unchanged. Otherwise the room search fields are restored from
     * the extras.
     */
    private void onRoomFiltersResult(final Intent data, final int resultCode) {
        if (data != null) {
            final Bundle extras = data.getExtras();
            getView().restoreRoomState(extras);
        }
    }

    /**
     * Same pattern for parking: a null intent is ignored, and the extras go to restoreSearchState.
     */
    private void onParkingFiltersResult(final Intent data, final int resultCode) {
        if (data != null) {
            final Bundle extras = data.getExtras();
            getView().restoreSearchState(extras);
        }
    }

    /**
     * Same pattern for desks: a null intent is ignored, and the extras go to restorePoiState.
     */
    private void onDeskFiltersResult(final Intent data, final int resultCode) {
        if (data != null) {
            final Bundle extras = data.getExtras();
            getView().restorePoiState(extras);
        }
    }

    @Override
    public void onQrClicked() {

        Bundle checkInOutArgs = CheckInCheckOutActivity.getInstanceBundle(
                getView().getCompanyKey(),
                getReservationType());
        navigationService.startActivityWithBundle(CheckInCheckOutActivity.class, checkInOutArgs);
    }

    /**
     * Picks the availability type from the view flags, in the order room, desks, parkings. When no
     * flag matches, no request is sent.
     */
    private void loadAvailabilityForView() {
        if (getView().isRoomType()) {
            loadAvailabilities(ReservationType.ROOM);
        } else if (getView().isDesks()) {
            loadAvailabilities(ReservationType.DESK);
        } else if (getView().isParkings()) {
            loadAvailabilities(ReservationType.PARKING);
        }
    }

    /**
     * Requests availability for the ids in freePoiIds and pushes the result to the view. A success
     * replaces the whole map, and an error sends an empty one.
     */
    private void loadAvailabilities(final ReservationType reservationType) {
        getBackgroundDisposables().add(apiRepository.getPoiAvailability(reservationType,
                getView().getCompanyKey(),
                new PoiAvailabilityRequest(freePoiIds),
                new ApiRepository.ApiCallback<List<PoiAvailability>>() {
                    @Override
                    public void onSuccess(final List<PoiAvailability> response) {
                        availabilityByPoi = new HashMap<>();
                        for (final PoiAvailability poiAvailability : response) {
                            // Blank times are stored unchanged. Other times are replaced with the
                            // value that DateFormats.parseTodayTime returns.
                            if (!AppUtils.isBlank(poiAvailability.getTime())) {
                                poiAvailability
                                        .setTime(DateFormats.parseTodayTime(
                                                poiAvailability.getTime()));
                            }
                            // Keyed by POI id. If the response holds the same id twice, the later
                            // entry wins.
                            availabilityByPoi
                                    .put(poiAvailability.getPoiId(), poiAvailability);
                        }
                        getView().updateAvailability(availabilityByPoi);
                    }

                    @Override
                    public void onError(final ApiException exception) {
                        // On error the view receives an empty map, but availabilityByPoi keeps its
                        // last successful value for adapters built later.
                        final HashMap<Integer, PoiAvailability> map = new HashMap<>();
                        getView().updateAvailability(map);
                    }
                }));
    }

    /**
     * A null token means nothing is stored for this user and type, so no refresh is attempted.
     */
    private void onExternalTokenLoaded(final AuthorizationType authType,
            final ValueHolder<ExternalProviderToken> tokenReceiver) throws Exception {
        if (tokenReceiver.getValue() != null) {
            authorizeProvider(tokenReceiver.getValue(), authType);
        }
    }

    /**
     * Refreshes the stored provider token, then sends the new access and refresh tokens through
     * sendRefreshedTokens. Types other than google and the two office365 values do nothing.
     */
    private void authorizeProvider(final ExternalProviderToken externalToken,
            final AuthorizationType authType) {
        switch (authType) {
            case google: {
                getBackgroundDisposables()
                        .add(apiRepository.refreshGoogleOauthToken(externalToken,
                                new ApiRepository.ApiCallback<GoogleRefreshedToken>() {
                                    @Override
                                    public void onSuccess(
                                            final GoogleRefreshedToken googleRefreshedToken) {
                                        if (googleRefreshedToken != null) {
                                            externalToken.setAccessToken(
                                                    googleRefreshedToken.getAccessToken());
                                            // expiresIn is in seconds, and multiplying by 1000L
                                            // keeps the product in long arithmetic. For example,
                                            // 3600 gives an expiry of now plus 3,600,000 ms.
                                            final Date expireDate = new Date(System
                                                    .currentTimeMillis() + googleRefreshedToken
                                                    .getExpiresIn() * 1000L);
                                            externalToken.setExpireDate(expireDate);
                                            // The token is saved, and its save result is
                                            // deliberately discarded by ignoreResult.
                                            daoRepository
                                                    .subscribeExternalToken(externalToken,
                                                            holder -> ignoreResult(holder));
                                            sendRefreshedTokens(
                                                    externalToken.getAccessToken(),
                                                    externalToken.getRefreshToken());
                                        }
                                    }

                                    private void ignoreResult(
                                            final ValueHolder<ExternalProviderToken> longValueHolder)
                                            throws Exception {

                                    }

                                    @Override
                                    public void onError(ApiException exception) {
                                        Timber.e(exception);
                                    }
                                }));
                break;
            }
            case office365:
            case office365_with_places: {

                // First checks the company by its short name. The response supplies the
                // authorization type and provider data for the refresh, and the refreshed token is
                // then synced. Any error in the chain is only logged.
                getBackgroundDisposables()
                        .add(apiRepository.checkIsCompanyExist(
                                getView().getCompanySettings().getShortName())
                                .flatMapSingle(response -> authorizeOffice365(externalToken, response))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(token -> saveOffice365Token(token),
                                        Timber::e)
                        );
                break;
            }
        }
    }

    /**
     * Forwards the refreshed office365 tokens to the same sync that the google branch uses.
     */
    private void saveOffice365Token(final ExternalProviderToken token) throws Exception {
        sendRefreshedTokens(token.getAccessToken(), token.getRefreshToken());
    }

    /**
     * Sends both tokens to the QR code sync endpoint. The response body is ignored and errors are
     * only logged.
     */
    private void sendRefreshedTokens(final String accessToken, final String refreshToken) {
        getBackgroundDisposables().
                add(apiRepository.syncReservationQrCodes(getView().getCompanyKey(),
                        accessToken,
                        refreshToken,
                        new ApiRepository.ApiCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(final ResponseBody response) {

                            }

                            @Override
                            public void onError(final ApiException exception) {
                                Timber.e(exception);
                            }
                        }));
    }

    /**
     * Every adapter built here routes clicks to onPoiRowClicked.
     */
    private void bindItemClickListener(final PoiWithLevelsAdapter adapter) {
        adapter.setOnItemClickListener(this::onPoiRowClicked);
    }

    /**
     * The meeting-without-room row comes first, and header rows are ignored. Outside filter mode a
     * click opens the POI calendar. In filter mode it opens a create screen prefilled with the
     * searched date and times.
     */
    private void onPoiRowClicked(PoiWithLevelsAdapterRow row) {
        if (row.isForRedirectToMeetingWithoutRoom()) {
            redirectToMeetingWithoutRoom();
        } else {
            if (row.isHeader()) {
                return;
            }

            if (!filterMode) {
                navigationService.startActivityForResult(ReservationRoomCalendarActivity.class, this,
                        ReservationRoomCalendarActivity.Companion
                                .buildArguments(getView().getOfficeId(), getView().getReservationType(),
                                        row.getCompanyPoi(),
                                        getView().getUserCredentials(),
                                        getView().getCompanySettings(),
                                        null,
                                        false),
                        ReservationRoomCalendarActivity.REQUEST_CODE, this::onRoomCalendarResult);
            } else {
                // Starts from the meeting date, or from the current time when the view has no
                // date.
                Calendar startDate = Calendar.getInstance();
                if (getView().getMeetingDate() != null) {
                    startDate.setTime(getView().getMeetingDate());
                }

                final Calendar currentCalendar = Calendar.getInstance();
                if (getView().getMeetingDate() != null) {
                    currentCalendar.setTime(getView().getMeetingDate());
                }

                Calendar fromTime = null;
                if (getView().getMeetingTimeFrom() != null) {
                    fromTime = Calendar.getInstance();
                    fromTime.setTime(getView().getMeetingTimeFrom());
                    // Only the day of the month is copied from the meeting date. Month and year
                    // stay as they are in the time value.
                    fromTime.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
                }

                Calendar toTime = null;
                if (getView().getMeetingTimeTo() != null) {
                    toTime = Calendar.getInstance();
                    toTime.setTime(getView().getMeetingTimeTo());
                    toTime.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
                }

                // Falls back to now until one hour later only when both times are missing. If just
                // one is set, the other stays null.
                if (fromTime == null && toTime == null) {
                    fromTime = Calendar.getInstance();
                    toTime = Calendar.getInstance();
                    toTime.add(Calendar.HOUR_OF_DAY, 1);
                }

                // Desk and amenity lists use the older create screen, and the other types use the
                // newer one. Both refresh availability when they return.
                if (getView().isDesks() || getView().isAmenities()) {
                    navigationService.startActivityForResult(ReservationCreateActivityOld.class, this,
                            ReservationCreateActivityOld.createNewReservationBundle(startDate, fromTime, toTime,
                                    getView().getOfficeId(),
                                    row.getCompanyPoi().getId(), getView().getReservationType(),
                                    getView().getCompanyKey(),
                                    row.getCompanyPoi().getPoiEmail(),
                                    getView().getUserCredentials().getUserEmail(),
                                    getView().getCompanySettings(), false),
                            142,
                            ReservationRoomListPresenter.this::onOldCreateResult);
                } else {
                    // toTime is passed twice: once as the slot end and again as the last argument.
                    navigationService.startActivityForResult(ReservationCreateActivity.class, this,
                            ReservationCreateActivity.buildCyclicArgs(startDate,
                                    fromTime,
                                    toTime,
                                    getView().getOfficeId(),
                                    row.getCompanyPoi().getId(),
                                    getView().getReservationType(),
                                    getView().getCompanyKey(),
                                    row.getCompanyPoi().getPoiEmail(),
                                    getView().getUserCredentials().getUserEmail(),
                                    getView().getCompanySettings(),
                                    false,
                                    false,
                                    null,
                                    false,
                                    0,
                                    toTime),
                            142, this::onCreateResult);
                }
            }
        }
    }

    /**
     * Opens the create screen for a meeting with no POI, with POI id 0 and no POI email, using the
     * searched date and times.
     */
    private void redirectToMeetingWithoutRoom() {
        Calendar startDate = Calendar.getInstance();

        final Calendar currentCalendar = Calendar.getInstance();
        if (getView().getMeetingDate() != null) {
            currentCalendar.setTime(getView().getMeetingDate());
        }

        Calendar fromTime = null;
        if (getView().getMeetingTimeFrom() != null) {
            fromTime = Calendar.getInstance();
            fromTime.setTime(getView().getMeetingTimeFrom());
            // Unlike onPoiRowClicked, this copies day, month and year, so the time lands fully on
            // the meeting date.
            fromTime.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
            fromTime.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
            fromTime.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        }

        Calendar toTime = null;
        if (getView().getMeetingTimeTo() != null) {
            toTime = Calendar.getInstance();
            toTime.setTime(getView().getMeetingTimeTo());
            toTime.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
            toTime.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
            toTime.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        }

        // With no times, the start stays now and the end is one hour later. Otherwise the start
        // becomes fromTime, which is null when only the end time is set.
        if (fromTime == null && toTime == null) {
            toTime = Calendar.getInstance();
            toTime.add(Calendar.HOUR_OF_DAY, 1);
        } else {
            startDate = fromTime;
        }

        // The same value is passed for both the start date and the start time. The true flag is
        // the one place this differs from the row-click call.
        final Bundle extras = ReservationCreateActivity.buildCyclicArgs(startDate,
                startDate,
                toTime,
                getView().getOfficeId(),
                0,
                getView().getReservationType(),
                getView().getCompanyKey(),
                null,
                getView().getUserCredentials().getUserEmail(),
                getView().getCompanySettings(),
                true,
                false,
                null,
                false,
                0,
                toTime);
        // Opened without a result handler, so returning from it does not refresh this list.
        navigationService.startActivityWithBundle(ReservationCreateActivity.class, extras);
    }

    /**
     * Refreshes availability after the older create screen returns. The intent and result code are
     * ignored.
     */
    private void onOldCreateResult(final Intent data, final int resultCode) {
        loadAvailabilityForView();
    }

    /**
     * Adapts the office365 refresh so it can be used inside flatMapSingle, using the authorization
     * type and provider data from the company check.
     */
    private io.reactivex.SingleSource<ExternalProviderToken> authorizeOffice365(final ExternalProviderToken externalToken,
            final CompanyExistsResponse response) throws Exception {
        return office365MsalAuthorizationHelper.refreshTokenAsync(
                externalToken,
                response.getAuthorizationType(),
                response.getProviderData());
    }

    /**
     * Maps the company's configured authorization type to the three provider values. Any other
     * setting returns none, which turns off the token checks.
     */
    private AuthorizationType getAuthorizationType() {
        AuthorizationType authType = AuthorizationType.none;

        switch (getView().getCompanySettings().getAuthorizationTypeEnum()) {
            case google:
                authType = AuthorizationType.google;
                break;
            case office365:
                authType = AuthorizationType.office365;
                break;
            case office365_with_places:
                authType = AuthorizationType.office365_with_places;
                break;
        }

        return authType;
    }

    /**
     * Looks up the stored token by user email and the authorization type's name, and refreshes it
     * when one is found.
     */
    private void checkExternalAuth() {
        final AuthorizationType authType = getAuthorizationType();
        final String email = getView().getUserCredentials().getUserEmail();
        daoRepository.subscribeExternalTokenByKey(email, authType.name(),
                tokenReceiver -> onExternalTokenLoaded(authType, tokenReceiver));
    }

    /**
     * Amenities take priority, then desks, then parkings. When no flag is set, the type is ROOM.
     */
    private ReservationType getReservationType() {
        return getView().isAmenities() ? ReservationType.AMENITIES : getView().isDesks()
                ? ReservationType.DESK
                : getView().isParkings() ? ReservationType.PARKING : ReservationType.ROOM;
    }

    /**
     * Resolves the current office and its levels from cache.levels, then loads POIs with the type
     * code matching the view: 8 for desks, 2 for rooms, 9 for parkings, 10 for amenities.
     */
    private void loadInitialData() {

        final ReservationPoiListView view = getView();
        final int officeId = view.getOfficeId();
        final CompanyOffice companyOffice = FloorDataHelper.findOfficeById(
                getView().getOffices().getCompanyOffices(), officeId);
        final List<CompanyLevel> companyLevelList = FloorDataHelper.
                getLevelsForOffice(cache.levels.getLevels(), companyOffice);

        if (view.isDesks()) {
            loadPois(officeId, companyLevelList, 8);
        } else if (view.isRoomType()) {
            loadPois(officeId, companyLevelList, 2);
        } else if (view.isParkings()) {
            loadPois(officeId, companyLevelList, 9);
        } else if (view.isAmenities()) {
            loadPois(officeId, companyLevelList, 10);
        }
    }

    /**
     * Passes the loaded profile to showParkingAdapter on the main thread.
     */
    private void onParkingProfileLoaded(final int officeId,
            final List<CompanyLevel> levels,
            final List<CompanyPoi> pois,
            final UserCompanyProfile profile) throws Exception {
        showParkingAdapter(officeId, levels, pois, profile);
    }

    /**
     * Holds the levels and POIs loaded for the company.
     */
    private static class ReservationCache {

        /**
         * POIs of the current office from the merged load, or the empty list after
         * onLevelsLoadComplete when none arrived.
         */
        private List<CompanyPoi> pois;
        /**
         * Set only when the merged load emits a Levels result. It must be non-null before
         * loadInitialData or onFreePoisFound runs.
         */
        private Levels levels;
    }
}
