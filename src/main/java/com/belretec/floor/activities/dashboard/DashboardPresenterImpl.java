/*
 * Drives the dashboard screen: each resume fires eight company data requests at once, files every
 * result by its runtime type into a shared DashboardData holder, and once all of them succeed sets
 * up features, branding, presence, door opener services, beacons and the selected office.
 * Selecting an office stores its id, recomputes button visibility and reconfigures the access card
 * services for that office. The public open methods launch other screens with bundles built from
 * the selected office id, the loaded offices and the view's credentials, so most of them expect a
 * completed load. Start and stop callbacks manage distance scanning, a daily health check and
 * pending button refreshes.
 */
package com.belretec.floor.activities.dashboard;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.dashboard.buttons.DashboardButtons;
import app.covid.DetectedDeviceDao;
import io.reactivex.disposables.Disposable;
import app.door.BleCallback;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;
import app.health.model.UserHealthStatusStore;
import hid.DoorOpenerCallback;
import presence.dialogs.PresenceDialog;
import org.reactivestreams.Publisher;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import usersettings.ConsentRepository;

import com.estimote.coresdk.common.requirements.SystemRequirementsChecker;
import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.canteen.CanteenActivity;
import com.belretec.floor.activities.conference.agenda.AgendaConferenceActivity;
import com.belretec.floor.activities.conference.chatList.ChatListActivity;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceActivity;
import com.belretec.floor.activities.conference.meetingList.MeetingListConferenceActivity;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListActivity;
import com.belretec.floor.activities.conference.participants.ParticipantsActivity;
import com.belretec.floor.activities.conference.partnersList.PartnersConferenceActivity;
import com.belretec.floor.activities.conference.pictureContest.PictureContestActivity;
import com.belretec.floor.activities.conference.qr.QrActivity;
import com.belretec.floor.activities.conference.speakers.SpeakersActivity;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.activities.delegationsList.DelegationsListActivity;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsActivity;
import com.belretec.floor.activities.externalAppActivity.ExternalAppActivity;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListActivity;
import com.belretec.floor.activities.faqList.FaqActivity;
import com.belretec.floor.activities.gateListActivity.GatesListActivity;
import com.belretec.floor.activities.hidSettings.HidSettingsActivity;
import com.belretec.floor.activities.meetingList.MeetingListActivity;
import com.belretec.floor.activities.notificationList.NotificationListActivity;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivity;
import com.belretec.floor.activities.peopleList.PeopleListActivity;
import com.belretec.floor.activities.procedures.ProceduresActivity;
import com.belretec.floor.activities.profileEditor.EditProfileActivity;
import com.belretec.floor.activities.remoteWork.RemoteWorkActivity;
import com.belretec.floor.activities.requestCreate.RequestCreateActivity;
import com.belretec.floor.activities.requestList.RequestListActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivity;
import com.belretec.floor.activities.salto.SaltoSettingsActivity;
import com.belretec.floor.activities.surveyList.SurveyListActivity;
import com.belretec.floor.activities.testResults.TestResultsActivity;
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerActivity;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingActivity;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterActivity;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterCallHandler;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.api.reponses.zoneModels.DeskZoneKt;
import com.belretec.floor.beacon.BeaconsEstimoteHelper;
import com.belretec.floor.coronaApp.room.model.DetectedDevice;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardActivity;
import com.belretec.floor.dao.NavigationConfig;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import com.belretec.floor.helpers.BluetoothUtils;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.helpers.ServiceHelper;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.NavigationKey;
import com.belretec.floor.models.NavigationMode;
import com.belretec.floor.models.Presence;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.RogerTriggerType;
import com.belretec.floor.models.ScanningRequirementsResponseEnum;
import com.belretec.floor.models.SickDeviceModel;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.WebViewItem;
import com.belretec.floor.models.room.Beacons;
import com.belretec.floor.models.room.CompanyBeacon;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.DashboardContent;
import com.belretec.floor.models.room.EstimoteConfig;
import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.floor.models.room.ExternalSystemSettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.ParkingGate;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.models.room.UserSettings;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.utils.AppLinkOpener;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.CalendarUtils;
import com.belretec.floor.utils.CompanySettingsExtKt;
import com.belretec.floor.utils.PresenceColors;
import com.belretec.floor.utils.azureNotifications.NotificationEventSender;
import com.belretec.officeapp.belretec.R;

import io.flutter.embedding.android.FlutterActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Also acts as the BleCallback handed to acsRequirementsService.startDoorOpening, which is how
 * onReady re-enables the door button after a door opening attempt.
 */
public class DashboardPresenterImpl extends BasePresenter<DashboardView> implements DashboardPresenter, BleCallback {

    /**
     * Request code checked in onActivityResult; a result carrying this code is only logged and
     * causes no other work.
     */
    private static final int TERMINAL_DELAY = 234;

    @Inject
    CompanyDataRepository companyDataRepository;
    @Inject
    SharedPrefService userPreferences;
    @Inject
    DoorOpenerCallback acsCardService;
    @Inject
    DoorOpenerBleUpdater bleDoorOpenerService;
    @Inject
    SaltoAcsController saltoDoorOpenerService;
    @Inject
    SaltoDoorOpener saltoDoorService;
    @Inject
    DashboardFeatureManager dashboardFeatureManager;
    @Inject
    UserHealthStatusStore healthStatusStore;

    @Inject
    DetectedDeviceDao detectedDeviceRepository;
    /**
     * Holds the results of the merged load in loadDashboardData. Its companies, profile and
     * offices fields stay null until the matching request emits, so onDataLoaded, the office
     * selection code and most open methods dereference them on the assumption that a full load has
     * already completed.
     */
    private final DashboardData dashboardData = new DashboardData();

    /**
     * Settings live on the view, not in DashboardData; they are stored there when the
     * CompanySettings item of the merged load arrives, so this returns whatever the last load
     * delivered.
     */
    public CompanySettings getCompanySettings() {
        return getView().getCompanySettings();
    }

    @Inject
    PhotoService glideService;
    public PhotoService getGlideService() {
        return glideService;
    }

    @Inject
    DoorOpenerListener acsRequirementsService;

    @Inject
    BleScanningRequirementsService scanningRequirementsChecker;

    private final ConsentRepository userSettingsRepository;
    private final AccountManager accountManager;
    private final Context context;
    /**
     * Starts at 0. onActivityCreated fills it from preferences and falls back to the profile's
     * office when -1 is stored. ensureSelectedOffice then turns any value of 0 or below into the
     * first office's id, and sets -1 when offices were loaded but the list is empty.
     */
    private int selectedOfficeId = 0;
    /**
     * Created on the first onDataLoaded and reused after that. updateButtonVisibility,
     * onFeatureRefreshed and onOfficeSelected call it directly, so they may only run after a first
     * complete load.
     */
    private DashboardButtons buttonVisibilityHelper;
    /**
     * Bound to the main looper so delayed button refreshes run on the UI thread; onActivityStopped
     * drops every callback still queued on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when a non-empty DashboardContent list arrives during a load. onDataLoaded keeps that
     * list and resets the flag; without a fresh list it empties dashboardContents, so office
     * images never come from content of an earlier load.
     */
    private boolean refreshPending;
    /**
     * Set by selectInitialOffice when the stored office is not first in the list. The next
     * onOfficeSelected consumes it by skipping its door service update once and clearing it.
     */
    private boolean officeSwitched;
    /**
     * Filled only by pickActiveReservation with the gates of the matching reservation, then handed
     * to the gates screen in onOpenGate.
     */
    private ArrayList<ParkingGate> parkingGates = new ArrayList<>();
    /**
     * Guards loadExternalSystems against a second request while one is in flight; both callbacks
     * clear it.
     */
    boolean externalSystemsLoading = false;

    /**
     * Injected members declared as fields are filled in only after this constructor returns, so
     * none of them may be used here. The App instance serves as the long-lived context for
     * resource strings and link opening.
     */
    @Inject
    public DashboardPresenterImpl(DashboardView view, ConsentRepository userSettingsRepository,
                               AccountManager accountManager, App app, ZoniferoFlutterCallHandler callHandler) {
        super(view);
        this.userSettingsRepository = userSettingsRepository;
        this.accountManager = accountManager;
        this.context = app;
    }

    /**
     * Adds 14 days to the stored at-risk date and resets the status to "0" with no date once that
     * moment has passed. Example: a date 20 days old becomes 6 days ago after the addition,
     * compares as earlier than now, and the status is reset; a date 10 days old becomes 4 days
     * ahead and nothing changes.
     */
    private void checkAtRiskStatus() {
        Calendar c = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        c.setTime(healthStatusStore.getAtRiskStatusDate());
        c.add(Calendar.DAY_OF_YEAR, 14);

        if (c.compareTo(now) < 0) {
            healthStatusStore.saveUserHealthStatus("0", null);
        }
    }

    /**
     * Runs in two stages: the API returns the device list, then the locally stored detected
     * devices are read on an IO thread and compared on the main thread, because the comparison can
     * open a dialog. API errors are only logged.
     */
    private void checkSickDevices() {
        apiRepository.getSickDevices(getView().getCompanyKey(), new ApiRepository.ApiCallback<List<SickDeviceModel>>() {
            @Override
            public void onSuccess(List<SickDeviceModel> response) {
                // Added to the background disposables so that this second stage is disposed
                // together with the presenter's other work.
                getBackgroundDisposables().add(
                        detectedDeviceRepository.getAll()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(devices -> matchDevices(response, devices),
                                        Timber::e)
                );
            }

            @Override
            public void onError(ApiException reason) {
                Timber.e(reason);
            }

            private void matchDevices(List<SickDeviceModel> sickDevices, List<DetectedDevice> devices) throws Exception {
                matchSickDevices(sickDevices, devices);
            }
        });
    }
    /**
     * Compares every listed device against every detected one. The first match saves status "1"
     * with its detection date, shows the day count and returns, so one check opens at most one
     * dialog. A null list on either side does nothing.
     */
    private void matchSickDevices(List<SickDeviceModel> sickDevices, List<DetectedDevice> devices) {
        if(sickDevices == null || devices == null) {
            return;
        }

        for(SickDeviceModel sickDeviceModel : sickDevices) {
            for(DetectedDevice detectedDevice : devices) {
                if(detectedDevice.getUserId().equals(sickDeviceModel.getDeviceId())) {

                    // A detected device without a timestamp is treated as detected at 1 ms after
                    // the epoch, so the stored date and the day count below are both measured from
                    // that point.
                    long detectionTime = detectedDevice.getDetectionTimeStamp() != null ?
                            detectedDevice.getDetectionTimeStamp() : 1;

                    Date pendingSickDate = new Date(detectionTime);

                    healthStatusStore.saveUserHealthStatus("1",pendingSickDate);

                    // Integer division by 86,400,000 ms gives whole days. A detection 36 hours ago
                    // gives 1 and one 10 hours ago gives 0, which the next line raises to 1, so
                    // the dialog never shows 0 days.
                    long currentTime = (System.currentTimeMillis() - detectionTime) / (1000 * 60 * 60 * 24);

                    showSickDeviceDays(currentTime >= 1 ? currentTime : 1, sickDeviceModel.isInCurrentCompany());

                    return;
                }
            }
        }
    }

