/*
 * Drives the details screen for one reservation: it fills the view, lets the user edit, cancel,
 * check in, send invites, open the office map or parking gates, and control a car charger. Startup
 * is a chain of callbacks. Company POIs lead to levels, then either a desk zone or the
 * reservation's floor POI. The floor POI leads to amenities, and amenities lead to the charger
 * status. Each step stores what later steps read: mLevels, mDeskZone, mFloorPoi and
 * mLastChargerStatus. Network and database work runs through RxJava on the io scheduler and
 * returns to the main thread. Results reach the user through view calls and statement dialogs.
 */
package com.belretec.floor.activities.meetingDetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutActivity;
import com.belretec.floor.activities.gateListActivity.GatesListActivity;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOld;
import com.belretec.floor.adapters.AttendeeAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.ApiErrorMapper;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.GoogleReservationQrCode;
import com.belretec.floor.models.Office365ReservationQrCode;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.ReservationQrCode;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.enums.AmenityTypeCodeEnum;
import com.belretec.floor.models.enums.CarChargerStatusEnum;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.AmenityType;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.ParkingGate;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;

import timber.log.Timber;
import mappers.AttendeeMapper;
import charger.ChargerStatusResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The view is injected through the constructor. The permission checker and company data repository
 * are field-injected, so they are only usable after injection has run.
 */
public class MeetingDetailsPresenterImpl extends BasePresenter<MeetingDetailsView> implements MeetingDetailsPresenter {
    @Inject
    PermissionChecker mPermissionChecker;
    @Inject
    CompanyDataRepository mCompanyDataRepository;
    /**
     * The POI looked up each time the map is opened for a non-zone reservation. openOfficeMap
     * reads it right after onOfficePoiLoaded stores it.
     */
    private CompanyPoi mOfficePoi;
    /**
     * The reservation's own POI, stored by onFloorPoiLoaded before amenities load. It stays null
     * for zone reservations, which take the desk-zone branch instead, and when the POI lookup
     * returns nothing.
     */
    private CompanyPoi mFloorPoi;
    /**
     * Stored by onLevelsLoaded and may hold null. openEditReservation checks it for null, the
     * level display treats null or empty as "no level", and openMap and onOfficePoiLoaded read its
     * levels directly.
     */
    private Levels mLevels;
    /**
     * Starts as CHECKING so that a first check never counts as "was charging". Every load, check
     * and toggle response overwrites it.
     */
    private CarChargerStatusEnum mLastChargerStatus = CarChargerStatusEnum.CHECKING;
    /**
     * Stored by bindDeskZone for zone reservations. openMap uses it to find the zone's office, and
     * openEditReservation uses it to override the office ID.
     */
    private DeskZone mDeskZone = null;
    private boolean isAmenitiesLoaded = false;
    /**
     * True only when the floor POI's amenity type is a car charger. It also decides whether the
     * charger actions are visible.
     */
    private boolean isChargerAvailableInRoom = false;

    @Inject
    public MeetingDetailsPresenterImpl(MeetingDetailsView view) {
        super(view);
    }

    /**
     * The edit and cancel buttons are set from the reservation before any loading starts. Every
     * later load hangs off the POI callback, so nothing else is fetched until onInitialDataLoaded
     * runs.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        updateEditButtons();
        updateDeleteButtons();
        // Shown until the first load or check returns a real status.
        getView().showChargerStatus(CarChargerStatusEnum.CHECKING);
        showLoading(false);
        daoRepository.getCompanyPois(getView().getCompanyKey(), this::onInitialDataLoaded);
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // Loading on resume needs both flags. They are set only in onAmenitiesLoaded, so a resume
        // before amenities load starts nothing, and reservations that are not amenities never
        // load it.
        if (isChargerAvailableInRoom && isAmenitiesLoaded) {
            loadChargingStatus();
        }
    }

    /**
     * A null holder or a null value hides the loading indicator and stops the startup chain here,
     * so levels, attendees and the map button are never set up.
     */
    private void onInitialDataLoaded(ValueHolder<List<CompanyPoi>> listProcessState) throws Exception {
        hideLoading();
        if (listProcessState != null && listProcessState.getValue() != null) {
            getView().setPois(listProcessState.getValue());
            loadLevels();
            setupAttendeeList();
            updateMapVisibility();
            // Reservations with phone attendees load them in the background. Without them, desk,
            // parking and amenity reservations hide the attendee section, and other kinds leave it
            // as it is.
            if (getView().getReservation().getPhoneAttendees() != null) {
                loadPhoneAttendees(getView().getReservation().getPhoneAttendees());
            } else {
                if (getView().isDesk() || getView().isParking() || getView().isAmenities()) {
                    getView().hideAttendees();
                }
            }
        }
    }

