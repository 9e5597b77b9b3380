/*
 * Drives a kiosk screen that shows one room's calendar for the day and whether the room is
 * occupied. Start-up is a chain of callbacks. The stored link data gives the company key,
 * authentication and room id. The provider settings give the authorization type. Credentials for
 * that type lead to the room details, after which the calendar loads, and once its data arrives
 * the room status is fetched. Occupancy comes from that status call and from MQTT room-status
 * messages, and both feed the reservation confirmation flow. A minute tick refreshes the calendar
 * and clock while the activity is started, and a 401 clears stored credentials and offers a retry.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.CalendarRoomDetails;
import com.belretec.floor.models.CompanyProviderResponse;
import com.belretec.floor.models.PoiStatusType;
import com.belretec.floor.models.RoomStatusResponse;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.mqtt.MessagingProtocolError;
import com.belretec.floor.mqtt.MqttConnectionManager;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.calendar.CalendarContainer;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import messaging.MqttConfig;
import messaging.MqttListener;
import org.apache.commons.lang3.time.DateUtils;
import org.jetbrains.annotations.NotNull;
import rx.functions.Action1;
import timber.log.Timber;

public class KioskRoomCalendarPresenterImpl extends BasePresenter<KioskRoomCalendarView> implements KioskRoomCalendarPresenter, MqttListener {
    @Inject
    ApiUrlProvider apiConfig;
    @Inject
    Office365TokenManager authManager;
    private MqttConnectionManager mqttClient;
    private CalendarMagicLinkData magicLinkData;
    /**
     * Set once the MQTT client has been created and connected, so later calls to ensureMqttStarted
     * return early; nothing resets it.
     */
    private boolean mqttStarted;
    private CalendarContainer calendarContainer;
    private AuthorizationType authorizationType;

    private boolean seeTitlesMeetings;
    /**
     * Created once, when the provider settings arrive, and then given thresholds from the room
     * details; it is null before that, which is why the room-details callbacks check it.
     */
    private KioskReservationFlow reservationMonitor;
    private CalendarRoomDetails roomDetails;
    /**
     * Becomes true only in the success path of initRoom; until then the minute tick just hides the
     * snackbar.
     */
    private boolean dataLoaded = false;
    /**
     * Last known occupancy, taken from the status call or from MQTT, and passed to the
     * confirmation flow by refreshReservationState; a failed status call sets it to false.
     */
    private boolean roomOccupied = false;

    @Inject
    public KioskRoomCalendarPresenterImpl(KioskRoomCalendarView view) {
        super(view);
    }

    /**
     * The system sends ACTION_TIME_TICK once a minute; the receiver is registered in
     * onActivityStarted and removed in onActivityStopped, so ticks arrive only while the activity
     * is started.
     */
    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIME_TICK.compareTo(intent.getAction()) == 0) {
                getView().hideSnackbar();
                if (dataLoaded) {
                    refresh();
                    updateClock();
                }
            }

        }
    };

    /**
     * Continues the path with no authorization once the credential record is written; the holder's
     * value is not read.
     */
    private void onCredentialsSaved(UserCredentials credentials, ValueHolder valueHolder) throws Exception {
        hideLoading();
        initRoom(credentials.getUserEmail());
    }

    /**
     * Receives null when no stored credential has a matching token, and in that case nothing
     * further starts here.
     */
    private void onCredentialsFound(UserCredentials credentials) {
        if (credentials != null) {
            initRoom(credentials.getUserEmail());
        }
    }

    /**
     * Returns a list that holds the stored credential only when a token exists under the key built
     * from its email and the given type; otherwise the list is empty, so it never holds more than
     * one entry.
     */
    private static List findStoredCredentials(String type, AppDatabase db) {
        List results = new ArrayList();
        UserCredentials creds = db.userCredentialsDao().getUserCredentials();
        if (creds != null) {
            String key = ExternalProviderToken.getKey(creds.getUserEmail(), type);
            if (db.externalProviderTokenDao().getToken(key) != null) {
                results.add(creds);
            }
        }
        return results;
    }

    /**
     * Unwraps the list made by findStoredCredentials and gives the consumer its first element, or
     * null when the list is empty, so consumers only have to check for null.
     */
    private static void deliverFirstCredentials(Action1<UserCredentials> consumer, ValueHolder valueHolder) throws Exception {
        List result = (List) valueHolder.getValue();
        if (result.size() > 0) {
            consumer.call((UserCredentials) result.get(0));
        } else {
            consumer.call(null);
        }
    }

    private void onLoadingError(ApiException err) {
        Timber.e(err, "On loading listener error");
        handleApiError(err);
    }

    /**
     * magicLinkData must be set before anything else, because every API call reads the company
     * key, authentication and room id from it. calendarContainer must exist before refresh,
     * since loadProviderSettings calls setShowEventNames on it.
     */
    private void onMagicLinkLoaded(ValueHolder value) throws Exception {
        magicLinkData = (CalendarMagicLinkData) value.getValue();

        // The container's data-loaded listener is what starts loadRoomDetails, so the room status
        // is fetched only after the calendar reports loaded data.
        calendarContainer = new CalendarContainer(getView().getActivity());
        calendarContainer.setKioskMode(true);
        calendarContainer.setOnDataLoadedListener(() -> loadRoomDetails());
        calendarContainer.setOnLoadingErrorListener(err -> onLoadingError(err));
        getView().addCalendar(calendarContainer);
        updateClock();
        refresh();
    }

    /**
     * Used when the day changes: it re-runs initRoom with the saved email, and initRoom configures
     * the calendar with the current date.
     */
    private void onCredentialsReloaded(ValueHolder holder) throws Exception {
        initRoom(((UserCredentials) holder.getValue()).getUserEmail());
    }

    /**
     * With no authorization type the provider settings were never loaded, so the retry starts from
     * there; otherwise only the credential step is repeated.
     */
    private void onRetryAuthorization(View view) {
        if (authorizationType == null) {
            loadProviderSettings();
        } else {
            startAuthorization();
        }
    }

    private void onAuthorizationFailed(ValueHolder holder) throws Exception {
        getView().showSnackbarWithAction("Error with authorization happened.", view -> onRetryAuthorization(view));
    }

    /**
     * Drops the stored credentials and clears the provider token table; the null return only fills
     * the result slot that executeOnDatabase expects.
     */
    private static List clearDatabase(AppDatabase db) {
        db.userCredentialsDao().drop();
        db.externalProviderTokenDao().clear();
        return null;
    }

    /**
     * A 401 ends the session instead of showing a message. Any other error hides the spinner and
     * shows the API message, or the wrapped throwable's message when the API message is blank.
     */
    private void handleApiError(ApiException err) {
        if (err.getCode() == 401) {
            resetSession();
        } else if (!AppUtils.isBlank(err.getMessage())) {
            hideLoading();
            getView().showSnackbar(err.getMessage());
        } else {
            hideLoading();
            getView().showSnackbar(err.getThrowable().getMessage());
        }
    }

    /**
     * Refetches the room details after each calendar load, refreshes branding and the confirmed
     * threshold from them, and then asks for the room status, which in turn drives the occupancy
     * update.
     */
    private void loadRoomDetails() {
        ensureMqttStarted();
        getBackgroundDisposables().add(
                apiRepository.getCalendarRoomDetails(magicLinkData.getCompanyKey(), magicLinkData.getAuthentication(), magicLinkData.getRoomId(), new ApiRepository.ApiCallback<CalendarRoomDetails>() {
                    private void applyDetails(CalendarRoomDetails details, ValueHolder value) throws Exception {
                        KioskRoomCalendarPresenterImpl.this.roomDetails = details;
                        if (reservationMonitor != null) {
                            // Turns minutes into milliseconds: 5 minutes gives 5 * 60 * 1000 =
                            // 300000.
                            reservationMonitor.setConfirmedThreshold(roomDetails.getMinutesDevice() * 60 * 1000);
                        }

                        getView().loadBrandingLogo(details.getBackgroundUrl());
                        getView().loadStrings(webLocalizationService);
                        getView().setRoomName(details.getRoomName());
                        loadBannerImage(details);
                        loadRoomStatus();
                    }

                    @Override
                    public void onSuccess(CalendarRoomDetails details) {
                        // The details are applied inside the callback of saveViewTranslations,
                        // after the translations are stored under the company key.
                        daoRepository.saveViewTranslations(details.getTranslates(), magicLinkData.getCompanyKey(), value -> applyDetails(details, value));
                    }

                    @Override
                    public void onError(ApiException err) {
                        Timber.e(err, "Refresh room details error invalidate");
                        // On failure the confirmation check still runs against the events that are
                        // already loaded.
                        refreshReservationState();
                        handleApiError(err);
                    }
                }));
    }

    /**
     * Pushes occupancy to the view only when it has changed. The monitor gets the current event
     * only when the room has confirmation enabled, and the window check in refreshReservationState
     * runs on every call.
     */
    private void updateOccupiedState(boolean occupied) {
        if (getView().isOccupied() != occupied) {
            getView().setOccupied(occupied);
        }
        if (roomDetails != null && roomDetails.isConfirmationEnabled()) {
            RoomReservation currentEvent = calendarContainer.getCurrentEvent();
            reservationMonitor.refreshStatus(currentEvent, occupied);
        }
        refreshReservationState();
    }

    private void resetSession() {
        // Clears credentials and tokens first; the retry snackbar is shown from the completion
        // callback.
        daoRepository.executeOnDatabase(db -> clearDatabase(db), holder -> onAuthorizationFailed(holder));
    }

    /**
     * Header gets the local hour and minute and the detail line gets the day date; the current
     * reservation and scroll position are updated only once the calendar container exists.
     */
    private void updateClock() {
        Calendar instance = Calendar.getInstance();
        DateFormat format = DateFormats.getDayDateFormat();
        String timeText = DateFormats.formatLocalHourMinute(instance.getTime());
        String dateText = format.format(instance.getTime());

        getView().setHeaderText(timeText);
        getView().setDetailText(dateText);

        if (calendarContainer != null) {
            getView().showReservation(calendarContainer.getCurrentEvent());
            // Scrolls three hours back from now: at 14:20 the calendar scrolls to 11:20, and
            // before 03:00 Calendar.add rolls the time into the previous day.
            instance.add(Calendar.HOUR_OF_DAY, -3);
            calendarContainer.scrollToDate(instance);
        }
    }

    /**
     * Chooses the credential path from the authorization type; any other type, including null,
     * starts nothing.
     */
    private void startAuthorization() {
        if (authorizationType == AuthorizationType.office365 || authorizationType == AuthorizationType.office365_with_places) {
            // Both office365 types share one path, which runs after 1000 ms on a Handler bound to
            // the calling thread's looper.
            new Handler().postDelayed(() -> retryOffice365Authorization(), 1000);
        } else if (authorizationType == AuthorizationType.none) {
            authorizeWithoutAuth();
        } else if (authorizationType == AuthorizationType.google) {
            authorizeWithGoogle();
        }
    }

    private void authorizeWithGoogle() {
        loadStoredCredentials(AuthorizationType.google.name(), creds -> onGoogleCredentials(creds));
    }

    private void authorizeWithoutAuth() {
        String companyKey = magicLinkData.getCompanyKey();
        UserCredentials creds = new UserCredentials("", companyKey);
        // Writes a credential built from the company key, then continues in onCredentialsSaved
        // once it is stored.
        daoRepository.subscribeUserCredentialsStore(creds, holder -> onCredentialsSaved(creds, holder));
    }

    private void authorizeWithOffice365(AuthorizationType authorizationType) {
        // Looks up credentials under the office365 type name for both office365 types.
        loadStoredCredentials(AuthorizationType.office365.name(), creds -> onCredentialsFound(creds));
    }

    private void loadStoredCredentials(String type, Action1<UserCredentials> consumer) {
        // The lookup runs through executeOnDatabase, and the consumer then gets the first match or
        // null.
        daoRepository.executeOnDatabase(db -> findStoredCredentials(type, db), holder -> deliverFirstCredentials(consumer, holder));
    }

    /**
     * Shows the spinner and fetches the company provider settings; success records whether meeting
     * titles may be shown and the authorization type, and only then does authorization start.
     */
    private void loadProviderSettings() {
        showLoading(true);
        getBackgroundDisposables().add(
                apiRepository.getCompanyProvider(magicLinkData.getCompanyKey(), magicLinkData.getAuthentication(), magicLinkData.getRoomId(), new ApiRepository.ApiCallback<CompanyProviderResponse>() {
                    @Override
                    public void onSuccess(CompanyProviderResponse response) {
                        seeTitlesMeetings = response.isSeeTitlesMeetings();
                        authorizationType = response.getAuthorizationType();
                        calendarContainer.setShowEventNames(seeTitlesMeetings);
                        // The monitor is created before authorization, so the room-details
                        // callbacks that follow can find it and set its thresholds.
                        initReservationMonitor();
                        startAuthorization();
                    }

                    @Override
                    public void onError(ApiException err) {
                        Timber.e(err, "Get provider task error ");
                        handleApiError(err);
                    }
                }));
    }

    private void loadRoomStatus() {
        getBackgroundDisposables().add(
                apiRepository.getRoomStatus(magicLinkData.getCompanyKey(), magicLinkData.getAuthentication(), magicLinkData.getRoomId(), new ApiRepository.ApiCallback<RoomStatusResponse>() {
                    @Override
                    public void onSuccess(RoomStatusResponse response) {
                        // Compares the status string with OCCUPIED's name; any other value counts
                        // as free.
                        boolean occupied = response.getStatus().equals(PoiStatusType.OCCUPIED.name);
                        roomOccupied = occupied;
                        updateOccupiedState(occupied);
                    }

                    @Override
                    public void onError(ApiException err) {
                        Timber.e(err);
                        // A failed status call is treated as a free room.
                        roomOccupied = false;
                        updateOccupiedState(false);
                    }
                }));
    }

    private void loadBannerImage(CalendarRoomDetails details) {
        // A blank banner file name means no banner request is made.
        if (AppUtils.isBlank(details.getTabletBannerFileName())) {
            return;
        }
        // For room 12 and file b.png this gives the API base URL followed by
        // /api/6/imageSingleRoom/12/b.png; the headers carry the link's authentication and company
        // key.
        String imageUrl = apiConfig.getApiUrl() + "/api/6/imageSingleRoom/" + magicLinkData.getRoomId() + "/" + details.getTabletBannerFileName();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", magicLinkData.getAuthentication());
        headers.put("company_key", magicLinkData.getCompanyKey());
        getView().loadImage(imageUrl, avatarService, headers);
    }

    private void ensureMqttStarted() {
        if (mqttStarted) {
            return;
        }

        // The presenter is passed as the listener, so room-status messages arrive in
        // onRoomStatusesChanged and errors arrive in onMqttError.
        mqttClient = new MqttConnectionManager(App.getInstance(), this, magicLinkData.getCompanyKey(), new MqttConfig(App.getInstance()));
        mqttClient.connect();
        mqttStarted = true;
    }

    private void initReservationMonitor() {
        if (reservationMonitor == null) {
            // Web localization is set up before its helper is read for the monitor; the monitor is
            // created at most once per presenter.
            getView().initWebLocalization();
            reservationMonitor = new KioskReservationFlow(apiRepository, daoRepository, authorizationType, magicLinkData, getView().getWebLocalizationHelper(), this);
        }
    }

    /**
     * The email comes from the stored or newly saved credentials and goes to
     * calendarContainer.configure. Unlike loadRoomDetails, success sets all three monitor settings
     * and then configures and loads the calendar.
     */
    private void initRoom(final String email) {
        ensureMqttStarted();
        getBackgroundDisposables().add(
                apiRepository.getCalendarRoomDetails(magicLinkData.getCompanyKey(), magicLinkData.getAuthentication(), magicLinkData.getRoomId(), new ApiRepository.ApiCallback<CalendarRoomDetails>() {
                    private void applyDetails(CalendarRoomDetails details, ValueHolder value) throws Exception {
                        roomDetails = details;
                        KioskRoomCalendarView view = getView();
                        view.loadBrandingLogo(details.getBackgroundUrl());
                        view.loadStrings(webLocalizationService);
                        view.setRoomName(details.getRoomName());
                        loadBannerImage(details);
                        if (reservationMonitor != null) {
                            reservationMonitor.setConfirmedThreshold(roomDetails.getMinutesDevice() * 60 * 1000);
                            // Minutes after the reservation, in milliseconds: 15 minutes gives
                            // 900000.
                            reservationMonitor.setOccupiedThreshold(roomDetails.getMinutesAfterReservation() * 60 * 1000);
                            // Check-in is enabled only for rooms that report a motion detector.
                            reservationMonitor.setCheckInEnabled(roomDetails.hasMotionDetector());
                        }
                        calendarContainer.configure(authorizationType, magicLinkData.getCompanyKey(), details.getEmail(), magicLinkData.getRoomId(), email, Calendar.getInstance(), branding);
                        // From here on the minute tick refreshes the calendar, and hideLoading
                        // ends the spinner that loadProviderSettings started.
                        dataLoaded = true;
                        hideLoading();
                        calendarContainer.loadWithMagicLink(magicLinkData);
                    }

                    @Override
                    public void onSuccess(CalendarRoomDetails details) {
                        daoRepository.saveViewTranslations(details.getTranslates(), magicLinkData.getCompanyKey(), value -> applyDetails(details, value));
                    }

                    @Override
                    public void onError(ApiException err) {
                        Timber.e(err, "Init room details error invalidate");
                        hideLoading();
                        refreshReservationState();
                        handleApiError(err);
                    }
                }));
    }

    /**
     * Target of the delayed runnable posted by startAuthorization.
     */
    private void retryOffice365Authorization() {
        authorizeWithOffice365(authorizationType);
    }

    private void onGoogleCredentials(UserCredentials creds) {
        if (creds != null) {
            initRoom(creds.getUserEmail());
        }
    }

    /**
     * Three cases. With no authorization type yet, the settings load first. When the calendar's
     * day of the year differs from today's, for example day 45 against day 46 after midnight, the
     * room is set up again. Otherwise the calendar reloads with the link data.
     */
    @Override
    public void refresh() {
        if (authorizationType == null) {
            loadProviderSettings();
        } else if (calendarContainer.getCurrentDate().get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            // The day changed: reinitialise the room with the stored credentials
            daoRepository.subscribeUserCredentials(value -> onCredentialsReloaded(value));
        } else {
            calendarContainer.loadWithMagicLink(magicLinkData);
        }
    }

    @Override
    public void onMqttError(@NotNull MessagingProtocolError error) {
        // MQTT errors are only logged at debug level.
        Timber.d(error.getMessage());
    }

    @Override
    public void onRoomStatusesChanged(@NotNull Map<Integer, ? extends PoiStatusType> map) {
        int roomId = magicLinkData.getRoomId();
        if (map.containsKey(roomId)) {
            PoiStatusType poiStatusType = map.get(roomId);
            boolean occupied = poiStatusType.name.equals(PoiStatusType.OCCUPIED.name);
            roomOccupied = occupied;
            updateOccupiedState(occupied);
        }
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Unlocks and wakes the screen before the start-up chain begins with loading the stored
        // link data.
        AppUtils.unlockAndWake(getView().getActivity());
        daoRepository.loadCalendarMagicLinkData((value) -> onMagicLinkLoaded(value));
    }

    @Override
    public void onActivityDestroyed() {
        // The client is null when ensureMqttStarted never ran.
        if (mqttClient != null) {
            mqttClient.disconnect();
        }
        super.onActivityDestroyed();
    }

    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        // From API 26 the receiver is registered with the not-exported flag; older versions use
        // the call without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getView().getActivity().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getView().getActivity().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    @Override
    public void onActivityStopped() {
        super.onActivityStopped();
        // Paired with the registration in onActivityStarted.
        getView().getActivity().unregisterReceiver(timeTickReceiver);
    }

    @Override
    public void onConnected() {
        Timber.d("MqttConnected");
    }

    /**
     * Updates the clock, stamps each loaded event with the room's email, and hands the first event
     * whose confirmation window contains now to the monitor, together with the window end and the
     * last known occupancy.
     */
    public void refreshReservationState() {
        updateClock();
        Date now = new Date();
        List<RoomReservation> allEvents = calendarContainer.getAllEvents();
        for (RoomReservation event : allEvents) {
            event.setRoomEmail(roomDetails.getEmail());
            Date reservationStart = event.getStartReservation();
            Date reservationEnd = event.getEndReservation();
            // Confirmation window: from minutesBefore before the start up to minutesAfter after it, capped at the end
            Date bufferedStart = DateUtils.addMinutes(reservationStart, -roomDetails.getMinutesBeforeReservation());
            Date bufferedEnd = DateUtils.addMinutes(reservationStart, roomDetails.getMinutesAfterReservation());
            // Example: a start of 10:00, an end of 10:30, 5 minutes before and 15 minutes after
            // give a window from 09:55 to 10:15; with 45 minutes after, the window ends at 10:30
            // instead of 10:45.
            if (bufferedEnd.after(reservationEnd)) {
                bufferedEnd = reservationEnd;
            }

            // Both bounds are exclusive, so at exactly 09:55 or 10:15 no confirmation is asked;
            // the loop stops at the first match.
            if (now.after(bufferedStart) && now.before(bufferedEnd) && roomDetails.isConfirmationEnabled()) {
                reservationMonitor.confirmOrShowDialog(event, bufferedEnd, roomOccupied);
                break;
            }
        }
    }
}