    /**
     * The message is the day count, a space and one of two localized texts, the choice coming from
     * the model's isInCurrentCompany flag. A long count is cast to int before it is formatted.
     */
    private void showSickDeviceDays(long sickDays, boolean sameDevice) {
        String body;
        String daysText = "";
        int daysNumberText = (int)sickDays;
        daysText += daysNumberText + " ";
        if(sameDevice){
            body = daysText + webLocalizationService.getString(R.string.view_78_text_29);
        }else{
            body = daysText + webLocalizationService.getString(R.string.view_78_text_30);
        }
        showStatementDialog(StatementDialog.KindOfStatement.NEUTRAL, body);
    }

    /**
     * Same 14-day rule as checkAtRiskStatus, but based on the stored infection date: once that
     * date plus 14 days lies before now, the status returns to "0".
     */
    private void checkInfectionStatus() {
        Calendar c = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        c.setTime(healthStatusStore.getUserInfectionDate());
        c.add(Calendar.DAY_OF_YEAR, 14);

        if (c.compareTo(now) < 0) {
            healthStatusStore.saveUserHealthStatus("0", null);
        }
    }

    /**
     * Only an error whose cause is a Retrofit HttpException with code 403 gets the dedicated
     * localized message; every other error, including a 403 that is not wrapped as the cause, goes
     * to the generic failure dialog built from the throwable.
     */
    private void showLoadError(Throwable error) {
        if (error.getCause() instanceof HttpException && ((HttpException) error.getCause()).code() == 403) {
            showStatementDialog(
                    StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getString(R.string.view_0_text_17));
        } else {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
        }
    }

    /**
     * Passed to getDeskZones in loadZonesForBooking so that the zone list can be limited by this
     * company feature.
     */
    private boolean isZoneLimitationEnabled() {
        return FloorDataHelper.isFeatureEnabled(
                CompanyFeature.FeaturesEnum.EnableUsersReservationLimitationToAssignedDeskZones,
                getView().getCompanyFeatures());
    }

    /**
     * Reads the cards from the loaded profile and filters them by the currently selected office,
     * so the answer changes whenever selectOffice runs and needs the profile to be present.
     */
    private boolean hasAcsCardsOfType(TerminalType type) {
        return ACSHelper.isOfficeContainsOnlyAcsCardsOfType(dashboardData.profile.getAcsUserCards(), type, selectedOfficeId);
    }

    /**
     * Visibility depends on the role id of the profile the view holds; loadAvatar asks for the
     * avatar image only when this is true.
     */
    private boolean isPresenceVisible() {
        int roleId = getView().getUserCompanyProfile().getRoleId();
        return dashboardFeatureManager.isPresenceVisible(roleId);
    }

    /**
     * Dismissing the incomplete-profile dialog opens the profile editor with tools enabled, as
     * openEditProfile does.
     */
    private void onIncompleteProfileDialogClosed(DialogInterface dialogInterface) {
        openEditProfile();
    }

    /**
     * The requirements checker may show system dialogs on the activity, which is why
     * loadBeaconConfig delivers its result on the main thread. When the requirements are not met
     * any running proximity observer and monitoring are stopped, so no scanning from earlier
     * settings stays active.
     */
    private void startBeaconScanning(String appId, String appToken, String companyKey, Beacons beacons) throws Exception {
        if (SystemRequirementsChecker.checkWithDefaultDialogs(getView().getActivity())) {
            startEstimoteBeacons(appId, appToken, beacons.getCompanyBeacons(), companyKey);
        } else {
            stopBeacons();
            Timber.d("ZONIFERO-BEACON: Beacon requirements NOT met - persmissions or turning on BLE and location needed");
        }
    }

    private static void onZonesLoaded(List<DeskZone> zones) throws Exception {
    }

    /**
     * Maps each unmet requirement to exactly one view action: a permission request, a Bluetooth
     * enable request, the system settings, or a toast. Any other value, including
     * ALL_REQUIREMENTS_FULFILLED, does nothing.
     */
    private void showScanningRequirementError(ScanningRequirementsResponseEnum toCheck) {
        switch (toCheck) {
            case PERMISSIONS_ARE_NOT_GRANTED:
                getView().injectInto(scanningRequirementsChecker);
                break;
            case BLE_IS_NOT_ENABLED:
                getView().requestBluetoothEnable();
                break;
            case LOCATION_IS_NOT_ENABLED:
                getView().openSystemSettings();
                break;
            case DEVICE_NOT_SUPPORT_BLE:
                getView().showToast();
                break;
            default:
                break;
        }
    }

    /**
     * Sorts by start date, earliest first; reservationComparator wraps it for the sort in
     * pickActiveReservation.
     */
    private static int compareReservationStart(Reservation lhs, Reservation rhs) {
        return lhs.getStartDate().compareTo(rhs.getStartDate());
    }

    /**
     * Listener for presence dialogs: only the chosen status is used; it is stored and drawn like
     * any other presence change.
     */
    private void onDialogSettingsChanged(PresenceDialog presenceDialog, int presence, CompanySettings companySettings) {
        saveAndShowPresence(presence);
    }

    /**
     * The break check and the confirmation check are independent, so a view in both modes triggers
     * both dialogs for the same reservation.
     */
    private void showPendingDialogs(String reservationId, String companyKey) {
        if (getView().isReservationBreak()) {
            getGlobalDialogsManager().checkBreakStatus(reservationId, companyKey);
        }

        if (getView().isConfirmationMode()) {
            getGlobalDialogsManager().checkConfirmedStatus(reservationId, companyKey);
        }
    }

    /**
     * Passes the avatar view and its transition name so the profile screen can animate the shared
     * avatar.
     */
    private void openEditProfileWithTransition(Bundle bundle, Pair<View, String> avatarPair) {
        navigationService.navigateWithTransition(
                EditProfileActivity.class,
                getView().getActivity(),
                bundle,
                avatarPair);
    }

    /**
     * Returns Unit so it can serve as the Kotlin function AppLinkOpener calls when it does not
     * handle the link itself.
     */
    private Unit openExternalWebItem(WebViewItem zoniferoWebViewItem){
        openExternalApp(zoniferoWebViewItem);
        return Unit.INSTANCE;
    }

    /**
     * Undoes the disabling done in onNfcRequirementsCheck once the door opening flow reports back
     * through onReady.
     */
    private void enableRefreshButton() {
        getView().getBinding().openDoorButton.setEnabled(true);
    }

    /**
     * Runs 400 ms after a visibility update. The office list height is recalculated before the
     * buttons refresh, which reads the visibility flags already passed to setVisibleItems.
     */
    private void onFeatureRefreshed() {
        getView().updateOfficeListHeight();
        buttonVisibilityHelper.refresh();
    }

    /**
     * When every requirement is met, the stored RSSI type is applied first, the door opening
     * starts with this presenter as the callback, and the button stays disabled until onReady.
     * Otherwise only the matching requirement error is shown and nothing starts.
     */
    private void onNfcRequirementsCheck() {
        ScanningRequirementsResponseEnum toCheck = scanningRequirementsChecker.checkRequirements();
        if (toCheck == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
            acsRequirementsService.setRssiType(userPreferences.getRogerRssiType());
            acsRequirementsService.startDoorOpening(this, getUserCompanyProfile().getAcsUserCards());
            getView().getBinding().openDoorButton.setEnabled(false);
        } else {
            showScanningRequirementError(toCheck);
        }
    }

    /**
     * Called when any of the merged requests fails; the merge then ends and onDataLoaded never
     * runs for this load. Editing is re-enabled in all cases, but the error dialog appears only on
     * tablets.
     */
    private void onSyncError(Throwable throwable) throws Exception {
        getView().setEditProfileEnabled(true);
        if (getView().isTablet()) {
            showLoadError(throwable);
        }
    }

    /**
     * Gathers every flag from the feature manager, passing the selected office id and the office
     * list to the per-office checks, then hands them to the buttons helper in one call. An office
     * list that is null fails here, so it needs loaded offices.
     */
    private void updateButtonVisibility() {
        List<CompanyOffice> offices = dashboardData.offices.getCompanyOffices();
        CompanyOffice selectedOffice = findSelectedOffice();

        int roleId = getView().getUserCompanyProfile().getRoleId();
        boolean showImproveOffice = dashboardFeatureManager.isImproveOfficeButtonVisible();
        boolean showOfficeMap = dashboardFeatureManager.isOfficeMapButtonVisible();
        boolean showNotifications = dashboardFeatureManager.isNotificationsButtonVisible();
        boolean showChat = dashboardFeatureManager.isChatButtonVisible();
        boolean showFaq = dashboardFeatureManager.isFaqButtonVisible();
        boolean showRoomBooking = dashboardFeatureManager.isRoomBookingButtonVisible(selectedOfficeId, offices);
        boolean showDeskBooking = dashboardFeatureManager.isDeskBookingButtonVisible(selectedOfficeId, offices);
        boolean showParkingBooking = dashboardFeatureManager.isParkingBookingButtonVisible(selectedOfficeId, offices);
        boolean showParkingAssignment = dashboardFeatureManager.isParkingAssignmentButtonVisible(selectedOfficeId, offices);
        boolean showYourCalendar = dashboardFeatureManager.isYourCalendarButtonVisible(roleId, offices);
        boolean showPeople = dashboardFeatureManager.isPeopleButtonVisible();
        boolean showSpeakers = dashboardFeatureManager.isSpeakersButtonVisible();
        boolean showParticipants = dashboardFeatureManager.isParticipantsButtonVisible();
        boolean showDelegations = dashboardFeatureManager.isDelegationsButtonVisible();
        boolean showMaterials = dashboardFeatureManager.isMaterialsButtonVisible();
        boolean showPartners = dashboardFeatureManager.isPartnersButtonVisible();
        boolean showConferenceAgenda = dashboardFeatureManager.isConferenceAgendaButtonVisible();
        boolean showConferenceYourCalendar = dashboardFeatureManager.isConferenceYourCalendarButtonVisible();
        boolean showPictureContest = dashboardFeatureManager.isPictureContestButtonVisible();
        boolean showOneToOne = dashboardFeatureManager.isOneToOneButtonVisible();
        boolean showQr = dashboardFeatureManager.isQrButtonVisible();
        boolean showDeviceSettings = dashboardFeatureManager.isDeviceSettingsVisible();
        boolean showCanteen = dashboardFeatureManager.isCanteenButtonVisible();
        boolean showProcedures = dashboardFeatureManager.isProceduresButtonVisible();
        boolean showSurveys = dashboardFeatureManager.isSurveysButtonVisible();
        boolean showVehicleSharing = dashboardFeatureManager.isVehicleSharingVisible(selectedOfficeId, offices);
        boolean showAmenitiesBooking = dashboardFeatureManager.isAmenitiesBookingButtonVisible(selectedOfficeId, offices);
        boolean showTestResults = dashboardFeatureManager.isTestResultsButtonVisible(selectedOfficeId, offices);
        boolean hasDistanceFeature = dashboardFeatureManager.hasDistanceFeature();
        // Zone booking needs both the company-wide zone booking switch and the per-office
        // visibility check.
        boolean isZoneBookingButtonVisible = dashboardFeatureManager.isDeskBookingByZoneEnabled() && dashboardFeatureManager.isZoneBookingButtonVisible(selectedOfficeId, offices);
        boolean remoteWorkModuleEnabled = dashboardFeatureManager.isRemoteWorkModuleEnabled();
        boolean modulesTestResultsByUserModuleEnabled = dashboardFeatureManager.isTestResultQrScannerModuleVisible(getUserCompanyProfile());
        boolean showLockers = dashboardFeatureManager.isLockersModuleVisible(selectedOfficeId, offices);
        boolean showRoomBookingWithoutRoom = dashboardFeatureManager.isReservationWithoutRoomEnabled();
        // Counts the selected office's web view items; when the id matches no office the count is
        // 0.
        int webItemsCount = selectedOffice != null ? selectedOffice.getWebView().size() : 0;

        // Every argument is a positional boolean except webItemsCount, so the order must match
        // setVisibleItems exactly; swapping two flags still compiles and shows the wrong buttons.
        buttonVisibilityHelper.setVisibleItems(showImproveOffice, showOfficeMap, showNotifications, showChat, showFaq,
                showRoomBooking, showDeskBooking, showParkingBooking, showParkingAssignment, showYourCalendar,
                showConferenceYourCalendar, showPeople, showSpeakers, showParticipants, showDelegations, showMaterials,
                showPartners, showConferenceAgenda, showPictureContest, showOneToOne, showQr, showCanteen,
                showProcedures, showSurveys, showVehicleSharing, showAmenitiesBooking, showTestResults, hasDistanceFeature, isZoneBookingButtonVisible, remoteWorkModuleEnabled, modulesTestResultsByUserModuleEnabled, webItemsCount, showLockers, showRoomBookingWithoutRoom);
        getView().setDeviceSettingAvailable(showDeviceSettings);

        // The helper's refresh is deferred instead of run here, so the values just set are laid
        // out after the current work has finished.
        scheduleButtonRefresh();
    }