    /**
     * The dialog-style confirm and cancel buttons are reused here: confirm opens the map and
     * cancel sends invites. The map button shows only with the office map permission, the
     * EnableMaps feature, a non-zone view and a matching POI whose showOnMap is true. For example,
     * poiId 0 with no POI of id 0 leaves the button GONE.
     */
    private void updateMapVisibility() {
        getView().setConfirmClickListener(this::onMapClick);
        getView().setCancelClickListener(this::onInviteClick);
        int poiId = getView().getReservation().getPoiId();
        boolean hasActivityPermission = mPermissionChecker.hasPermission("Permission.Mobile.OfficeMap", getView().getPermissions());
        boolean hasFeatureFlag = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMaps, getView().getCompanyFeatures());
        new StringBuilder().append("Init show on map ").append(hasActivityPermission).append(" ").append(hasFeatureFlag).append(" ").append(poiId);
        boolean showOnMap = false;
        // Zone views skip the search and stay GONE here. bindDeskZone sets the button later from
        // the zone's own showOnMap flag.
        if (hasActivityPermission && hasFeatureFlag && !getView().isZone()) {
            for (CompanyPoi poi : getView().getPois()) {
                String email = poi.getPoiEmail();
                int id = poi.getId();
                new StringBuilder().append("Iteration ").append(id).append(" ").append(email);
                if (id == poiId) {
                    showOnMap = poi.isShowOnMap();
                    break;
                }
            }

        }
        getView().setButtonVisibility(showOnMap ? View.VISIBLE : View.GONE);
    }

    /**
     * The first amenity type whose id matches decides the result. If none match, the result is
     * false. For example, amenityTypeID 5 matching a type coded CAR_CHARGER returns true, and
     * matching any other code returns false without looking further.
     */
    private boolean isCarChargerAmenity(int amenityTypeID, Amenities amenities) {
            for (AmenityType amenityType: amenities.getAmenityTypes()) {
                if (amenityType.getId() == amenityTypeID) {
                    return amenityType.getAmenityType() == AmenityTypeCodeEnum.CAR_CHARGER;
                }
            }
            return false;
    }

    /**
     * The intent and request code are ignored. The reservation is reloaded with an empty message,
     * so onReservationSaved updates the view without showing a success dialog.
     */
    private void onCheckInResult(Intent intent, int requestCode) {
        showLoading(true);
        refreshReservation("");
    }

    /**
     * notifyUser arrives here as "confirmed", so a toggle started from the confirmation dialog
     * shows the fixed confirmation text instead of the new status's text.
     */
    private void onChargingStatusChanged(boolean notifyUser, ChargerStatusResponse chargerStatusResponse) throws Exception {
        applyChargingStatus(chargerStatusResponse, notifyUser);
    }

    /**
     * Hooked in through doOnSubscribe in loadAmenities, so the indicator appears when the
     * amenities query is subscribed.
     */
    private void onAmenitiesSubscribe(Disposable disposable) throws Exception {
        showLoading(false);
    }

    private void onAmenitiesLoaded(Amenities amenities) throws Exception {
        // Reads mFloorPoi, which onFloorPoiLoaded sets before it loads the amenities.
        isChargerAvailableInRoom = isCarChargerAmenity(mFloorPoi.getAmenityTypeID(), amenities);
        if (isChargerAvailableInRoom) {
            loadChargingStatus();
        }
        // When the floor POI has no charger, the charger actions are hidden and no status request
        // is made.
        getView().setActionsVisible(isChargerAvailableInRoom);
        // Set only after the charger flag is known, so onActivityResumed never loads on a stale
        // flag.
        isAmenitiesLoaded = true;
    }

    private void onMapClick(View view) {
        openMap();
    }

    /**
     * Names and emails are combined only to check that at least one attendee is selected.
     * filterAttendees later matches each list separately. With nothing selected, a failure dialog
     * is shown and no request is sent.
     */
    private void onInviteClick(View view) {
        List<String> attendeeEmails = getView().getAttendeeNames();
        attendeeEmails.addAll(getView().getAttendeeEmails());
        if (attendeeEmails.size() > 0) {
            submitForAuthorization();
        } else {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getText(R.string.view_40_text_18));
        }
    }

    /**
     * Zone reservations resolve their location through the desk zone, and all others through the
     * floor POI. Both callbacks then look up the level in mLevels, which is why levels must be
     * stored before either load starts.
     */
    private void onLevelsLoaded(ValueHolder<Levels> levelsProcessState) throws Exception {
        this.mLevels = levelsProcessState.getValue();
        if (getView().getReservation().isZoneReservation()) {
            loadDeskZone();
        } else {
            showFloorInformation();
        }
    }

    /**
     * Adapts the Rx callback to onReservationSaved, whose parameters come in the reverse order.
     */
    private void onReservationLoaded(String message, Reservation reservation) throws Exception {
        onReservationSaved(reservation, message);
    }

    /**
     * An HTTP status of 477 hides the loading indicator without a dialog. Any other error shows
     * its raw message in a failure dialog; it is not passed through ApiErrorMapper.
     */
    private void onReservationError(Throwable throwable) throws Exception {
        boolean userAlreadyCheckedIn = false;
        if (throwable instanceof HttpException) {
            userAlreadyCheckedIn = ((HttpException)throwable).code() == 477;
        }
        hideLoading();
        if (!userAlreadyCheckedIn) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable.getMessage());
        }
    }

    /**
     * Runs on the io scheduler from loadPhoneAttendees, because the mapper is given the DAO
     * repository and localization service to resolve each attendee.
     */
    private ArrayList buildAttendeeList(List<AttendeePhoneEmail> phoneEmails) throws Exception {
        return AttendeeMapper.map(phoneEmails, getView().getCompanyKey(), daoRepository, webLocalizationService);
    }

    /**
     * cancelSeries false cancels one occurrence and true cancels the whole series. Both branches
     * end in onSubmitSuccess on success, or in a logged error, hidden loading and an API error
     * dialog on failure.
     */
    private void cancelOccurrences(boolean cancelSeries) {
        showLoading(false);
        if (getView().isZone()) {
            ApiRepository.ApiCallback<ResponseBody> responseCallback = new ApiRepository.ApiCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody body) {
                    onSubmitSuccess();
                }

                @Override
                public void onError(ApiException error) {
                    Timber.e(error);
                    hideLoading();
                    showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                }
            };

            // Zone reservations are deleted by numeric ID. An ID that is not a decimal integer
            // makes parseInt throw before any request is made.
            getBackgroundDisposables()
                    .add(apiRepository.deleteUserDeskZoneReservation(getView().getCompanyKey(),
                            Integer.parseInt(getView().getReservation().getId()),
                            cancelSeries,
                            responseCallback));
        } else {
            DateFormat dateFormat = DateFormats.getIsoDateTimeFormat();
            // The start, the end and the zone ID sent below all use the device's default time
            // zone, so the formatted times and the zone name describe the same instant.
            dateFormat.setTimeZone(TimeZone.getDefault());

            String startDate = dateFormat.format(getView().getReservation().getStartDate());
            String endDate = dateFormat.format(getView().getReservation().getEndDate());

            ApiRepository.ApiCallback<ResponseBody> responseCallback = new ApiRepository.ApiCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody body) {
                    onSubmitSuccess();
                }

                @Override
                public void onError(ApiException error) {
                    Timber.e(error);
                    hideLoading();
                    showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                }
            };

            getBackgroundDisposables().add(apiRepository.deleteUserReservation(getView().getCompanyKey(),
                    getView().getReservation().getId(),
                    cancelSeries,
                    startDate,
                    endDate,
                    TimeZone.getDefault().getID(),
                    getView().getReservation().getPoiKind(),
                    responseCallback));
        }
    }

    /**
     * Desk, parking and amenity reservations hide the list even when attendees were built. Others
     * show them, along with whether a QR code can be generated for them.
     */
    private void onAttendeesReady(ArrayList<ReservationAttendee> attendees) throws Exception {
        if (getView().isDesk() || getView().isParking() || getView().isAmenities()) {
            getView().hideAttendees();
        }
        else {
            getView().showAttendees(attendees, canGenerateQrCode(attendees));
        }
    }

    /**
     * RESULT_OK is set before finishing, so the screen that opened this one receives it after a
     * successful cancellation.
     */
    private void onSuccessDialogDismissed(DialogInterface dialog) {
        hideLoading();
        getView().getActivity().setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * A failure while building attendees is logged and the section is hidden. No dialog is shown.
     */
    private void onAttendeesError(Throwable e) throws Exception {
        Timber.e(e);
        getView().hideAttendees();
    }

    /**
     * For cyclic reservations, positive cancels one occurrence, negative cancels the series and
     * neutral does nothing. For single reservations, only positive cancels, as one occurrence, and
     * negative does nothing.
     */
    private void showDeleteDialog() {
        if (getView().getReservation().isCyclic()) {
            String title = webLocalizationService.getText(R.string.view_6_text_4);
            String message = webLocalizationService.getText(R.string.view_6_text_5);
            String buttonCancel = webLocalizationService.getText(R.string.view_40_text_14);
            String buttonOccSeries = webLocalizationService.getText(R.string.view_40_text_15);
            String buttonCloseView = webLocalizationService.getText(R.string.view_6_text_6);

            ThreeButtonDialog dialog = ThreeButtonDialog.createNeutralDialog(title, message,
                    buttonCancel, buttonOccSeries, buttonCloseView, new ThreeButtonDialog.ButtonListener() {
                        @Override
                        public void onNeutral(ThreeButtonDialog dialog) {

                        }

                        @Override
                        public void onPositive(ThreeButtonDialog dialog) {
                            cancelOccurrences(false);
                        }

                        @Override
                        public void onNegative(ThreeButtonDialog dialog) {
                            cancelOccurrences(true);
                        }
                    });

            showDialog(dialog);
        } else {
            String title = webLocalizationService.getText(R.string.view_6_text_4);
            String message = webLocalizationService.getText(R.string.view_40_text_13);
            String buttonPositive = webLocalizationService.getText(R.string.view_6_text_7);
            String buttonNegative = webLocalizationService.getText(R.string.view_6_text_6);


            ThreeButtonDialog dialog = ThreeButtonDialog.createThreeButton(title, message,
                    buttonPositive, buttonNegative, new ThreeButtonDialog.ButtonListener() {
                        @Override
                        public void onNeutral(ThreeButtonDialog dialog) {

                        }

                        @Override
                        public void onPositive(ThreeButtonDialog dialog) {
                            cancelOccurrences(false);
                        }

                        @Override
                        public void onNegative(ThreeButtonDialog dialog) {

                        }
                    });
            showDialog(dialog);
        }
    }

    private void loadLevels() {
        daoRepository.loadLevels(getView().getCompanyKey(), this::onLevelsLoaded);
    }

    /**
     * The message is passed on to onReservationSaved, where an empty string suppresses the success
     * dialog. Errors go to onReservationError.
     */
    private void refreshReservation(String message) {
        getBackgroundDisposables()
                .add(apiRepository.getReservationById(
                        getView().getCompanyKey(),
                        String.valueOf(getView().getReservation().getPoiKind()),
                        getView().getReservation().getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(reservation -> onReservationLoaded(message, reservation), error -> onReservationError(error)));
    }

    /**
     * Building the attendee list runs off the main thread. Results and errors return on the main
     * thread to onAttendeesReady or onAttendeesError.
     */
    private void loadPhoneAttendees(@NotNull List<AttendeePhoneEmail> attendees) {
        getBackgroundDisposables()
                .add(io.reactivex.Single
                .fromCallable(() -> buildAttendeeList(attendees))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendeeList -> onAttendeesReady(attendeeList), error -> onAttendeesError(error)));
    }

    /**
     * Uses mOfficePoi, which onOfficePoiLoaded stores just before it calls this method.
     */
    private void openOfficeMap(CompanyOffice companyOffice) {
        Bundle bundle = OfficeMapActivity.createPoiArgs(getView().getUserCredentials(),
                getView().getCompanySettings(),
                companyOffice,
                mOfficePoi,
                true,
                getView().getReservation().getStartDate());
        navigationService.startActivityWithBundle(OfficeMapActivity.class, bundle);
    }

    private void openOfficeMapForZone(CompanyOffice companyOffice, DeskZone deskZone) {
        Bundle bundle = OfficeMapActivity.createDeskZoneArgs(getView().getUserCredentials(),
                getView().getCompanySettings(),
                companyOffice,
                deskZone,
                true,
                getView().getReservation().getStartDate());
        navigationService.startActivityWithBundle(OfficeMapActivity.class, bundle);
    }

    /**
     * notifyUser is captured before the request, from the previous status. It is true only if the
     * charger was last seen CHARGING, and onChargingStatusResult uses it to decide between
     * confirming a stop and toggling directly.
     */
    public void checkChargingStatus() {
        showLoading(true);
        final boolean notifyUser = mLastChargerStatus == CarChargerStatusEnum.CHARGING;
        getBackgroundDisposables().add(apiRepository
                .getChargerStatus(getView().getCompanyKey(), getOfficeIdForReservation(), getView().getReservation().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chargerStatusResponse -> onChargingStatusResult(notifyUser, chargerStatusResponse),
                        error -> onChargingError(error)));
    }

    /**
     * There are four outcomes. Not previously charging and now CHARGING shows a success dialog.
     * UNAVAILABLE, DISCONNECTED or NOTREADY shows a failure dialog. Previously charging with any
     * other status, including still CHARGING, asks for confirmation. Anything else toggles right
     * away while the loading indicator stays up. For example, previous CHECKING and now CHECKING
     * takes the last branch.
     */
    private void onChargingStatusResult(boolean notifyUser, ChargerStatusResponse chargerStatusResponse) throws Exception {
        // Stored first, so a toggle started from this result, directly or from the dialog, sends
        // this fresh status to the server.
        mLastChargerStatus = chargerStatusResponse.getStatus();
        CarChargerStatusEnum status = chargerStatusResponse.getStatus();

        getView().showChargerStatus(chargerStatusResponse.getStatus());
        if (!notifyUser && status == CarChargerStatusEnum.CHARGING) {
            hideLoading();

            showStatementDialog(
                    StatementDialog.KindOfStatement.SUCCESS,
                    webLocalizationService.getText(chargerStatusResponse.getStatus().getStartResId()));
        } else if (status == CarChargerStatusEnum.UNAVAILABLE || status == CarChargerStatusEnum.DISCONNECTED ||
                status == CarChargerStatusEnum.NOTREADY) {
            hideLoading();

            showStatementDialog(
                    StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getText(chargerStatusResponse.getStatus().getStartResId()));
        } else if (notifyUser) {
            hideLoading();

            ThreeButtonDialog dialog = ThreeButtonDialog.createTwoButton(
                    webLocalizationService.getText(R.string.view_40_text_60),
                    webLocalizationService.getText(R.string.view_40_text_61),
                    webLocalizationService.getText(R.string.view_40_text_62),
                    createChargingDialogListener());

            showDialog(dialog);
        } else {
            toggleCharger(false);
        }
    }

    /**
     * Only the positive button acts. It shows loading again, because onChargingStatusResult hid it
     * before opening the dialog, and then toggles with confirmed set to true.
     */
    private ThreeButtonDialog.ButtonListener createChargingDialogListener() {
        return new ThreeButtonDialog.ButtonListener() {
            @Override
            public void onNeutral(ThreeButtonDialog dialog) {

            }

            @Override
            public void onPositive(ThreeButtonDialog dialog) {
                showLoading(true);
                toggleCharger(true);
            }

            @Override
            public void onNegative(ThreeButtonDialog dialog) {

            }
        };
    }

    /**
     * Sends mLastChargerStatus, the last status read, together with the toggle request. doFinally
     * hides loading after either outcome. Errors go to the inline error view instead of a dialog.
     */
    private void toggleCharger(boolean confirmed) {
        getBackgroundDisposables().add(apiRepository
                .toggleCharging(getView().getCompanyKey(), getOfficeIdForReservation(),
                        getView().getReservation().getId(), mLastChargerStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(chargerStatusResponse -> onChargingStatusChanged(confirmed, chargerStatusResponse),
                        error -> showError(error)));
    }

    /**
     * The success dialog always appears. A confirmed toggle shows fixed text; otherwise it shows
     * the text for the status the toggle produced.
     */
    private void applyChargingStatus(ChargerStatusResponse chargerStatusResponse, boolean confirmed) {
        getView().hideError();
        mLastChargerStatus = chargerStatusResponse.getStatus();
        getView().showChargerStatus(chargerStatusResponse.getStatus());
        int messageResId;
        if (confirmed) {
            messageResId = R.string.view_40_text_55;
        } else {
            messageResId = mLastChargerStatus.getStartResId();
        }
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, webLocalizationService.getText(messageResId));
    }

    /**
     * Only checkChargingStatus uses this path. The throwable is turned into a localized exception
     * by ApiErrorMapper, and its message is shown in a failure dialog.
     */
    private void onChargingError(Throwable throwable) throws Exception {
        hideLoading();

        Throwable exception = ApiErrorMapper.mapToApiException(throwable,
                webLocalizationService,
                App.getInstance()
        );

        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, exception.getMessage());
    }

    /**
     * Only gates that the reservation marks as active at the current moment, taken from new Date()
     * at call time, are passed to the gates screen.
     */
    private void openGatesList(UserCompanyProfile userCompanyProfile) throws Exception {
        int officeId = getView().getOfficeId();
        CompanySettings companySettings = getView().getCompanySettings();
        List<ParkingGate> gates = getView().getReservation().getActiveGates(
                getView().getParkingGates(), new Date());
        navigationService.startActivityWithBundle(GatesListActivity.class,
                GatesListActivity.getInstanceBundle(officeId, companySettings, userCompanyProfile, gates));
    }

    /**
     * Does nothing if the view reports no active gates. A failed profile lookup is only logged,
     * and doFinally still hides loading.
     */
    public void openGates() {
        if (getView().hasActiveGates()) {
            showLoading(false);
            getBackgroundDisposables().add(daoRepository
                    .getUserCompanyProfile(getView().getCompanySettings().getCompanyKey(),
                            getView().getUserCredentials().getUserEmail())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoading)
                    .subscribe(this::openGatesList, Timber::e));
        }
    }

    /**
     * Kind 10 takes the room path, 9 the parking path, and any other kind the desk path. Each path
     * reloads the reservation with the server's message on success. Failures other than consent
     * denial show a dialog whose dismissal closes the screen.
     */
    public void deleteReservation() {
        showLoading(true);
        if (getView().getReservation().getPoiKind() == 10) {
            deleteRoomReservation();
        } else if (getView().getReservation().getPoiKind() == 9) {
            deleteParkingReservation();
        } else {
            deleteDeskReservation();
        }
    }

    public void requestDelete() {
        showDeleteDialog();
    }

    /**
     * A non-null result intent closes this screen, and a null one leaves it open.
     */
    private void onOldEditResult(Intent intent, int requestCode) {
        if (intent != null) {
            finish();
        }
    }

    /**
     * The office ID is chosen in order. First comes the office of the reservation's POI, found
     * through mLevels, if that ID is positive. Next is the view's office. A zone reservation whose
     * desk zone has loaded overrides both. For example, a POI on a level of office 3 gives 3, a
     * missing POI falls back to the view's office, and a zone in office 7 gives 7.
     */
    public void openEditReservation() {
        Reservation reservation = getView().getReservation();

        Calendar sCal = Calendar.getInstance();
        sCal.setTime(reservation.getStartDate());

        Calendar eCal = Calendar.getInstance();
        eCal.setTime(reservation.getEndDate());

        ReservationType reservationType = getReservationType();

        int officeIdToUse = -1;
        CompanyPoi companyPoi;
        if (reservation.getPoiId() >= 0) {
            companyPoi = FloorDataHelper.findPoiById(getView().getPois(), reservation.getPoiId());
            if (companyPoi != null && mLevels != null) {
                CompanyOffice companyOffice = FloorDataHelper.findOfficeForPoi(getView().getCompanyOffices(),
                        mLevels.getLevels(), companyPoi);
                if (companyOffice != null) {
                    officeIdToUse = companyOffice.getId();
                }
            }
        }
        // A value of 0 is treated like "not found" and also falls back to the view's office.
        if (officeIdToUse <= 0) {
            officeIdToUse = getView().getOfficeId();
        }
        if (reservationType == ReservationType.ZONE && mDeskZone != null) {
            officeIdToUse = mDeskZone.getOfficeId();
        }

        // Amenities and desk reservations open the old editor; room, parking and zone reservations
        // open the new one. Both receive the same arguments, with the last one true when poiId is
        // 0.
        if (reservationType == ReservationType.AMENITIES || reservationType == ReservationType.DESK) { // Old activity
            navigationService.startActivityForResultWithSceneTransition(ReservationCreateActivityOld.class, this,
                    ReservationCreateActivityOld.createReservationBundle(getView().getReservation(), officeIdToUse,
                            getView().getReservation().isGenerateQrCode(),
                            reservationType, getView().getCompanyKey(),
                            "", getView().getUserCredentials().getUserEmail(),
                            getView().getCompanySettings(),
                            getView().getReservation().getPoiId() == 0 /* Is meetings without room */),
                    142, this::onOldEditResult
            );
        } else { // New activity
            navigationService.startActivityForResultWithSceneTransition(ReservationCreateActivity.class, this,
                    ReservationCreateActivity.buildArgsFromReservation(getView().getReservation(), officeIdToUse,
                            getView().getReservation().isGenerateQrCode(),
                            reservationType, getView().getCompanyKey(),
                            "", getView().getUserCredentials().getUserEmail(),
                            getView().getCompanySettings(),
                            getView().getReservation().getPoiId() == 0 /* Is meetings without room */),
                    142, this::onEditResult
            );
        }
    }

    private void onEditResult(Intent intent, int requestCode) {
        if (intent != null) {
            finish();
        }
    }

    public void checkIn(ReservationType reservationType) {
        Bundle bundle = CheckInCheckOutActivity.getInstanceBundle(getView().getCompanyKey(), reservationType);
        navigationService.startActivityForResultWithSceneTransition(CheckInCheckOutActivity.class, this, bundle, Activity.RESULT_OK, this::onCheckInResult);
    }

    /**
     * A null reservation keeps the current one in the view. Loading is hidden either way.
     */
    private void onReservationSaved(Reservation validReservation, String message) {
        if (!message.isEmpty()) {
            showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, message);
        }
        if (validReservation != null) {
            getView().setReservation(validReservation);
        }
        hideLoading();
    }

    private boolean isOngoingParkingEditAllowed() {
        return getView().getCompanySettings().isAllowOngoingParkingReservationEdit();
    }

    /**
     * Applies when the reservation was deleted by an admin, belongs to someone else, or is an auto
     * reservation and the company does not allow editing ongoing parking.
     */
    private void updateEditButtons() {
        if (getView().getReservation().isDeletedByAdmin()
                || !getView().getReservation().isMine()
                || (getView().getReservation().isAutoReservation() && !isOngoingParkingEditAllowed())) {
            getView().hideLoadingView();
        }
    }

    /**
     * The cancel button is hidden for admin-deleted reservations, and under office365
     * authorization for reservations that are not the user's own. office365_with_places does not
     * hide it for that reason.
     */
    private void updateDeleteButtons() {
        AuthorizationType authorizationType = getView().getCompanySettings().getAuthorizationTypeEnum();
        if (getView().getReservation().isDeletedByAdmin()
                || (authorizationType == AuthorizationType.office365 && !getView().getReservation().isMine())) {
            getView().hideCancelButton();
        }
    }

    /**
     * This makes a single request. Only errors resubscribe: each failure is
     * retried after 3 seconds with no limit, and a success ends the stream. Upstream errors never
     * reach showError, because the retry handler itself never fails. Each call adds a separate
     * subscription.
     */
    private void loadChargingStatus() {
        io.reactivex.Single<ChargerStatusResponse> observable = apiRepository
                .getChargerStatus(getView().getCompanyKey(), getOfficeIdForReservation(), getView().getReservation().getId());

        getBackgroundDisposables().add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(errors -> {
                    return errors.delay(3, TimeUnit.SECONDS);
                })
                .subscribe(chargerStatusResponse -> onChargingStatusLoaded(chargerStatusResponse),
                        error -> showError(error)));
    }

    /**
     * Unlike the check and toggle paths, a plain load only clears the inline error and updates the
     * stored and displayed status. It never opens a dialog.
     */
    private void onChargingStatusLoaded(ChargerStatusResponse chargerStatusResponse) throws Exception {
        getView().hideError();
        mLastChargerStatus = chargerStatusResponse.getStatus();
        getView().showChargerStatus(chargerStatusResponse.getStatus());
    }

    /**
     * The reservation's own office ID takes priority. The view's office is used only when the
     * reservation has none.
     */
    private Integer getOfficeIdForReservation() {
        Integer officeId = getView().getReservation().getOfficeId();

        if (officeId == null) {
            // Fall back to the office from the view
            officeId = getView().getOfficeId();
        }

        return officeId;
    }

    /**
     * The request is chosen by the company's authorization type, and a null type just hides
     * loading. none sends a generic invite with the numeric reservation ID. Both Office 365 types
     * read credentials and a stored token synchronously through blockingGet, then send with the
     * access token. google fetches its token asynchronously and continues in
     * startGoogleReservation.
     */
    private void submitForAuthorization() {
        showLoading(true);
        AuthorizationType selectedAuthorizationType = getView().getCompanySettings().getAuthorizationTypeEnum();
        if (selectedAuthorizationType == null) {
            hideLoading();
            return;
        }

        switch (selectedAuthorizationType) {
            case none:
                ApiRepository.ApiCallback<ResponseBody> responseCallback = new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body) {
                        hideLoading();
                        showSuccessMessage();
                    }

                    @Override
                    public void onError(ApiException error) {
                        hideLoading();
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                    }
                };

                getBackgroundDisposables().add(apiRepository
                        .sendQrCodeReservationInvite(getView().getCompanyKey(),
                                Integer.parseInt(getView().getReservation().getId()),
                                buildReservationQrCode(),
                                responseCallback));
                break;

            case office365:
            case office365_with_places:
                UserCredentials userCredentials = daoRepository
                        .getUserCredentials()
                        .subscribeOn(Schedulers.io())
                        .blockingGet();

                // The token is looked up under the office365 name for both Office 365 types.
                ExternalProviderToken externalProviderToken = daoRepository
                        .getExternalProviderTokenMaybe(userCredentials.getUserEmail(), AuthorizationType.office365.name())
                        .blockingGet();

                ApiRepository.ApiCallback<ResponseBody> officeResponseCallback = new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body) {
                        hideLoading();
                        showSuccessMessage();
                    }

                    @Override
                    public void onError(ApiException error) {
                        hideLoading();
                        // Consent denial ends quietly once loading is hidden. Other errors show
                        // their message in a failure dialog.
                        if (error.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }

                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
                    }
                };

                getBackgroundDisposables().add(apiRepository
                        .sendOffice365QrCodeInvite(getView().getCompanyKey(),
                                getView().getReservation().getId(),
                                buildOffice365QrCode(),
                                externalProviderToken.getAccessToken(),
                                officeResponseCallback));
                break;

            case google:
                daoRepository.fetchExternalTokenAsync(AuthorizationType.google.name(), this::startGoogleReservation);
                break;
        }
    }

    private void showFloorInformation() {
        int poiId = getView().getReservation().getPoiId();
        daoRepository.getCompanyPoi(getView().getCompanyKey(), poiId, this::onFloorPoiLoaded);
    }

    /**
     * A missing POI stops here, so neither amenities nor the level are shown. Kind 10 also gets a
     * QR code button, and the level is shown as null when there are no levels.
     */
    private void onFloorPoiLoaded(ValueHolder<CompanyPoi> poiProcessState) throws Exception {
        if (poiProcessState.getValue() == null) {
            return;
        }
        mFloorPoi = poiProcessState.getValue();
        // the amenities read mFloorPoi, so they load once it is set
        loadAmenities();

        if (getView().getReservation().getPoiKind() == 10) {
            getView().showQrCodeButton(poiProcessState.getValue());
        }

        if (mLevels == null || mLevels.getLevels().isEmpty()) {
            getView().showLevel(null);
            return;
        }

        getView().showLevel(FloorDataHelper.findLevelById(mLevels.getLevels(), poiProcessState.getValue().getLevelId()));
    }

    private void loadDeskZone() {
        int deskZoneId = getView().getReservation().getDeskZoneId();
        daoRepository.getDeskZone(getView().getCompanyKey(), deskZoneId, this::onDeskZoneLoaded);
    }

    /**
     * A missing zone stops here, so the map button and location keep whatever state they already
     * had.
     */
    private void onDeskZoneLoaded(ValueHolder<DeskZone> deskZoneProcessState) throws Exception {
        if (deskZoneProcessState.getValue() == null) {
            return;
        }

        bindDeskZone(deskZoneProcessState.getValue());

        if (mLevels == null || mLevels.getLevels().isEmpty()) {
            getView().showLevel(null);
            return;
        }

        getView().showLevel(FloorDataHelper.findLevelById(mLevels.getLevels(), deskZoneProcessState.getValue().getLevelId()));
    }

    /**
     * poiId 0 is sent as null through getPoiIdOrNull, and attendees are limited to those selected
     * in the view.
     */
    @NonNull
    private ReservationQrCode buildReservationQrCode() {
        ReservationQrCode reservationQrCode = new ReservationQrCode();

        Reservation reservation = getView().getReservation();
        List<AttendeePhoneEmail> attendees = filterAttendees();

        reservationQrCode.setAttendees(attendees);
        reservationQrCode.setStartReservation(reservation.getStartDate());
        reservationQrCode.setEndReservation(reservation.getEndDate());
        reservationQrCode.setReservationName(reservation.getName());
        reservationQrCode.setPoiId(getPoiIdOrNull());
        reservationQrCode.setCyclic(reservation.isCyclic());
        reservationQrCode.setOfficeId(getOfficeIdForReservation());

        return reservationQrCode;
    }

    @NonNull
    private Office365ReservationQrCode buildOffice365QrCode() {
        Office365ReservationQrCode reservationQrCode = new Office365ReservationQrCode();

        List<AttendeePhoneEmail> attendees = filterAttendees();

        reservationQrCode.setAttendees(attendees);
        reservationQrCode.setDescription(getView().getReservation().getName());
        reservationQrCode.setEndDate(getView().getReservation().getEndDate());
        reservationQrCode.setStartDate(getView().getReservation().getStartDate());
        // poiId 0 is sent as null here too, and any other value is sent as its decimal string.
        if (getView().getReservation().getPoiId() != 0) {
            reservationQrCode.setPoiId(getView().getReservation().getPoiId() + "");
        } else {
            reservationQrCode.setPoiId(null);
        }
        reservationQrCode.setCyclic(getView().getReservation().isCyclic());
        reservationQrCode.setOfficeId(getOfficeIdForReservation());

        return reservationQrCode;
    }

    /**
     * Unlike the other two builders, poiId 0 is sent as the string "0" rather than null, and no
     * dates or name are set.
     */
    @NonNull
    private GoogleReservationQrCode buildGoogleQrCode() {
        GoogleReservationQrCode reservationQrCode = new GoogleReservationQrCode();
        List<AttendeePhoneEmail> attendees = filterAttendees();

        reservationQrCode.setAttendees(attendees);
        reservationQrCode.setPoiId(getView().getReservation().getPoiId() + "");
        reservationQrCode.setCyclic(getView().getReservation().isCyclic());
        reservationQrCode.setOfficeId(getOfficeIdForReservation());

        return reservationQrCode;
    }

    /**
     * Receives the token from fetchExternalTokenAsync. SubmitCallback gives the same success and
     * consent-denied handling as the Office 365 callback.
     */
    private void startGoogleReservation(ExternalProviderToken externalProviderToken) throws Exception {
        getBackgroundDisposables().add(apiRepository
                .sendGoogleQrCodeReservationInvite(externalProviderToken,
                        getView().getCompanyKey(),
                        getView().getReservation().getId(),
                        buildGoogleQrCode(),
                        new SubmitCallback(this)));
    }

    /**
     * The int is widened to Long, so 15 becomes 15L and 0 becomes null.
     */
    @Nullable
    private Long getPoiIdOrNull() {
        Long poiId = (long) getView().getReservation().getPoiId();

        if (getView().getReservation().getPoiId() == 0) {
            poiId = null;
        }

        return poiId;
    }

    /**
     * Package-private so that SubmitCallback can call it.
     */
    final void showSuccessMessage() {
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, webLocalizationService.getText(R.string.view_40_text_17));
    }

    /**
     * Shows the error in the view's inline error area, not in a dialog. A later successful load or
     * toggle clears it through hideError.
     */
    private void showError(Throwable error) {
        Timber.e(error);

        Throwable apiException = ApiErrorMapper.mapToApiException(error,
                webLocalizationService,
                App.getInstance()
        );

        getView().showError(apiException);
    }

    /**
     * deskZone is never null here because onDeskZoneLoaded returns early on null. mDeskZone is
     * stored before anything else so that openMap and openEditReservation can use it.
     */
    private void bindDeskZone(DeskZone deskZone) {
        mDeskZone = deskZone;
        boolean hasActivityPermission = mPermissionChecker.hasPermission("Permission.Mobile.OfficeMap", getView().getPermissions());
        boolean hasFeatureFlag = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMaps, getView().getCompanyFeatures());

        boolean showOnMap = hasActivityPermission && hasFeatureFlag && deskZone != null && deskZone.isShowOnMap();
        getView().setButtonVisibility(showOnMap ? View.VISIBLE : View.GONE);
        getView().showDeskLocation(deskZone.getName());
    }

    /**
     * The request is not added to the background disposables; its outcome arrives only through the
     * callback. Success reloads the reservation, and the server's message is then shown as a
     * success dialog.
     */
    private void deleteRoomReservation() {
        ApiRepository.ApiCallback<BaseResponseBody> callback = new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody response) {
                refreshReservation(response.getMessage());
            }

            @Override
            public void onError(ApiException error) {
                hideLoading();
                if (!(error.getThrowable() instanceof ConsentDeniedException)) {
                    StatementDialog dialog = showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
                    dialog.setDismissListener(dialog1 -> finish());
                }
            }
        };

        apiRepository.confirmAmenityReservationWithCallback(getView().getCompanyKey(),
                getView().getReservation().getId(),
                callback);
    }

    /**
     * Same flow as the room path. Success reloads the reservation with the server's message, and a
     * non-consent failure closes the screen when its dialog is dismissed.
     */
    private void deleteDeskReservation() {
        ApiRepository.ApiCallback<BaseResponseBody> callback = new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody response) {
                refreshReservation(response.getMessage());
            }

            @Override
            public void onError(ApiException error) {
                hideLoading();
                if (!(error.getThrowable() instanceof ConsentDeniedException)) {
                    StatementDialog dialog = showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
                    dialog.setDismissListener(dialog1 -> finish());
                }
            }
        };

        apiRepository.getDeskReservationEventId(getView().getCompanyKey(),
                getView().getReservation().getId(),
                callback);
    }

    /**
     * Same flow as the room path, through the parking request. Consent denial only hides loading
     * and leaves the screen open.
     */
    private void deleteParkingReservation() {
        ApiRepository.ApiCallback<BaseResponseBody> callback = new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody response) {
                refreshReservation(response.getMessage());
            }

            @Override
            public void onError(ApiException error) {
                hideLoading();
                if (!(error.getThrowable() instanceof ConsentDeniedException)) {
                    StatementDialog dialog = showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
                    dialog.setDismissListener(dialog1 -> finish());
                }
            }
        };

        apiRepository.confirmParkingReservationWithCallback(getView().getCompanyKey(),
                getView().getReservation().getId(),
                callback);
    }

    /**
     * The zone check comes before the kind check. Kinds 8, 9 and 10 map to DESK, PARKING and
     * AMENITIES, and any other kind stays ROOM. For example, a non-zone kind 9 gives PARKING.
     */
    private ReservationType getReservationType() {
        if (getView().getReservation().isZoneReservation()) {
            return ReservationType.ZONE;
        }
        ReservationType reservationType = ReservationType.ROOM;
        switch (getView().getReservation().getPoiKind()) {
            case 8:
                reservationType = ReservationType.DESK;
                break;
            case 9:
                reservationType = ReservationType.PARKING;
                break;
            case 10:
                reservationType = ReservationType.AMENITIES;
                break;
        }
        return reservationType;
    }

    /**
     * An attendee is kept if its non-blank email appears in getAttendeeNames; otherwise, if its
     * non-blank phone appears in getAttendeeEmails. Each attendee is added at most once, in the
     * reservation's order.
     */
    private List<AttendeePhoneEmail> filterAttendees() {
        Reservation reservation = getView().getReservation();
        List<String> selectedEmails = getView().getAttendeeNames();
        List<String> selectedPhones = getView().getAttendeeEmails();
        List<AttendeePhoneEmail> attendees = reservation.getPhoneAttendees();

        List<AttendeePhoneEmail> selectedAttendees = new ArrayList<>();

        for (AttendeePhoneEmail attendeePhoneEmail : attendees) {
            if (!AppUtils.isBlank(attendeePhoneEmail.getEmail()) && selectedEmails.contains(attendeePhoneEmail.getEmail())) {
                selectedAttendees.add(attendeePhoneEmail);
            } else if (!AppUtils.isBlank(attendeePhoneEmail.getPhone()) && selectedPhones.contains(attendeePhoneEmail.getPhone())) {
                selectedAttendees.add(attendeePhoneEmail);
            }
        }
        return selectedAttendees;
    }

    @Nullable
    public CompanyPoi getFloorPoi() {
        return mFloorPoi;
    }

    /**
     * Returns false when the company QR feature is off, when the matching POI has QR codes
     * disabled, or when no POI matches and meetings without a room are disabled. Otherwise the
     * reservation must be the user's and the list non-empty. For example, poiId 0 with no matching
     * POI, the feature on, and two attendees on the user's reservation gives true.
     */
    private boolean canGenerateQrCode(List<ReservationAttendee> list) {
        List<CompanyFeature> companyFeatures = getView().getCompanySettings().getCompanyFeatures();

        boolean areReservationQrCodeGeneratingFeatureOnInCompany = FloorDataHelper
                .isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationQrCode, companyFeatures);
        if (!areReservationQrCodeGeneratingFeatureOnInCompany) {
            return false;
        }
        Reservation reservation = getView().getReservation();

        CompanyPoi companyPoi = null;
        for (CompanyPoi poi : getView().getPois()) {
            if (poi.getId() == reservation.getPoiId()) {
                companyPoi = poi;
                break;
            }
        }
        if (companyPoi != null && !companyPoi.isReservationQrCodeEnabled()) {
            return false;
        }
        boolean isFeatureUseableEnabled = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMeetingsWithoutRoom, companyFeatures);
        if (companyPoi == null && !isFeatureUseableEnabled) {
            return false;
        }
        return reservation.isMine() && !list.isEmpty();
    }

    /**
     * Zone views find the office from the desk zone's level and do nothing if there is none. Other
     * views look the POI up again and continue in onOfficePoiLoaded.
     */
    private void openMap() {
        int poiId = getView().getReservation().getPoiId();
        if (getView().isZone()) {
            CompanyOffice companyOffice = FloorDataHelper.findOfficeForLevelId(getView().getCompanyOffices(),
                    mLevels.getLevels(), mDeskZone.getLevelId());
            if (companyOffice == null) {
                return;
            }
            openOfficeMapForZone(companyOffice, mDeskZone);
        } else {
            daoRepository.getCompanyPoi(getView().getCompanyKey(), poiId, this::onOfficePoiLoaded);
        }
    }

    /**
     * The result is stored before the null check, so a missing POI clears mOfficePoi and opens
     * nothing.
     */
    private void onOfficePoiLoaded(ValueHolder<CompanyPoi> companyPoiProcessState) throws Exception {
        mOfficePoi = companyPoiProcessState.getValue();
        if (mOfficePoi == null) {
            return;
        }

        CompanyOffice companyOffice = FloorDataHelper.findOfficeForPoi(getView().getCompanyOffices(),
                mLevels.getLevels(), mOfficePoi);
        openOfficeMap(companyOffice);
    }

    private void setupAttendeeList() {
        AttendeeAdapter attendeeAdapter = new AttendeeAdapter(avatarService);
        attendeeAdapter.setBranding(branding);
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity(), LinearLayoutManager.VERTICAL, false));
        getView().setAdapter(attendeeAdapter);
    }

    /**
     * Runs only for amenity views. Errors are only logged, which leaves both charger flags false,
     * so a later resume never loads the status.
     */
    private void loadAmenities() {
        if (getView().isAmenities()) {
            showLoading(false);
            getBackgroundDisposables().add(mCompanyDataRepository
                    .getAmenities(getView().getCompanyKey())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::onAmenitiesSubscribe)
                    .doFinally(this::hideLoading)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onAmenitiesLoaded,
                            Timber::e));
        }
    }

    /**
     * Used after a successful cancellation. Dismissing this dialog sets RESULT_OK and closes the
     * screen.
     */
    private void onSubmitSuccess() {
        hideLoading();
        StatementDialog statementDialog = showStatementDialog(StatementDialog.KindOfStatement.SUCCESS,
                webLocalizationService.getText(R.string.view_40_text_8));
        statementDialog.setDismissListener(this::onSuccessDialogDismissed);
    }
}