    /**
     * Runs after all merged requests succeed, with DashboardData filled. The office id must be
     * fixed first because zones, card checks and door services read it, and the feature manager
     * must be fed before loadZones and any visibility check. The buttons helper must exist before
     * selectInitialOffice, which leads into updateButtonVisibility.
     */
    private void onDataLoaded(String companyKey) throws Exception {
        ensureSelectedOffice();

        dashboardFeatureManager.setCompanyFeatures(getView().getCompanyFeatures());
        dashboardFeatureManager.setPermissions(getView().getPermissions());

        loadZones(dashboardData.offices);

        // Only the first completed load builds the buttons helper and the navigation drawer; later
        // resumes reuse both.
        if (buttonVisibilityHelper == null) {
            buttonVisibilityHelper = new DashboardButtons(this, getView());
            getView().initNavigationDrawer();
        }

        getView().updateProfile(getUserCompanyProfile());
        getView().showUserCompanies(dashboardData.companies.getUserCompanies());

        loadAvatar();

        // Shows the presence status cached for this company and email right away; refreshPresence
        // below may then replace it with the server's value.
        saveAndShowPresence(userPreferences.getStatusType(getView().getCompanyKey(), getView().getEmail()));

        // Fills the inherited branding field from the loaded settings before the view applies it;
        // other screens receive the same object later.
        setBrandingFromCompanySettings(getCompanySettings());
        getView().setupBranding(branding);

        refreshCompanyProfileIfNeeded();
        refreshPresence();

        if (!refreshPending) {
            dashboardData.dashboardContents.clear();
        } else {
            refreshPending = false;
        }

        // Must come before updateDoorServices: when the cards for the selected office are
        // disabled, every door opener preference is switched off first, so the services read false
        // flags.
        boolean areAcsCardsDisabled = checkAcsCardsDisabled();
        updateDoorServices(companyKey, areAcsCardsDisabled);

        startEstimoteIfEnabled(companyKey);
        updateSettingsButton(areAcsCardsDisabled);
        List<CompanyOffice> offices = dashboardData.offices.getCompanyOffices();

        // With one office or none, the office switcher is hidden.
        updateOfficeSwitcher(offices);
        // Leads into selectOffice, which updates buttons and HID cards for the chosen office.
        selectInitialOffice(offices);

        loadParkingCash();

        // Reads user settings with blockingGet, so it waits on the calling thread, here the main
        // thread, until the settings are available.
        syncDaoIfEnabled();
    }

    /**
     * Each call queues a separate callback, so several selections in a row each lead to a refresh
     * 400 ms after their own call.
     */
    private void scheduleButtonRefresh() {
        mainHandler.postDelayed(this::onFeatureRefreshed, 400);
    }

    /**
     * Sorts each emitted item by runtime type. A list is kept only when it is non-empty and its
     * first element is DashboardContent; empty lists, other lists and items of any unlisted type
     * are dropped.
     */
    private void onDataItemLoaded(Object fetchedData) throws Exception {
        if (fetchedData instanceof List) {
            List<?> fetchedList = (List<?>) fetchedData;
            if (!fetchedList.isEmpty() && fetchedList.get(0) instanceof DashboardContent) {
                // The unchecked cast relies on the first element only; the remaining elements are
                // taken to be DashboardContent as well.
                dashboardData.dashboardContents = (List<DashboardContent>) fetchedData;
                refreshPending = true;
            }
        } else if (fetchedData instanceof UserCompanies) {
            dashboardData.companies = (UserCompanies) fetchedData;
        } else if (fetchedData instanceof UserCompanyProfile) {
            dashboardData.profile = (UserCompanyProfile) fetchedData;
            // The profile goes to the view at once, because several methods read it back through
            // getView().getUserCompanyProfile().
            getView().setUserCompanyProfile(dashboardData.profile);
        } else if (fetchedData instanceof Offices) {
            dashboardData.offices = (Offices) fetchedData;
        } else if (fetchedData instanceof CompanySettings) {
            getView().setCompanySettings((CompanySettings) fetchedData);
        }
    }

    /**
     * Single.merge subscribes to all eight requests together and emits each success in completion
     * order, not list order. onComplete, and with it onDataLoaded, fires only after every request
     * has succeeded; the first error ends the stream and goes to onSyncError.
     */
    private void loadDashboardData(String companyKey, String userEmail) {
        // Editing stays disabled until onSyncError or the finally step of the parking reservation
        // request turns it back on.
        getView().setEditProfileEnabled(false);

        List<Single<?>> requests = Arrays.asList(
                companyDataRepository.getCompanyPois(companyKey),
                companyDataRepository.getUserCompanies(companyKey),
                companyDataRepository.getUserCompanyProfile(companyKey, userEmail),
                companyDataRepository.getOffices(companyKey),
                companyDataRepository.getCompanySettings(companyKey, userEmail),
                companyDataRepository.getDashboardContent(companyKey),
                companyDataRepository.getLoadingContent(companyKey),
                companyDataRepository.getLevels(companyKey)
        );

        getBackgroundDisposables().add(
                Single
                        .merge(requests)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onDataItemLoaded,
                                this::onSyncError,
                                () -> onDataLoaded(companyKey)));
    }

    private static void onRefreshComplete() throws Exception {
    }

    /**
     * A service that is already running receives the config change action, otherwise the start
     * action. Failures from startForegroundService, such as the ones Android throws when
     * background starts are not allowed or a permission is missing, are logged and swallowed, so
     * the dashboard keeps working without the service.
     */
    private void startRogerNfcService(boolean isRunning) {
        String action = isRunning ? "com.belretec.floor.door_opener.action.config_change"
                : "com.belretec.floor.door_opener.action.start";
        Intent serviceIntent = new Intent(App.getInstance(), RogerNFCService.class);
        Bundle arguments = new Bundle();
        // The cards are copied into an ArrayList because putSerializable needs a Serializable
        // value, and a List reference is not known to be one.
        arguments.putSerializable("ACS_USER_CARDS_KEY", new ArrayList<>(dashboardData.profile.getAcsUserCards()));
        arguments.putSerializable("USER_CREDENTIALS_KEY", getView().getUserCredentials());
        serviceIntent.putExtra("BUNDLE_KEY", arguments);
        serviceIntent.putExtra("NFC_RUNNING_KEY", true);
        serviceIntent.setAction(action);

        try {
            ContextCompat.startForegroundService(App.getInstance(), serviceIntent);
        } catch (IllegalStateException e) {
            Timber.d("Failed to start foreground service: %s", e.getMessage());
        } catch (SecurityException e) {
            Timber.d("Security exception when starting service: %s", e.getMessage());
        }
    }

    /**
     * Handler for retryWhen: each error is delayed by 3 seconds and the request is then
     * resubscribed. There is no retry limit, so retries continue until the subscription is
     * disposed.
     */
    private static Publisher delayRetry(Flowable objectFlowable) throws Exception {
        return objectFlowable.delay(3L, TimeUnit.SECONDS);
    }

    /**
     * Opens doors only when HID BLE or HID NFC is enabled in preferences and the HID card check
     * for the selected office passes; in every other case the method does nothing.
     */
    private void updateHidCards(int selectedOfficeId) {
        int isHidBleOrNfcEnabled = ((userPreferences.isHidBleEnabled() || userPreferences.isHidNfcEnabled())) ? 1 : 0;
        boolean isAcsCardAvailableForOffice = hasAcsCardsOfType(TerminalType.HID);
        if (isHidBleOrNfcEnabled == 1 && isAcsCardAvailableForOffice) {
            List<ACSUserCard> acsUserCards = dashboardData.profile.getAcsUserCards();
            boolean disabled = ACSHelper.checkIfCardsAreDisabled(acsUserCards, selectedOfficeId);
            acsCardService.openDoor(
                    acsUserCards,
                    getView().getCompanyKey(),
                    selectedOfficeId,
                    disabled);
        }
    }

    /**
     * Wrapper with a throws Exception signature so it can be used as the Rx map function in
     * loadParkingCash.
     */
    private Reservation findActiveReservation(CompanyOffice selectedOffice, List<Reservation> reservations) throws Exception {
        return pickActiveReservation(reservations, selectedOffice);
    }

    /**
     * The account type is the authenticator name from resources; every account of that type is
     * removed, and a null or empty result returns early.
     */
    private void removeAuthenticatorAccounts() {
        String authenticatorName = context.getString(R.string.authenticator_name);
        Account[] accounts = accountManager.getAccountsByType(authenticatorName);

        if (accounts == null || accounts.length == 0) {
            return;
        }

        for (Account account : accounts) {
            accountManager.removeAccountExplicitly(account);
        }
    }

    /**
     * Tied to doOnSubscribe of the parking reservation request, together with onSyncEnd in
     * doFinally.
     */
    private void onSyncStart(Disposable d) throws Exception {
        getView().setEditProfileEnabled(false);
    }

    /**
     * The preference flag is kept per company and email; pushing the profile to the view clears
     * it, so this happens once per profile edit.
     */
    private void refreshCompanyProfileIfNeeded() {
        if (userPreferences.isEditProfileUpdated(getView().getCompanyKey(), getView().getEmail())) {
            getView().setUserCompanyProfile(dashboardData.profile);
            userPreferences.setEditProfileUpdated(false, getView().getCompanyKey(), getView().getEmail());
        }
    }

    /**
     * Runs from doFinally, so editing comes back after success, error or disposal of the parking
     * request.
     */
    private void onSyncEnd() throws Exception {
        getView().setEditProfileEnabled(true);
    }

    /**
     * init must precede startProximityObserver because the observer uses the credentials and
     * beacons passed to init.
     */
    private void startEstimoteBeacons(String appId, String appToken, List<CompanyBeacon> companyBeacons, String companyKey) {
        BeaconsEstimoteHelper.INSTANCE.init(appId, appToken, companyBeacons, getView().getActivity(), companyKey);
        BeaconsEstimoteHelper.INSTANCE.startProximityObserver(getView().getActivity());
    }

    /**
     * pickActiveReservation returns a new Reservation when nothing matches, and the edit profile
     * entry is shown only when the result carries a non-null id.
     */
    private void updateParkingCashStatus(Reservation reservation) throws Exception {
        getView().setEditProfileVisible(reservation.getId() != null);
    }

    /**
     * Stores the id, shows the other offices next to the chosen one, loads its image and updates
     * button visibility and HID cards. removeOffice removes the chosen office from the very list
     * returned by getCompanyOffices.
     */
    private void selectOffice(CompanyOffice office) {
        selectedOfficeId = office.getId();

        userPreferences.setSelectedOfficeId(selectedOfficeId, getView().getCompanyKey(), getView().getEmail());

        List<CompanyOffice> otherOffices = removeOffice(dashboardData.offices.getCompanyOffices(), office);
        getView().showOffices(otherOffices, office);

        loadOfficeImage(office);
        updateButtonVisibility();

        userPreferences.setSelectedOfficeId(selectedOfficeId, getView().getCompanyKey(), getView().getEmail());
        updateHidCards(selectedOfficeId);
    }

    /**
     * Runs for every emission of the company features stream. A null list or a list without caller
     * number recognition removes the authenticator accounts and switches sync off; otherwise
     * nothing happens.
     */
    private void checkCallerNumberRecognition(List<CompanyFeature> companyFeaturesDao) throws Exception {
        if (companyFeaturesDao == null ||
                !CompanySettingsExtKt
                        .featureAvailable(companyFeaturesDao, CompanyFeature.FeaturesEnum.EnableCallerNumberRecognition)) {
            removeAuthenticatorAccounts();
            disableUserSync();
        }
    }

    /**
     * With presence hidden no image is requested. On failure the error drawable is cast to
     * BitmapDrawable, so the placeholder configured in avatarService must be a bitmap drawable.
     */
    private void loadAvatar() {
        if (isPresenceVisible()) {
            avatarService.loadProfile(dashboardData.profile)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                            getView().showCompanyImage(bitmap);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                            if (resource != null) {
                                getView().showCompanyImage(resource);
                            }
                        }
                    });
        }
    }

    /**
     * Maps shortcut keys to the open methods, each of which still applies its own feature check.
     * REQUESTS goes through the asynchronous external systems load, and null or unlisted keys do
     * nothing.
     */
    private void navigateByKey(NavigationKey navigationKey) {
        if (navigationKey == null) {
            return;
        }
        switch (navigationKey) {
            case FAQ:
                openFaq();
                break;
            case BOOK_A_ROOM:
                openRoomBooking();
                break;
            case BOOK_A_DESK:
                openDeskBooking();
                break;
            case REQUESTS:
                loadExternalSystems();
                break;
            case CALENDAR:
                openYourCalendar();
                break;
            case OFFICE_MAP:
                openOfficeMapIfEnabled();
                break;
            case PEOPLE:
                openPeopleList();
                break;
            case NOTIFICATIONS:
                openNotifications();
                break;
            case CHAT:
                openChat();
                break;
            case CANTEEN:
                openCanteen();
                break;
            case PROCEDURES:
                openProcedures();
                break;
            case SURVEY:
                openSurveys();
                break;
            default:
                break;
        }
    }

    /**
     * Content configured for the office takes precedence over the office's own image URL.
     */
    private void loadOfficeImage(CompanyOffice office) {
        DashboardContent picture = findDashboardContent(office.getId(), dashboardData.dashboardContents);
        String avatarImageLink = (picture != null) ? picture.getFullImageUrl() : office.getFullImageUrl();
        getView().loadAvatarImage(avatarImageLink);
    }

    /**
     * MODULE_VIEW shortcuts open a screen through navigateByKey; every other mode opens the
     * configured website URL.
     */
    private void openShortcut(NavigationConfig navigationItem) {
        if (navigationItem.getShortcutType() == NavigationMode.MODULE_VIEW) {
            navigateByKey(navigationItem.getNavigationKey());
        } else {
            navigationService.openUrl(navigationItem.getWebsiteUrl());
        }
    }

    private void updateOfficeSwitcher(List<CompanyOffice> offices) {
        boolean isSwitcherVisible = offices.size() > 1;
        getView().setOfficeViewsVisible(isSwitcherVisible);
    }

    /**
     * Opens the profile editor with tools enabled, unlike onEditProfileClicked, which disables
     * them and animates the avatar.
     */
    private void openEditProfile() {
        Bundle bundle = buildProfileBundle(buildUserRegister(), true);
        navigationService.navigateTo(EditProfileActivity.class, bundle);
    }

    /**
     * Saves settings with only the sync flag set; completion does nothing and errors are logged.
     */
    private void disableUserSync() {
        UserSettings settings = new UserSettings();
        settings.setSyncEnabled(false);

        getBackgroundDisposables().add(
                userSettingsRepository
                        .saveUserSettings(settings)
                        .subscribe(DashboardPresenterImpl::onRefreshComplete,
                                Timber::e)
        );
    }

    /**
     * Without offices a no-data dialog appears. Otherwise the external systems list opens when
     * canUseExternalSystems holds; next, when the last integration had no request options and any
     * integration uses authorization, the request creation screen opens; in all remaining cases
     * the request list does.
     */
    private void openExternalRequests(boolean hasAuthorization, boolean hasEachUserAuthorization, boolean hasRequestCommentsEnabled, boolean requestOptionsNull) {
        if (!FloorDataHelper.hasCompanyOffices(dashboardData.offices)) {
            showNoDataDialog();
            return;
        }
        if (canUseExternalSystems(hasAuthorization, hasEachUserAuthorization)) {
            Bundle extsystemListBundle = ExternalSystemsListActivity.getInstanceBundle(getView().getCompanyKey());
            navigationService.navigateTo(ExternalSystemsListActivity.class, extsystemListBundle);
        } else if (requestOptionsNull && hasAuthorization) {
            Bundle requestCreateBundle = RequestCreateActivity.createArguments(selectedOfficeId, dashboardData.offices, getView().getCompanyKey());
            navigationService.navigateTo(RequestCreateActivity.class, requestCreateBundle);
        } else {
            Bundle requestListBundle = RequestListActivity.createArguments(selectedOfficeId, getView().getUserCredentials(), hasAuthorization, hasEachUserAuthorization, hasRequestCommentsEnabled, dashboardData.profile);
            navigationService.navigateTo(RequestListActivity.class, requestListBundle);
        }
    }

    /**
     * True only when the stored external token is blank and at least one integration uses
     * each-user authorization.
     */
    private boolean canUseExternalSystems(boolean hasAuthorization, boolean hasEachUserAuthorization) {
        return AppUtils.isBlank(AppUtils.getExternalToken(getView().getActivity())) && hasEachUserAuthorization;
    }

    /**
     * Returns silently without the maps feature, but explains the other two cases with dialogs: no
     * offices, or a selected office without levels.
     */
    private void openOfficeMap() {
        CompanyFeature.FeaturesEnum enableMaps = CompanyFeature.FeaturesEnum.EnableMaps;
        if (!FloorDataHelper.isFeatureEnabled(enableMaps, getView().getCompanyFeatures())) {
            return;
        }

        if (!FloorDataHelper.hasCompanyOffices(dashboardData.offices)) {
            showNoDataDialog();
            return;
        }

        CompanyOffice selectedOffice = FloorDataHelper.findOfficeById(dashboardData.offices.getCompanyOffices(), selectedOfficeId);
        if (!FloorDataHelper.hasLevels(selectedOffice)) {
            showNoMapDialog();
            return;
        }

        Bundle bundle = OfficeMapActivity.createBaseArgs(
                selectedOffice,
                getView().getUserCredentials(),
                getView().getCompanySettings());

        navigationService.navigateTo(OfficeMapActivity.class, bundle);
    }

    /**
     * Switches off all five door opener preferences, including both NFC variants, so no opener
     * restarts for disabled cards.
     */
    private void resetAcsFlags() {
        userPreferences.setHidDoorOpenerEnabled(false);
        userPreferences.setSaltoDoorOpenerEnabled(false);
        userPreferences.setHidNfcDoorOpenerEnabled(false);
        userPreferences.setSaltoNfcDoorOpenerEnabled(false);
        userPreferences.setRogerDoorOpenerEnabled(false);
    }

    /**
     * A null item or one whose shortcut is not modifiable falls back to the office map. Any
     * throwable is logged, so a bad shortcut does not break the image tap.
     */
    private void handleShortcut(NavigationConfig navigationItem) {
        try {
            if (navigationItem != null && navigationItem.getModifyShortcut()) {
                openShortcut(navigationItem);
            } else {
                openOfficeMap();
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Both listeners are null, so the buttons only close the dialog.
     */
    private void showPermissionDialog() {
        ThreeButtonDialog dialog = ThreeButtonDialog.createTwoButton(
                webLocalizationService.getString(R.string.view_2_text_92),
                webLocalizationService.getString(R.string.view_20_text_10),
                null, null);

        showDialog(dialog);
    }

    /**
     * When the server asks for a presence update, the user must have an office assigned; then the
     * cached status is set to -1, which hides the overlay, and the presence dialog opens with the
     * text of the day. Otherwise the server's status is stored and shown. Errors are only logged.
     */
    private void refreshPresence() {
        getBackgroundDisposables().add(apiRepository.getPresence(getView().getCompanyKey(),
                new ApiRepository.ApiCallback<Presence>() {
                    @Override
                    public void onSuccess(Presence response) {
                        if (response.haveToUpdatePresence()) {
                            if (checkUserOfficeAssigned()) {
                                saveAndShowPresence(-1);
                                getGlobalDialogsManager()
                                        .onDashboardLoaded(response.getTextOfTheDay(), DashboardPresenterImpl.this, getCompanySettings());
                            }
                        } else {
                            saveAndShowPresence(response.getPresenceStatus());
                        }
                    }

                    @Override
                    public void onError(ApiException reason) {
                        Timber.e(reason);
                    }
                }));
    }

    /**
     * Opens zone booking only when at least one zone is bookable; the remaining arguments describe
     * a new zone reservation starting now for the selected office. An empty or null list shows a
     * failure dialog.
     */
    private void openZoneReservation(List<DeskZone> deskZones) {
        if (deskZones != null && !DeskZoneKt.getOnlyForBooking(deskZones).isEmpty()) {
            navigationService.navigateTo(ReservationCreateActivity.class,
                    ReservationCreateActivity.buildCyclicArgs(
                            Calendar.getInstance(),
                            null,
                            null,
                            selectedOfficeId,
                            pickZoneId(deskZones),
                            ReservationType.ZONE,
                            getView().getCompanyKey(),
                            null,
                            getView().getUserCredentials().getUserEmail(),
                            getView().getCompanySettings(),
                            false,
                            false,
                            null,
                            false,
                            0,
                            null));
        } else {
            showStatementDialog(
                    StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getString(R.string.view_38_text_13));
        }
    }

    /**
     * Same layout as showNoDataDialog, but with a text for an office without map levels.
     */
    private void showNoMapDialog() {
        ThreeButtonDialog dialog = ThreeButtonDialog.createThreeButton("",
                webLocalizationService.getString(R.string.view_2_text_25),
                "ok", null, null);

        showDialog(dialog);
    }

    private void showNoDataDialog() {
        ThreeButtonDialog dialog = ThreeButtonDialog.createThreeButton("",
                webLocalizationService.getString(R.string.view_2_text_26),
                "ok", null, null);

        showDialog(dialog);
    }

    /**
     * Disabled cards for the selected office switch off every door opener flag as a side effect;
     * callers still get the plain result.
     */
    private boolean checkAcsCardsDisabled() {
        boolean result = ACSHelper.checkIfCardsAreDisabled(dashboardData.profile.getAcsUserCards(), selectedOfficeId);
        if (result) {
            resetAcsFlags();
        }

        return result;
    }

    /**
     * An office id of 0 counts as unassigned: the dialog's dismissal leads to the profile editor
     * and false is returned, so the caller skips the presence dialog.
     */
    private boolean checkUserOfficeAssigned() {
        if (getUserCompanyProfile().getUserOfficeId() == 0) {
            showStatementDialog(
                    StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getString(R.string.view_2_text_97))
                    .setDismissListener(dialog -> DashboardPresenterImpl.this.onIncompleteProfileDialogClosed(dialog));

            return false;
        }

        return true;
    }

    /**
     * Uses whole days since the last check. Example: 30 hours give 1 and the check runs; 20 hours
     * give 0 and nothing happens. Status "0" checks sick devices, "1" the at-risk date, "2" the
     * infection date, and any other value does nothing.
     */
    private void checkHealthStatusDaily() {
        long currentTime = System.currentTimeMillis();
        long previousTime = healthStatusStore.getLastHealthCheckTimestamp();
        long currentTimeInDays = (currentTime - previousTime) / (1000 * 60 * 60 * 24);

        if (currentTimeInDays >= 1) {
            switch (healthStatusStore.getUserHealthStatus()) {
                case "0":
                    checkSickDevices();
                    break;
                case "1":
                    checkAtRiskStatus();
                    break;
                case "2":
                    checkInfectionStatus();
                    break;
                default:
                    break;
            }

            // The timestamp is updated for every status, including unknown ones, and before the
            // asynchronous sick device request completes, so a failed request is not retried until
            // a day later.
            healthStatusStore.setLastHealthCheckTimestamp(System.currentTimeMillis());
        }
    }

    private void stopBeacons() {
        BeaconsEstimoteHelper.INSTANCE.stopProximityObserver();
        BeaconsEstimoteHelper.INSTANCE.stopBeaconsMonitoring();
    }

    /**
     * Only the first configuration is read. Missing, disabled or parameterless configurations stop
     * any running beacon work instead of leaving it running. The parameter list must hold at least
     * two entries.
     */
    private void startEstimoteIfEnabled(String companyKey) {
        List<EstimoteConfig> estimoteConfigs = getCompanySettings().getEstimoteConfig();
        if (estimoteConfigs == null || estimoteConfigs.isEmpty()) {
            stopBeacons();
            return;
        }

        EstimoteConfig estimoteConfig = estimoteConfigs.get(0);
        if (estimoteConfig == null || !estimoteConfig.isEnable()) {
            stopBeacons();
            return;
        }

        if (estimoteConfig.getEstimoteParameterList() != null) {
            // The first parameter is the app id, the second the app token.
            String appId = estimoteConfig.getEstimoteParameterList().get(0).getValue();
            String appToken = estimoteConfig.getEstimoteParameterList().get(1).getValue();
            loadBeaconConfig(companyKey, appId, appToken);
        } else {
            stopBeacons();
        }
    }

    private void openExternalApp(WebViewItem zoniferoWebViewItem) {
        navigationService.navigateTo(ExternalAppActivity.class, ExternalAppActivity.build(getView().getCompanySettings(), zoniferoWebViewItem.getLink(), zoniferoWebViewItem.getIconName()));
    }

    /**
     * Order: ROGER BLE, ROGER NFC, SALTO BLE and NFC, then the card service with every card of the
     * profile. All of them receive the same disabled flag computed for the selected office.
     */
    private void updateDoorServices(String companyKey, boolean areAcsCardsDisabled) {
        updateBleService(TerminalType.ROGER, areAcsCardsDisabled);

        List<ACSUserCard> acsUserCards = dashboardData.profile.getAcsUserCards();
        updateNfcService(TerminalType.ROGER, areAcsCardsDisabled);
        updateSaltoServices(acsUserCards, areAcsCardsDisabled);
        acsCardService.openDoor(
                acsUserCards,
                companyKey,
                selectedOfficeId,
                areAcsCardsDisabled);
    }

    /**
     * The beacons are fetched on an IO thread, and scanning starts on the main thread because the
     * requirement check can open dialogs on the activity.
     */
    private void loadBeaconConfig(String companyKey, String appId, String appToken) {
        getBackgroundDisposables().add(companyDataRepository.getBeacons(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        beacons -> startBeaconScanning(appId, appToken, companyKey, beacons),
                        Timber::e));
    }

    /**
     * Only ROGER and SALTO are accepted; any other type throws IllegalArgumentException. Each type
     * reads its door opener flag from a different preference.
     */
    private void updateBleService(TerminalType type, boolean disableCard) {
        boolean isDoorOpenerEnabled;

        if (type == TerminalType.ROGER) {
            isDoorOpenerEnabled = userPreferences.isRogerDoorOpenerEnabled();
        } else if (type == TerminalType.SALTO) {
            isDoorOpenerEnabled = userPreferences.isSaltoDoorOpenerEnabled();
        } else {
            throw new IllegalArgumentException("updateDoorOpenerService can handle only ROGER or SALTO");
        }

        // The office id and the disabled flag come along so the service can act on the cards of
        // the selected office only.
        bleDoorOpenerService.updateBleDoorOpenerService(type, dashboardData.profile.getAcsUserCards(),
                getView().getUserCredentials(), isDoorOpenerEnabled, disableCard, selectedOfficeId);
    }

    /**
     * Sorts the list in place by start date, then checks all reservations: each one with poi kind
     * 9 whose gates are active at this moment replaces the result and the parkingGates contents,
     * so the last one in start order wins. Without a match the gates stay as they were and an
     * empty Reservation is returned.
     */
    private Reservation pickActiveReservation(List<Reservation> reservations, CompanyOffice selectedOffice) {
        Reservation parkingReservation = new Reservation();
        Date now = new Date();
        Collections.sort(reservations, reservationComparator());
        for (Reservation reservation : reservations) {
            if (reservation.getPoiKind() == 9) {
                // The active gates are derived from the selected office's parking gates and the
                // same captured time for every reservation.
                if (!reservation.getActiveGates(selectedOffice.getParkingGates(), now).isEmpty()) {
                    parkingGates.clear();
                    parkingGates.addAll(reservation.getActiveGates(selectedOffice.getParkingGates(), now));
                    parkingReservation = reservation;
                }
            }
        }
        return parkingReservation;
    }

    /**
     * The gates passed here are those stored by the latest pickActiveReservation run.
     */
    @Override
    public void onOpenGate() {
        navigationService.navigateTo(GatesListActivity.class,
                GatesListActivity.getInstanceBundle(selectedOfficeId, getCompanySettings(), getUserCompanyProfile(), parkingGates));
    }

    /**
     * Only ROGER is handled, and only while the NFC opener preference is on. A running service
     * with disabled cards switches the preference off and is stopped; otherwise the service is
     * started, or reconfigured when already running.
     */
    private void updateNfcService(TerminalType type, boolean areAcsCardsDisabled) {
        if (type == TerminalType.ROGER) {
            if (!userPreferences.isNfcDoorOpenerEnabled()) {
                return;
            }

            boolean isAlreadyRunning = ServiceHelper.isServiceRunning(RogerNFCService.class);
            if (isAlreadyRunning && areAcsCardsDisabled) {
                userPreferences.setNfcDoorOpenerEnabled(false);
                Intent serviceIntent = new Intent(getView().getActivity(), RogerNFCService.class);
                getView().getActivity().stopService(serviceIntent);
            } else {
                startRogerNfcService(isAlreadyRunning);
            }
        }
    }

    /**
     * Returns the first content whose office id matches, or null when none does or the list is
     * empty.
     */
    private DashboardContent findDashboardContent(int officeId, List<DashboardContent> contents) {
        for (DashboardContent content : contents) {
            if (content.getOfficeId() == officeId) {
                return content;
            }
        }

        return null;
    }

    /**
     * Example: id 0 with offices 7 and 9 becomes 7; id 5 with loaded but empty offices becomes -1.
     * When offices are null the id stays unchanged.
     */
    private void ensureSelectedOffice() {
        if (selectedOfficeId <= 0 && dashboardData.offices != null && dashboardData.offices.getCompanyOffices() != null && dashboardData.offices.getCompanyOffices().size() > 0) {
            selectedOfficeId = dashboardData.offices.getCompanyOffices().get(0).getId();
        }
        if (selectedOfficeId > 0 && dashboardData.offices != null && (dashboardData.offices.getCompanyOffices() == null || dashboardData.offices.getCompanyOffices().size() == 0)) {
            selectedOfficeId = -1;
        }
    }

    /**
     * Null when offices have not loaded or no office carries the selected id, for instance after
     * ensureSelectedOffice set -1.
     */
    private CompanyOffice findSelectedOffice() {
        if (dashboardData.offices == null) {
            return null;
        }

        for (CompanyOffice office : dashboardData.offices.getCompanyOffices()) {
            if (office.getId() == selectedOfficeId) {
                return office;
            }
        }

        return null;
    }

    /**
     * The status avatar needs either Salto cards with the Salto door opener enabled, or Roger cards with
     * Roger BLE enabled and a stored value equal to the name of RogerTriggerType.BUTTON. It
     * is always hidden when cards are disabled.
     */
    private void updateSettingsButton(boolean cardsDisabled) {
        boolean haveSaltoDoorOpenerCards = hasAcsCardsOfType(TerminalType.SALTO) && userPreferences.isSaltoDoorOpenerEnabled();
        // The stored trigger type is compared with the enum constant's name, so it must be stored
        // exactly as that name; the preference value must not be null.
        boolean haveRogerDummyCard = hasAcsCardsOfType(TerminalType.ROGER) && userPreferences.isRogerBleEnabled() && userPreferences.getRogerTriggerType().equals(RogerTriggerType.BUTTON.name());
        boolean avatarVisible = (haveSaltoDoorOpenerCards || haveRogerDummyCard) && !cardsDisabled;
        getView().setStatusAvatarVisible(avatarVisible);
    }

    /**
     * Looks up the company by the view's company key and email; null when that pair is not among
     * the loaded companies.
     */
    private String getUserCompanyTag() {
        UserCompany userCompany = dashboardData.companies.getUserCompanyOrNull(getView().getCompanyKey(), getView().getEmail());
        if (userCompany != null) {
            return userCompany.getTag();
        }

        return null;
    }

    /**
     * Does nothing without a selected office; with the park cash integration off it hides the edit
     * profile entry. Otherwise it loads today's reservations from the start to the end of the day,
     * retrying every 3 seconds on failure.
     */
    private void loadParkingCash() {
        CompanyOffice selectedOffice = findSelectedOffice();
        if (selectedOffice == null) {
            return;
        }

        if (!getCompanySettings().isEnableParkCashIntegration()) {
            getView().setEditProfileVisible(false);
            return;
        }

        Calendar todayMorning = CalendarUtils.startOfDay(new Date());
        Calendar beforeMidnight = CalendarUtils.endOfDay(Calendar.getInstance().getTime());

        getBackgroundDisposables().add(apiRepository.getUserReservationsByDay(getView().getCompanyKey(),
                todayMorning.getTime(), beforeMidnight.getTime())
                .subscribeOn(Schedulers.io())
                .retryWhen(DashboardPresenterImpl::delayRetry)
                .observeOn(AndroidSchedulers.mainThread())
                .map(r -> findActiveReservation(selectedOffice, r))
                .doOnSubscribe(DashboardPresenterImpl.this::onSyncStart)
                .doFinally(DashboardPresenterImpl.this::onSyncEnd)
                .subscribe(
                        DashboardPresenterImpl.this::updateParkingCashStatus,
                        Timber::e));
    }

    /**
     * Uses the same two conditions as the zone booking button, so zones are fetched only when that
     * button can appear. The result is handed to onZonesLoaded on an IO thread; errors are logged.
     */
    private void loadZones(Offices offices) {
        if (!dashboardFeatureManager.isDeskBookingByZoneEnabled() ||
                !dashboardFeatureManager.isZoneBookingButtonVisible(selectedOfficeId, offices.getCompanyOffices())) {
            return;
        }

        getBackgroundDisposables().add(companyDataRepository
                .fetchDeskZones(getView().getCompanyKey(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        DashboardPresenterImpl::onZonesLoaded,
                        Timber::e));
    }

    /**
     * The value is cached per company and email before it is drawn. -1 hides the overlay; every
     * other status is drawn in the color PresenceColors gives for it.
     */
    private void saveAndShowPresence(int presenceStatus) {
        userPreferences.saveStatusType(presenceStatus, getView().getCompanyKey(), getView().getEmail());

        if (presenceStatus == -1) {
            getView().hideOverlay();
        } else {
            int overlayColor = PresenceColors.getPresenceColor(presenceStatus);
            getView().setOverlayColor(overlayColor);
        }
    }

    /**
     * openTools is the only difference between the edit profile entry points; the rest comes from
     * the loaded data and the view.
     */
    @NotNull
    private Bundle buildProfileBundle(UserRegister userRegister, boolean openTools) {
        return EditProfileActivity.createArguments(
                openTools,
                userRegister,
                dashboardData.companies,
                dashboardData.offices,
                getView().getCompanySettings(),
                getView().getUserCredentials());
    }

    /**
     * The SALTO BLE service goes through the shared BLE path; NFC goes to the SALTO controller
     * with the same office and disabled flag.
     */
    private void updateSaltoServices(List<ACSUserCard> acsUserCards, boolean areAcsCardsDisabled) {
        updateBleService(TerminalType.SALTO, areAcsCardsDisabled);
        saltoDoorOpenerService.updateNfc(acsUserCards, selectedOfficeId, areAcsCardsDisabled);
    }

    /**
     * Skipped when the improve office button is hidden or a request is already running. The
     * request's results pick which requests screen opens.
     */
    private void loadExternalSystems() {
        if (!dashboardFeatureManager.isImproveOfficeButtonVisible() || externalSystemsLoading) {
            return;
        }
        externalSystemsLoading = true;
        getBackgroundDisposables().add(apiRepository.getExternalSystemSettingsWithCallback(getView().getCompanyKey(), new ApiRepository.ApiCallback<List<ExternalSystemIntegration>>() {
            @Override
            public void onSuccess(List<ExternalSystemIntegration> externalSystemsSettings) {
                boolean hasAuthorization = false;
                boolean hasEachUserAuthorization = false;
                boolean hasCommentsEnabled = false;
                boolean requestOptionsNull = false;

                // Authorization and comment flags become true if any integration qualifies; none
                // of them is ever reset to false inside the loop.
                for (ExternalSystemIntegration externalSystemSettings : externalSystemsSettings) {
                    ExternalSystemSettings integration = externalSystemSettings.getSettings();

                    // Only the last integration decides this flag.
                    requestOptionsNull = integration.getRequestOptions() == null;

                    String authorizationType = integration.getAuthorizationType();
                    // The comparison ignores case, so upper-case values from the server count too.
                    boolean isEachUserAuthorization = authorizationType.equalsIgnoreCase("each_user");
                    boolean isOneUserAuthorization = authorizationType.equalsIgnoreCase("one_user");

                    if (isEachUserAuthorization || isOneUserAuthorization) {
                        hasAuthorization = true;
                    }
                    if (isEachUserAuthorization && !isOneUserAuthorization) {
                        hasEachUserAuthorization = true;
                    }
                    if (integration.isRequestCommentsEnable()) {
                        hasCommentsEnabled = true;
                    }

                }
                // Cleared before navigating so that reloadExternalSystems can start a new request
                // right after.
                externalSystemsLoading = false;
                openExternalRequests(hasAuthorization, hasEachUserAuthorization, hasCommentsEnabled, requestOptionsNull);
            }

            @Override
            public void onError(ApiException reason) {
                externalSystemsLoading = false;
                Timber.e(reason);
            }
        }));
    }

    /**
     * Selects the office whose id matches the stored one; when it is not first in the list,
     * officeSwitched makes the next onOfficeSelected skip its door update. Example: offices 3 and
     * 8 with id 8 match at index 1. Without a match the first office is used; with no offices only
     * button visibility is updated.
     */
    private void selectInitialOffice(List<CompanyOffice> offices) {
        boolean init = false;
        int index = 0;
        while (index < offices.size()) {
            CompanyOffice office = offices.get(index);
            if (selectedOfficeId == office.getId()) {
                init = true;
                if (index != 0) {
                    officeSwitched = true;
                }
                selectOffice(office);
            }
            ++index;
        }

        if (offices.size() > 0 && !init) {
            selectOffice(offices.get(0));
        } else if (offices.size() == 0) {
            updateButtonVisibility();
        }
    }

    /**
     * Removes the office by equals and returns the same list instance, not a copy.
     */
    @NotNull
    private List<CompanyOffice> removeOffice(List<CompanyOffice> offices, CompanyOffice office) {
        offices.remove(office);
        return offices;
    }

    /**
     * Subscribes to company feature changes only when user sync is on, so every later change
     * passes through checkCallerNumberRecognition.
     */
    private void syncDaoIfEnabled() {
        UserSettings userSettings = userSettingsRepository
                .getUserSettings()
                .blockingGet();

        if (userSettings != null && userSettings.getSyncEnabled()) {
            getBackgroundDisposables().add(daoRepository.observeCompanyFeatures()
                    .subscribe(
                            this::checkCallerNumberRecognition,
                            Timber::e));
        }
    }

    /**
     * Only the name, surname and email of the loaded profile go to the editor.
     */
    @NotNull
    private UserRegister buildUserRegister() {
        UserRegister userRegister = new UserRegister();
        userRegister.setName(dashboardData.profile.getName());
        userRegister.setSurname(dashboardData.profile.getSurname());
        userRegister.setEmail(dashboardData.profile.getEmail());

        return userRegister;
    }

    private Comparator<Reservation> reservationComparator() {
        return (lhs, rhs) -> compareReservationStart(lhs, rhs);
    }

    /**
     * Uses the primary zone when one exists. Otherwise the zones are sorted by name in place and
     * the first one's group id is used; for zones named B and A, A's group id is returned. The
     * caller has already checked that the list is not empty.
     */
    private int pickZoneId(List<DeskZone> deskZones) {
        int primaryZoneId = DeskZoneKt.getPrimaryZoneId(deskZones);

        if (primaryZoneId == -1) {
            Collections.sort(deskZones, new Comparator<DeskZone>() {
                @Override
                public int compare(DeskZone o1, DeskZone o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
            primaryZoneId = deskZones.get(0).getPoiGroupId();
        }

        return primaryZoneId;
    }

    /**
     * Returns silently before offices load or when the selected id matches no office. Content for
     * the office takes precedence over the office itself as the shortcut configuration.
     */
    @Override
    public void onOpenOfficeImage() {
        if (dashboardData.offices == null) {
            return;
        }

        CompanyOffice selectedOffice = FloorDataHelper.findOfficeById(dashboardData.offices.getCompanyOffices(), selectedOfficeId);
        if (selectedOffice == null) {
            return;
        }

        DashboardContent picture = findDashboardContent(selectedOffice.getId(), dashboardData.dashboardContents);

        NavigationConfig shortcutItem = (picture != null) ? picture : selectedOffice;
        handleShortcut(shortcutItem);
    }

    /**
     * Bluetooth must be on first. SALTO cards take precedence over ROGER cards for the selected
     * office; with neither type nothing happens.
     */
    @Override
    public void onOpenDoors() {
        if (!BluetoothUtils.isBluetoothEnabled()) {
            showPermissionDialog();
            return;
        }

        if (hasAcsCardsOfType(TerminalType.SALTO)) {
            saltoDoorService.unlock();
        } else if (hasAcsCardsOfType(TerminalType.ROGER)) {
            onNfcRequirementsCheck();
        }
    }

    @Override
    public void onMenuPressed() {
        getView().openDrawer();
    }

    /**
     * Only the positive button logs out; the other two just close the dialog.
     */
    @Override
    public void onLogoutClicked() {
        showDialog(ThreeButtonDialog.createThreeButton("",
                webLocalizationService.getString(R.string.view_2_text_94),
                webLocalizationService.getString(R.string.view_6_text_7),
                webLocalizationService.getString(R.string.view_6_text_6),
                new ThreeButtonDialog.ButtonListener() {
                    @Override
                    public void onNegative(ThreeButtonDialog dialog) {
                    }

                    @Override
                    public void onPositive(ThreeButtonDialog dialog) {
                        logoutUser();
                    }

                    @Override
                    public void onNeutral(ThreeButtonDialog dialog) {
                    }
                }));
    }

    /**
     * Card types are tried in the order HID, SALTO, DUMMY for the selected office; otherwise the
     * general device settings open, told whether a ROGER card exists.
     */
    @Override
    public void onDeviceSettingsClicked() {
        List<ACSUserCard> acsUserCards = dashboardData.profile.getAcsUserCards();
        if (ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.HID, selectedOfficeId)) {
            Bundle hidSettingsBundle = HidSettingsActivity.getInstanceBundle(getView().getCompanyKey());
            navigationService.navigateTo(HidSettingsActivity.class, hidSettingsBundle);
        } else if (ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.SALTO, selectedOfficeId)) {
            navigationService.navigateTo(SaltoSettingsActivity.class);
        } else if (ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.DUMMY, selectedOfficeId)) {
            Bundle dummyBundle = DummyCardSettingsActivity.getInstanceBundle(getView().getCompanyKey());
            navigationService.navigateTo(DummyCardSettingsActivity.class, dummyBundle);
        } else {
            boolean hasRogerCard = ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.ROGER, selectedOfficeId);
            Bundle deviceBundle = DeviceSettingsActivity.newArguments(getView().getUserCredentials(), hasRogerCard);
            navigationService.navigateTo(DeviceSettingsActivity.class, deviceBundle);
        }
    }

    /**
     * The presence dialog opens without a text of the day, and only when the role may edit
     * presence and an office is assigned.
     */
    @Override
    public void onStatusAvatarPressed() {
        if (canEditPresence() && checkUserOfficeAssigned()) {
            getGlobalDialogsManager().onDashboardLoaded("", this, getCompanySettings());
        }
    }

    /**
     * Door services are updated here unless officeSwitched is set, in which case the flag is
     * cleared and the update is skipped this time. Button visibility is recalculated after the
     * parking check even though selectOffice did it already, and web items are bound afterwards.
     */
    @Override
    public void onOfficeSelected(@NotNull CompanyOffice selectedOffice) {
        getView().hideOfficeImage();
        getView().hideOfficeList();
        selectOffice(selectedOffice);

        if (!officeSwitched) {
            List<ACSUserCard> acsUserCards = dashboardData.profile.getAcsUserCards();
            boolean disabledCard = ACSHelper.checkIfCardsAreDisabled(acsUserCards, selectedOfficeId);

            updateBleService(TerminalType.ROGER, disabledCard);
            updateNfcService(TerminalType.ROGER, disabledCard);
            updateSaltoServices(acsUserCards, disabledCard);
            updateSettingsButton(disabledCard);
            acsCardService.openDoorForOffice(acsUserCards, selectedOfficeId);
        } else {
            officeSwitched = false;
        }
        loadParkingCash();
        updateButtonVisibility();

        buttonVisibilityHelper.bindWebItems();
    }

    /**
     * Callback from the door opening flow, which may arrive off the main thread, so the button
     * work is moved to the UI thread; failures such as a missing activity are logged.
     */
    @Override
    public void onReady() {
        try {
            getView().getActivity().runOnUiThread(this::enableRefreshButton);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Returns true, consuming the back press, only when the drawer was open and has just been
     * closed.
     */
    @Override
    public boolean onActivityBackPressed() {
        boolean oldDrawerState = getView().isDrawerOpen();
        if (oldDrawerState) {
            getView().closeDrawer();
        }

        return oldDrawerState;
    }

    /**
     * Presence and remote work dialogs report back through saveAndShowPresence. In reservation
     * mode the pending dialogs wait until translations have loaded. A stored office id of -1 falls
     * back to the profile's office.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        getView().init();

        getGlobalDialogsManager().setPresenceListener(DashboardPresenterImpl.this::onDialogSettingsChanged);
        getGlobalDialogsManager().setRemoteWorkListener(DashboardPresenterImpl.this::saveAndShowPresence);

        // See if we need to show the pending dialogs
        String id = getView().getReservationId();
        String companyKey = getView().getCompanyKey();
        String email = getView().getEmail();

        if (getView().isReservationMode()) {
            webLocalizationService.loadTranslations(companyKey,
                    () -> showPendingDialogs(id, companyKey));
        }

        selectedOfficeId = userPreferences.getSelectedOfficeId(companyKey, email);
        if (selectedOfficeId == -1) {
            selectedOfficeId = getUserCompanyProfile().getUserOfficeId();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TERMINAL_DELAY) {
            Timber.d("On result finished");
        }
    }

    /**
     * Every resume reloads all dashboard data and refreshes the company's notification events.
     */
    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        String companyKey = getView().getCompanyKey();
        loadDashboardData(companyKey, getView().getEmail());

        NotificationEventSender
                .INSTANCE
                .refreshCompanyEvents(companyKey);
    }

    /**
     * Distance scanning starts or stops according to the feature on every start, followed by the
     * daily health check.
     */
    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        DistanceScanningManager mgr = DistanceScanningManager.INSTANCE;
        if (dashboardFeatureManager.hasDistanceFeature()) {
            mgr.startObservingScanningStatus(getView().getActivity(), webLocalizationService);
            mgr.startScanning();
        } else {
            mgr.stopScanning();
        }

        checkHealthStatusDaily();
    }

    /**
     * Clearing every queued callback stops delayed button refreshes from touching the view after
     * the activity is stopped.
     */
    @Override
    public void onActivityStopped() {
        super.onActivityStopped();
        if (dashboardFeatureManager.hasDistanceFeature()) {
            DistanceScanningManager.INSTANCE.stopObservingScanningStatus();
        }

        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCompanySelected(UserCompany company) {
        changeCompany(
                company,
                getView().getUserCompanyProfile(),
                getView().getUserCredentials());
    }

    /**
     * Only a regained connection triggers a presence refresh; losing it does nothing.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            refreshPresence();
        }
    }

    /**
     * The drawer closes first and the editor opens 250 ms later on a handler bound to the calling
     * thread's looper, so the avatar transition starts after the drawer has begun closing.
     */
    @Override
    public void onEditProfileClicked(View v) {
        Bundle bundle = buildProfileBundle(buildUserRegister(), false);
        Pair<View, String> avatarPair = new Pair<>(v, "avatar");

        getView().closeDrawer();
        new Handler().postDelayed(
                () -> openEditProfileWithTransition(bundle, avatarPair),
                250L);
    }

    @Override
    public void onOfficeSelectorPressed() {
        getView().toggleOfficeList();
    }

    /**
     * Combines company key, email and role id; onStatusAvatarPressed needs this before opening the
     * presence dialog.
     */
    public boolean canEditPresence() {
        int roleId = getView().getUserCompanyProfile().getRoleId();
        return dashboardFeatureManager.canEditPresence(getView().getCompanyKey(), getView().getEmail(), roleId);
    }

    /**
     * Filled by onDataItemLoaded; dashboardContents starts as an empty list so image lookups work
     * before any content arrives.
     */
    private static class DashboardData {
        public UserCompanies companies;
        public UserCompanyProfile profile;
        public Offices offices;
        public List<DashboardContent> dashboardContents = new ArrayList<>();
    }

    /**
     * Without offices a no-data dialog appears instead of the agenda.
     */
    public void openAgenda() {
        if (FloorDataHelper.hasCompanyOffices(dashboardData.offices)) {
            Bundle bundle = AgendaConferenceActivity.createArguments(selectedOfficeId,
                    dashboardData.offices,
                    getView().getUserCredentials(),
                    getView().getCompanySettings());

            navigationService.navigateTo(AgendaConferenceActivity.class, bundle);
        } else {
            showNoDataDialog();
        }
    }

    /**
     * Unlike desk booking, this applies no feature check and no office check before opening.
     */
    public void openAmenitiesBooking() {
        Bundle amenitiesPoiListBundle = ReservationPoiListActivity.createArguments(selectedOfficeId,
                dashboardData.offices,
                ReservationType.AMENITIES,
                getView().getUserCredentials(),
                getView().getCompanySettings(),
                true);

        navigationService.navigateTo(ReservationPoiListActivity.class, amenitiesPoiListBundle);
    }

    public void openCanteen() {
        if (!dashboardFeatureManager.isCanteenButtonVisible()) {
            return;
        }

        navigationService.navigateTo(CanteenActivity.class,
                CanteenActivity.createArguments(
                        selectedOfficeId,
                        getView().getCompanyKey(),
                        getView().getUserCompanyProfile(),
                        getView().getUserCredentials(),
                        getView().getCompanySettings())
        );
    }

    public void openChat() {
        if (!dashboardFeatureManager.isChatButtonVisible()) {
            return;
        }

        Bundle arguments = ChatListActivity.getInstanceBundle(
                getView().getUserCredentials(),
                getView().getCompanySettings());
        navigationService.navigateTo(ChatListActivity.class, arguments);
    }

    public void openConferenceMeetings() {
        if (!FloorDataHelper.hasCompanyOffices(dashboardData.offices)) {
            showNoDataDialog();

            return;
        }

        Bundle meetingsArguments = MeetingListConferenceActivity.newArguments(
                selectedOfficeId,
                dashboardData.offices,
                getView().getUserCredentials(),
                getView().getCompanySettings());

        navigationService.navigateTo(MeetingListConferenceActivity.class, meetingsArguments);
    }

    public void openDelegations() {
        if (!dashboardFeatureManager.isDelegationsButtonVisible()) {
            return;
        }

        navigationService.navigateTo(DelegationsListActivity.class, DelegationsListActivity.buildArguments(
                getView().getCompanyKey(), getView().getUserCompanyProfile().getUserId()));
    }

    public void openDeskBooking() {
        // Dereferences the loaded offices directly, so it requires a completed load.
        if (!dashboardFeatureManager.isDeskBookingButtonVisible(selectedOfficeId, dashboardData.offices.getCompanyOffices())) {
            return;
        }

        Bundle bundle = ReservationPoiListActivity.createArguments(
                selectedOfficeId,
                dashboardData.offices,
                ReservationType.DESK,
                getView().getUserCredentials(),
                getView().getCompanySettings(),
                true);

        // The extra names the statistics screen so the shared list screen reports as the desk
        // list.
        bundle.putString("alternative_statistic_presenter_name", "DeskListScreen");
        navigationService.navigateTo(ReservationPoiListActivity.class, bundle);
    }

    public void openFaq() {
        if (!dashboardFeatureManager.isFaqButtonVisible()) {
            return;
        }

        navigationService.navigateTo(FaqActivity.class,
                FaqActivity.createArguments(selectedOfficeId, getView().getCompanyKey(), getView().getUserCompanyProfile()));
    }

    public void hideLoading2() {
        getView().setLoadingVisibility(false);
    }

    /**
     * Does nothing when zone booking is off. The zone list, limited to the user's zones when that
     * feature is on, goes to openZoneReservation; errors are logged.
     */
    public void loadZonesForBooking() {
        if(dashboardFeatureManager.isDeskBookingByZoneEnabled()) {
            getBackgroundDisposables().add(companyDataRepository.getDeskZones(getView().getCompanyKey(), selectedOfficeId, isZoneLimitationEnabled())
                    .subscribe(this::openZoneReservation,
                            Timber::e));
        }
    }

    public void openHealthStatus() {
        HealthStatusDashboardActivity.start(
                getView().getActivity(),
                getUserCompanyProfile().getUserId(),
                getView().getCompanyKey(),
                branding);

    }

    public void openMaterials() {
        navigationService.navigateTo(MaterialsConferenceActivity.class, MaterialsConferenceActivity.createArguments(
                selectedOfficeId,
                getView().getCompanyKey(),
                getView().getUserCompanyProfile())
        );
    }

    public void openNotifications() {
        if (!dashboardFeatureManager.isNotificationsButtonVisible()) {
            return;
        }

        Bundle instanceBundle = NotificationListActivity.getInstanceBundle(
                getView().getUserCredentials(),
                getView().getCompanySettings());

        navigationService.navigateTo(NotificationListActivity.class, instanceBundle);
    }

    /**
     * Besides the maps feature, requires loaded offices, so a tap before the first load does
     * nothing.
     */
    public void openOfficeMapIfEnabled() {
        CompanyFeature.FeaturesEnum enableMaps = CompanyFeature.FeaturesEnum.EnableMaps;

        if (!FloorDataHelper.isFeatureEnabled(
                enableMaps,
                getView().getCompanyFeatures()) || dashboardData.offices == null) {
            return;
        }

        openOfficeMap();
    }

    public void openOneToOne() {
        navigationService.navigateTo(OneToOneListActivity.class, OneToOneListActivity.createArguments(
                getView().getUserCredentials(),
                getView().getCompanySettings()
        ));
    }

    /**
     * Passes a copy of the office list, so the parking screen cannot change the dashboard's list.
     */
    public void openParking() {
        navigationService.navigateTo(ParkingReservationActivity.class, ParkingReservationActivity.createArguments(
                branding.getColorString(),
                getView().getUserCredentials(),
                getView().getCompanySettings(),
                selectedOfficeId,
                new ArrayList<>(dashboardData.offices.getCompanyOffices())
        ));
    }

    public void openParkingBooking() {
        Bundle parkingPoiListBundle = ReservationCreateActivity.buildNewReservationArgs(
                Calendar.getInstance(),
                ReservationType.PARKING,
                getView().getCompanyKey(),
                getView().getUserCredentials(),
                getView().getCompanySettings(),
                selectedOfficeId,
                false);

        // Same statistics naming as openDeskBooking, here for the parking list.
        parkingPoiListBundle.putString("alternative_statistic_presenter_name", "ParkingListScreen");

        navigationService.navigateTo(ReservationCreateActivity.class, parkingPoiListBundle);
    }

    public void openPartners() {
        navigationService.navigateTo(PartnersConferenceActivity.class,
                PartnersConferenceActivity.createArguments(
                        selectedOfficeId,
                        getView().getCompanyKey(),
                        getView().getUserCompanyProfile(),
                        getView().getUserCredentials(),
                        getView().getCompanySettings()));
    }

    public void openParticipants() {
        Bundle bundle = ParticipantsActivity.getInstanceBundle(selectedOfficeId,
                getView().getUserCredentials(), getView().getCompanySettings(), dashboardData.offices);

        navigationService.navigateTo(ParticipantsActivity.class, bundle);
    }

    public void openPeopleList() {
        if (!dashboardFeatureManager.isPeopleButtonVisible()) {
            return;
        }

        Bundle instanceBundle = PeopleListActivity.getInstanceBundle(selectedOfficeId,
                getView().getUserCredentials(), getView().getCompanySettings(), dashboardData.offices);

        navigationService.navigateTo(PeopleListActivity.class, instanceBundle);
    }

    public void openPictureContest() {
        navigationService.navigateTo(PictureContestActivity.class, PictureContestActivity.createArguments(
                selectedOfficeId,
                getView().getCompanyKey(),
                getView().getUserCompanyProfile()));
    }

    public void openProcedures() {
        if (!dashboardFeatureManager.isProceduresButtonVisible()) {
            return;
        }

        navigationService.navigateTo(ProceduresActivity.class,
                ProceduresActivity.createArguments(selectedOfficeId,
                        getView().getCompanyKey(),
                        getView().getUserCompanyProfile(),
                        getView().getUserCredentials(),
                        getView().getCompanySettings()));
    }

    /**
     * Without a company tag for this user nothing opens and the case is only logged.
     */
    public void openQr() {
        String tag = getUserCompanyTag();

        if (tag != null) {
            navigationService.navigateTo(QrActivity.class, QrActivity.createArguments(
                    selectedOfficeId,
                    getView().getCompanyKey(),
                    getView().getUserCompanyProfile(),
                    tag
            ));
        } else {
            Timber.d("Current user email tag is null");
        }

    }

    /**
     * A zone id of 0 and the flag set to true distinguish this quick room booking from the zone
     * booking arguments in openZoneReservation.
     */
    public void openQuickRoomBooking() {
        Bundle quickBookingBundle = ReservationCreateActivity.buildCyclicArgs(
                Calendar.getInstance(),
                null,
                null,
                selectedOfficeId,
                0,
                ReservationType.ROOM,
                getView().getCompanyKey(),
                null,
                getView().getUserCredentials().getUserEmail(),
                getView().getCompanySettings(),
                true,
                false,
                null,
                false,
                0,
                null);

        navigationService.navigateTo(ReservationCreateActivity.class, quickBookingBundle);
    }

    public void openRemoteWork() {
        navigationService.navigateTo(RemoteWorkActivity.class, RemoteWorkActivity.getInstanceBundle(selectedOfficeId, getCompanySettings(), getUserCompanyProfile(), 0));
    }

    public void openRoomBooking() {
        if (!dashboardFeatureManager.isRoomBookingButtonVisible(selectedOfficeId, dashboardData.offices.getCompanyOffices())) {
            return;
        }

        navigationService.navigateTo(ReservationCreateActivity.class,
                ReservationCreateActivity.buildNewReservationArgs(
                        Calendar.getInstance(),
                        ReservationType.ROOM,
                        getView().getCompanyKey(),
                        getView().getUserCredentials(),
                        getView().getCompanySettings(),
                        selectedOfficeId,
                        false));
    }

    public void openSpeakers() {
        Bundle bundle = SpeakersActivity.getInstanceBundle(selectedOfficeId,
                getView().getUserCredentials(), getView().getCompanySettings(), dashboardData.offices);
        navigationService.navigateTo(SpeakersActivity.class, bundle);
    }

    public void openSurveys() {
        if (!dashboardFeatureManager.isSurveysButtonVisible()) {
            return;
        }

        navigationService.navigateTo(SurveyListActivity.class,
                SurveyListActivity.getInstanceBundle(getView().getCompanyKey()));
    }

    public void openTestResults() {
        navigationService.navigateTo(TestResultsActivity.class, TestResultsActivity.getInstanceBundle(
                selectedOfficeId, getView().getCompanySettings()
        ));
    }

    public void openVehicleSharing() {
        navigationService.navigateTo(VehicleSharingActivity.class, VehicleSharingActivity.getInstanceBundle(
                getView().getCompanyKey(),
                getView().getEmail()));
    }

    /**
     * The opener decides how to handle the link; when it does not, the item opens in the in-app
     * external screen through openExternalWebItem.
     */
    public void openWebItem(WebViewItem zoniferoWebViewItem){
        new AppLinkOpener(context).openWebViewItemLink(zoniferoWebViewItem, () -> openExternalWebItem(zoniferoWebViewItem));
    }

    /**
     * Starts the Flutter screen with a new engine, passing the branding and credentials as extras.
     */
    public void openFlutterZonifero(){
        navigationService.startActivity(new FlutterActivity.NewEngineIntentBuilder(ZoniferoFlutterActivity.class).build(getView().getActivity())
                .putExtra("branding", branding)
                .putExtra("USER_CREDENTIALS_KEY", getView().getUserCredentials())
        );
    }

    public void openTestResultsScanner() {
        navigationService.navigateTo(TestResultsQrCodeScannerActivity.class, TestResultsQrCodeScannerActivity.getInstanceBundle(getView().getCompanyKey()));
    }

    /**
     * The visibility check runs before the office check and already reads the office list, so
     * loaded offices are required.
     */
    public void openYourCalendar() {
        List<CompanyOffice> offices = dashboardData.offices.getCompanyOffices();
        int roleId = getView().getUserCompanyProfile().getRoleId();

        if (!dashboardFeatureManager.isYourCalendarButtonVisible(roleId, offices)) {
            return;
        }

        if (!FloorDataHelper.hasCompanyOffices(dashboardData.offices)) {
            showNoDataDialog();
            return;
        }

        Bundle bundle = MeetingListActivity.Companion.createArguments(selectedOfficeId,
                dashboardData.offices,
                getView().getUserCredentials(),
                getView().getCompanySettings(),
                false,
                "",
                false,
                null);

        navigationService.navigateTo(MeetingListActivity.class, bundle);
    }

    /**
     * Returns an empty list while no office is selected or offices have not loaded, so callers
     * never receive null from here.
     */
    public List<WebViewItem> getOfficeWebItems(){
        CompanyOffice office = findSelectedOffice();
        if(office == null) {
            return Collections.emptyList();
        }
        return office.getWebView();
    }

    public UserCompanyProfile getUserCompanyProfile() {
        return getView().getUserCompanyProfile();
    }

    /**
     * Goes through the same guard as the requests shortcut, so a reload while a request is running
     * is ignored.
     */
    public void reloadExternalSystems(){
        loadExternalSystems();
    }

    public void showLoading2() {
        getView().setLoadingVisibility(true);
    }
}
