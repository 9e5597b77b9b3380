/*
 * Drives two user flows on top of the host presenter's repositories and dialogs: answering
 * room-reservation prompts and setting the user's presence status. For reservations, each entry
 * point fetches the current status from the server and opens either a confirmation dialog or a
 * read-only info dialog. Every button in the confirmation dialog fetches the status again before
 * acting, then posts a confirmed, rejected or break status, in some cases after first shortening
 * or deleting the booking at the provider (office365, google, or the app's own backend). For
 * presence, one long-lived PresenceDialog leads to absence or hour-picker dialogs, each of which
 * reads the stored credentials, posts the status, caches it in shared preferences and notifies
 * optional listeners. Replies to a presence change go through handleResponse, which may show
 * messages or offer a redirect that saves remote-work requests locally and opens their detail
 * screen.
 */
package com.belretec.floor.helpers;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.dashboard.DashboardPresenterImpl;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.ApiRepository.ApiCallback;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.ConfirmRoomReservationDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.GoogleReservation;
import com.belretec.floor.models.GoogleReservationTime;
import com.belretec.floor.models.RedirectModel;
import com.belretec.floor.models.RoomReservationStatusDefinition;
import com.belretec.floor.models.enums.PresenceActionEnum;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import presence.dialogs.AbsenceConfirmedCallback;
import presence.dialogs.AbsenceDialogFragment;
import presence.dialogs.AdditionalPresenceInfoDialogFragment;
import presence.dialogs.HourConfirmedCallback;
import presence.dialogs.PresenceDialog;
import presence.dialogs.PresenceHourPickerDialogFragment;
import presence.dialogs.StatusChosenCallback;

import rx.functions.Action1;

import timber.log.Timber;

public class RoomReservationHelper {

    /**
     * Host presenter that supplies everything this helper uses: the API and DAO repositories,
     * branding, localization, permissions, shared preferences, navigation, loading and statement
     * dialogs, and the background disposable container. It is final, so one helper always serves
     * the same presenter.
     */
    final BasePresenter activity;
    /**
     * Created once in the constructor and reused for both the break and the reservation
     * confirmation prompts; showStatusInfo builds a fresh dialog each time instead.
     */
    private ConfirmRoomReservationDialog confirmDialog;
    /**
     * Single presence dialog shared by the dashboard and presence-check entry points; its confirm
     * and action listeners are wired once in initPresenceDialog.
     */
    private PresenceDialog presenceDialog;
    /**
     * Optional; told the chosen status id after each successful hour-picker submission, and the
     * fixed id 3 after an absence that starts today. Null is allowed and skipped.
     */
    StatusChosenCallback remoteWorkListener;
    /**
     * Optional; called after a successful submission from the presence dialog's own confirm
     * button, never from the absence or hour-picker paths. Null is skipped.
     */
    PresenceDialog.PresenceConfirmListener presenceListener;

    /**
     * Both dialogs are built here, so activity.webLocalizationService must already be set when the
     * helper is constructed; listeners can be attached later through the setters.
     */
    public RoomReservationHelper(BasePresenter activity) {
        this.activity = activity;
        initConfirmDialog();
        initPresenceDialog();
    }

    /**
     * The field is read when each presence reply arrives, not when the request is sent, so a
     * listener set or cleared in between takes effect for replies still pending.
     */
    public void setPresenceListener(PresenceDialog.PresenceConfirmListener listener) {
        this.presenceListener = listener;
    }

    /**
     * Read inside the absence and hour-picker reply callbacks, so a listener set after a request
     * was sent still receives that request's result.
     */
    public void setRemoteWorkListener(StatusChosenCallback remoteWorkListener) {
        this.remoteWorkListener = remoteWorkListener;
    }



    /**
     * Entry point for a break prompt: when the server reports the reservation as confirmed but
     * unoccupied, the break confirmation dialog opens with the token bound into its listeners; any
     * other status is shown read-only through showStatusInfo.
     */
    public void checkBreakStatus(String roomReservationId, final String token) {
        activity.apiRepository.getPhoneReservationStatus(token, roomReservationId,
                new ApiRepository.ApiCallback<RoomReservationStatusDefinition>() {
            @Override
            public void onSuccess(RoomReservationStatusDefinition response) {
                if (response.isConfirmedUnoccupied()) {
                    showBreakConfirmation(response.getRoomReservation(), token);
                } else {
                    showStatusInfo(response);
                }
            }

            // A failed status fetch is only logged, so the user sees no dialog at all.
            @Override
            public void onError(ApiException e) {
                Timber.e(e);
            }
        });

    }

    /**
     * Same fetch as checkBreakStatus but keyed on an unconfirmed status, which opens the
     * reservation confirmation dialog instead; anything else goes to showStatusInfo, and errors
     * are only logged.
     */
    public void checkConfirmedStatus(String roomReservationId, final String token) {
        activity.apiRepository.getPhoneReservationStatus(token, roomReservationId,
                new ApiRepository.ApiCallback<RoomReservationStatusDefinition>() {
            @Override
            public void onSuccess(RoomReservationStatusDefinition response) {
                if (response.isUnconfirmed()) {
                    showReservationConfirmation(response.getRoomReservation(), token);
                } else {
                    showStatusInfo(response);
                }
            }

            @Override
            public void onError(ApiException e) {
                Timber.e(e);
            }
        });
    }


    /**
     * Opens the presence dialog right after the dashboard loads, but only when the dashboard
     * presenter reports that presence can be edited; otherwise nothing happens.
     */
    public void onDashboardLoaded(
            String email,
            DashboardPresenterImpl presenter,
            CompanySettings settings
    ) {
        if (presenter.canEditPresence()) {
            // Branding is applied to the shared dialog here; onPresenceCheck shows the same dialog
            // without setting it again.
            presenceDialog.setBranding(activity.branding);
            presenceDialog.show(activity, email, settings);
        }
    }

    /**
     * Opens the presence dialog on demand, gated by the presence-list permission rather than by
     * the dashboard presenter: settings and profile are read from the database, checked, and the
     * dialog is shown only when the check passes.
     */
    public void onPresenceCheck(
            String email,
            CompanySettings companySettings
    ) {
        checkPresenceAccess(
                isGranted -> onPresenceConfirmed(
                        email,
                        companySettings,
                        isGranted
                )
        );
    }

    /**
     * Runs loadCompanySettingsAndProfile through daoRepository.executeOnDatabase and hands the
     * resulting holder to notifyPresencePermission, which turns it into the boolean given to the
     * callback.
     */
    private void checkPresenceAccess(Action1<Boolean> onCheckPresencePermissionCallback) {
        activity.daoRepository.executeOnDatabase(
                RoomReservationHelper::loadCompanySettingsAndProfile,

                state -> notifyPresencePermission(
                        onCheckPresencePermissionCallback,
                        state
                )
        );
    }

    /**
     * Localized strings for the reused confirmation dialog come from the presenter's web
     * localization service.
     */
    private void initConfirmDialog() {
        confirmDialog = new ConfirmRoomReservationDialog();
        confirmDialog.setStringResolver(activity.webLocalizationService);
    }


    /**
     * The confirm listener posts the chosen status directly through onPresenceAction; the action
     * listener instead replaces this dialog with the absence or hour-picker dialog.
     */
    private void initPresenceDialog() {
        presenceDialog = new PresenceDialog();
        presenceDialog.setConfirmListener(
                (dialog, statusId, settings) -> onPresenceAction(
                        dialog,
                        statusId,
                        settings
                )
        );
        presenceDialog.setActionListener(new PresenceActionHandler());
    }

    /**
     * Handles the presence dialog's action buttons. The presence dialog is dismissed first;
     * SET_ABSENCE then opens the absence dialog and any other action opens the hour picker,
     * passing through the settings, the not-in-office flag and, for the picker, the maximum
     * presence timeout.
     */
    private class PresenceActionHandler implements PresenceDialog.PresenceActionListener {
        @Override
        public void onActionSelected(
                PresenceDialog dialog,
                PresenceActionEnum action,
                CompanySettings settings,
                int maxPresenceTimeout,
                boolean userNotInOffice
        ) {
            dialog.dismiss();
            if (action == PresenceActionEnum.SET_ABSENCE) {
                new AbsenceDialogFragment().show(
                        activity,
                        activity.branding,
                        settings,
                        userNotInOffice,
                        new AbsenceSelectionHandler()
                );
            } else {
                new PresenceHourPickerDialogFragment().show(
                        activity,
                        activity.branding,
                        settings,
                        new PresenceSelectionHandler(),
                        maxPresenceTimeout,
                        userNotInOffice
                );
            }
        }
    }

    /**
     * True only when the mobile presence-list permission is found in the company settings'
     * permission list and the EnablePresenceList company feature is enabled; a user with the
     * permission but the feature off gets false.
     */
    private boolean hasPresenceListPermission(
            CompanySettings settings,
            UserCompanyProfile profile
    ) {
        profile.getRoleId();

        final boolean presenceListFeatureEnabled = FloorDataHelper.isFeatureEnabled(
                CompanyFeature.FeaturesEnum.EnablePresenceList,
                settings.getCompanyFeatures()
        );

        return activity.userPermissionService.hasPermission(
                "Permission.Mobile.PresenceList",
                settings.getPermissions()
        ) && presenceListFeatureEnabled;
    }

    /**
     * Runs against the database: reads the stored credentials, then the company settings and user
     * profile keyed by that company key and email. Returns them in an untyped list with settings
     * at index 0 and profile at index 1, which notifyPresencePermission relies on; swapping the
     * two adds would break its casts.
     */
    private static List loadCompanySettingsAndProfile(AppDatabase db) {
        final UserCredentials credentials;
        final String email;
        final String company;
        final CompanySettings settings;
        final UserCompanyProfile profile;

        credentials = db.userCredentialsDao().getUserCredentials();
        email = credentials.getUserEmail();
        company = credentials.getCompanyKey();
        settings = db.companySettingsDao().getCompanySettings(company, email);
        profile = db.userCompanyProfileDao().getUserCompanyProfile(company, email);

        final List pair;
        pair = new ArrayList();

        pair.add(settings);
        pair.add(profile);

        return pair;
    }

    /**
     * Unpacks the list built by loadCompanySettingsAndProfile by position and casts each element,
     * so the element order there is a contract with this method; the permission result is then
     * passed to the callback.
     */
    private void notifyPresencePermission(
            Action1<Boolean> onCheckPresencePermissionCallback,
            ValueHolder state
    ) throws Exception {
        final List record = (List) state.getValue();
        final CompanySettings settings = (CompanySettings) record.get(0);
        final UserCompanyProfile profile = (UserCompanyProfile) record.get(1);

        onCheckPresencePermissionCallback.call(
                hasPresenceListPermission(
                        settings,
                        profile
                )
        );
    }

    /**
     * Provider step of the Google sync: updates the event in the room's calendar with the times
     * built in syncGoogleReservation, then continues with sendReservationUpdate so the server
     * record follows. On failure the dialog is dismissed and the chain stops.
     */
    private void pushGoogleReservation(
            RoomReservation reservation,
            GoogleReservation gr,
            DialogFragment dialog,
            String token,
            ExternalProviderToken googleToken
    ) throws Exception {
        activity.apiRepository.updateGoogleReservation(
                googleToken,
                reservation.getRoomEmail(),
                gr,
                new ApiRepository.ApiCallback<GoogleReservation>() {
                    @Override
                    public void onSuccess(GoogleReservation response) {
                        sendReservationUpdate(
                                reservation,
                                dialog,
                                token
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Office 365 counterpart of pushGoogleReservation: sends the three times from
     * syncOffice365Reservation as ISO date-times, with the provider account email, the room email
     * and the string id, then continues with sendReservationUpdate; a failure only dismisses the
     * dialog.
     */
    private void pushOffice365Reservation(
            String token,
            RoomReservation reservation,
            Calendar today,
            Calendar startDate,
            Calendar endDate,
            DialogFragment dialog,
            ExternalProviderToken office365Token
    ) throws Exception {
        activity.apiRepository.updateOffice365Reservation(
                token,
                office365Token.getEmail(),
                reservation.getRoomEmail(),
                DateFormats.getIsoDateTimeFormat().format(today.getTime()),
                DateFormats.getIsoDateTimeFormat().format(startDate.getTime()),
                DateFormats.getIsoDateTimeFormat().format(endDate.getTime()),
                reservation.getStringId(),
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        sendReservationUpdate(
                                reservation,
                                dialog,
                                token
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Posts the status chosen in the presence dialog once the stored credentials arrive. No
     * absence dates and no end time are sent, unlike the absence and hour-picker paths.
     */
    private void submitPresenceConsent(
            PresenceDialog dialog,
            int statusId,
            CompanySettings settings,
            ValueHolder state
    ) throws Exception {
        final UserCredentials credentials;
        final String token;
        final String email;
        final Disposable disposable;

        credentials = (UserCredentials) state.getValue();
        // The company key from the credentials is what the presence call and the cached status are
        // keyed by, under the name token.
        token = credentials.getCompanyKey();
        email = ((UserCredentials) state.getValue()).getUserEmail();

        // Buttons stay disabled while the request is in flight so the status cannot be submitted
        // twice; both callbacks enable them again.
        dialog.setButtonsEnabled(false);
        disposable = activity.apiRepository.setPresenceWithCallback(
                token,
                statusId,
                null,
                null,
                null,
                new ApiRepository.ApiCallback<BaseResponseBody>() {
                    @Override
                    public void onSuccess(BaseResponseBody response) {
                        // The status is cached in shared preferences only after the server accepts
                        // it, keyed by company key and email.
                        activity.sharedPrefService.saveStatusType(
                                statusId,
                                token,
                                email
                        );
                        dialog.setButtonsEnabled(true);
                        // dismissAllowingStateLoss lets the dismissal go through even if the host
                        // has already saved its state by the time the reply arrives.
                        dialog.dismissAllowingStateLoss();
                        if (presenceListener != null) {
                            presenceListener.onPresenceConfirmed(dialog, statusId, settings);
                        }

                        // An empty message is passed, so handleResponse only shows something when
                        // the server reply carries its own message or a redirect.
                        handleResponse(
                                response,
                                "",
                                (UserCredentials) state.getValue(),
                                settings
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.setButtonsEnabled(true);

                        // A denied consent ends silently with the dialog still open; any other
                        // error is shown as a failure statement.
                        if (e.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }

                        activity.showStatementDialog(
                                StatementDialog.KindOfStatement.FAILURE,
                                e.getMessage()
                        );
                    }
                }
        );
        activity.getBackgroundDisposables().add(disposable);
    }

    /**
     * Confirm listener target for the presence dialog: waits for the stored credentials from the
     * DAO repository, then submits the status with them.
     */
    private void onPresenceAction(
            PresenceDialog dialog,
            int statusId,
            CompanySettings settings
    ) {
        activity.daoRepository.subscribeUserCredentials(
                state -> submitPresenceConsent(
                        dialog,
                        statusId,
                        settings,
                        state
                )
        );
    }




    /**
     * Saves the fetched remote-work request list under the settings' company key; the returned
     * Completable is what retryWithRedirect waits on before reading the saved rows back.
     */
    private Completable saveProfileCompletable(
            CompanySettings settings,
            List list
    ) throws Exception {
        return activity.daoRepository.saveRemoteWorkRequests(
                list,
                settings.getCompanyKey()
        );
    }

    /**
     * Subscriber for retryWithRedirect's result on the main thread; it hands the pair straight to
     * openRemoteWorkDetails.
     */
    private void onRemoteWorkLoaded(
            CompanySettings settings,
            Pair<RemoteWorkRequest, UserCompanyProfile> callbacks
    ) throws Exception {
        openRemoteWorkDetails(
                callbacks,
                settings
        );
    }

    /**
     * Runs when the neutral server message is closed and then shows the caller's own message, so
     * the two messages appear one after the other rather than together.
     */
    private void onStatementDismissed(
            String msg,
            DialogInterface dialogInterface
    ) {
        showMessage(msg);
    }

    /**
     * Receives the permission result from checkPresenceAccess; a false result shows nothing and
     * gives no feedback.
     */
    private void onPresenceConfirmed(
            String email,
            CompanySettings companySettings,
            Boolean isGranted
    ) {
        if (isGranted) {
            presenceDialog.show(
                    activity,
                    email,
                    companySettings
            );
        }
    }

    /**
     * Opens the remote-work request detail screen for the request the redirect pointed to.
     */
    private void openRemoteWorkDetails(
            Pair<RemoteWorkRequest, UserCompanyProfile> callbacks,
            CompanySettings companySettings
    ) {
        final RemoteWorkRequest rr;
        final UserCompanyProfile profile;

        // If the pair, the request or the profile is absent, only the loading indicator is hidden
        // and no screen opens.
        if (callbacks == null
                || callbacks.getFirst() == null
                || callbacks.getSecond() == null) {
            activity.hideLoading();
        } else {
            rr = callbacks.getFirst();
            profile = callbacks.getSecond();

            // The bundle gets 0 as its first argument together with the settings, profile and
            // request.
            activity.getNavigationService()
                    .navigateTo(
                            RemoteWorkRequestDetailsActivity.class,
                            RemoteWorkRequestDetailsActivity.getInstanceBundle(
                                    0,
                                    companySettings,
                                    profile,
                                    rr
                            )
                    );
        }
    }

    /**
     * Receives the dates and message from the absence dialog and submits the absence with the
     * stored credentials.
     */
    class AbsenceSelectionHandler
            implements AbsenceConfirmedCallback {
        @Override
        public void onAbsenceConfirmed(
                @NotNull AbsenceDialogFragment fragment,
                @NotNull Date from,
                @NotNull Date to,
                @NotNull String message
        ) {
            activity.daoRepository.subscribeUserCredentials(
                    state -> submitAbsence(
                            fragment,
                            from,
                            to,
                            message,
                            state
                    )
            );
        }

        /**
         * Posts the fixed status id 3 with the start and end dates formatted by the ISO date
         * format and no end time. Buttons are disabled until the reply arrives.
         */
        private void submitAbsence(
                AbsenceDialogFragment fragment,
                Date from,
                Date to,
                String message,
                ValueHolder state
        ) throws Exception {
            final UserCredentials credentials;
            final String token;
            final String email;
            final Disposable disposable;

            credentials = (UserCredentials) state.getValue();
            token = credentials.getCompanyKey();
            email = ((UserCredentials) state.getValue()).getUserEmail();

            fragment.setButtonsEnabled(false);
            disposable = activity.apiRepository.setPresenceWithCallback(
                    token,
                    3,
                    DateFormats.getIsoDateFormat().format(from),
                    DateFormats.getIsoDateFormat().format(to),
                    null,
                    new ApiCallback<BaseResponseBody>() {
                        @Override
                        public void onSuccess(BaseResponseBody response) {
                            // Only an absence starting today changes the stored status
                            if (DateFormats.getIsoDateFormat().format(from)
                                    .equals(DateFormats.getIsoDateFormat().format(new Date()))) {
                                // For example, an absence from today until a later day updates the
                                // cached status and the listener, while one starting tomorrow is
                                // only sent to the server.
                                activity.sharedPrefService.saveStatusType(
                                        3,
                                        token,
                                        email
                                );
                                if (remoteWorkListener != null) {
                                    remoteWorkListener.onStatusChosen(3);
                                }
                            }
                            // Buttons are re-enabled and the dialog closed whatever the start
                            // date, and the user's message is then shown if it is not empty.
                            fragment.setButtonsEnabled(true);
                            fragment.dismiss();
                            showMessage(message);
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Only this error path makes the fragment cancelable again; a denied
                            // consent then returns without any statement.
                            fragment.setCancelable(true);
                            fragment.setButtonsEnabled(true);

                            if (e.getThrowable() instanceof ConsentDeniedException) {
                                return;
                            }
                            activity
                                    .showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.getMessage());
                        }
                    }
            );
            activity.getBackgroundDisposables().add(disposable);
        }
    }

    /**
     * Receives the chosen end time, status and message from the hour picker and submits them with
     * the stored credentials.
     */
    class PresenceSelectionHandler
            implements HourConfirmedCallback {
        @Override
        public void onHourConfirmed(
                @NotNull PresenceHourPickerDialogFragment fragment,
                @NotNull Date to,
                int statusId,
                @NotNull String message,
                @NotNull CompanySettings settings
        ) {
            activity.daoRepository.subscribeUserCredentials(
                    state -> submitPresence(
                            fragment,
                            statusId,
                            to,
                            message,
                            settings,
                            state
                    )
            );
        }

        /**
         * Posts the status with the end time as an ISO date-time in the last slot and both date
         * slots null. On success the cached status is updated, the picker closed and the reply
         * passed to handleResponse.
         */
        private void submitPresence(
                PresenceHourPickerDialogFragment picker,
                int statusId,
                Date to,
                String message,
                CompanySettings settings,
                ValueHolder state
        ) throws Exception {
            final UserCredentials credentials;
            final String token;
            final String email;
            final Disposable disposable;

            credentials = (UserCredentials) state.getValue();
            token = credentials.getCompanyKey();
            email = ((UserCredentials) state.getValue()).getUserEmail();

            picker.setButtonsEnabled(false);
            disposable = activity.apiRepository.setPresenceWithCallback(
                    token,
                    statusId,
                    null,
                    null,
                    DateFormats.getIsoDateTimeFormat().format(to),
                    new ApiCallback<BaseResponseBody>() {
                        @Override
                        public void onSuccess(BaseResponseBody fatResponse) {
                            activity.sharedPrefService.saveStatusType(
                                    statusId,
                                    token,
                                    email
                            );
                            picker.setButtonsEnabled(true);
                            picker.dismiss();
                            // Unlike submitAbsence, the listener hears about every successful
                            // status here, not only one starting today.
                            if (remoteWorkListener != null) {
                                remoteWorkListener.onStatusChosen(statusId);
                            }

                            // Passing the picker's message lets handleResponse show it after, or
                            // instead of, any server message.
                            handleResponse(
                                    fatResponse,
                                    message,
                                    (UserCredentials) state.getValue(),
                                    settings
                            );
                        }

                        @Override
                        public void onError(ApiException e) {
                            picker.setButtonsEnabled(true);

                            if (e.getThrowable() instanceof ConsentDeniedException) {
                                return;
                            }
                            activity
                                    .showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.getMessage());
                        }
                    }
            );
            activity.getBackgroundDisposables().add(disposable);
        }
    }

    /**
     * Chooses how to present a presence reply. A server message without redirect opens a neutral
     * statement and shows the caller's message once it is closed; a redirect shows the caller's
     * message and a two-button dialog whose positive button starts retryWithRedirect; a null
     * reply, or one with neither message nor redirect, just shows the caller's message.
     */
    final void handleResponse(
            BaseResponseBody response,
            String message,
            UserCredentials credentials,
            @NotNull CompanySettings settings
    ) {
        if (response != null && response.getMessage() != null && response.getRedirect() == null) {
            activity.showStatementDialogWithMsgSize(
                    StatementDialog.KindOfStatement.NEUTRAL,
                    response.getMessage(),
                    dialogInterface -> onStatementDismissed(
                            message,
                            dialogInterface
                    ),
                    20
            );

        } else if (response != null && response.getRedirect() != null) {
            showMessage(message);
            activity.showDialog(
                    ThreeButtonDialog.createTwoButton(
                            response.getMessage(),
                            activity.getWebLocalizationService().getText(R.string.view_91_text_8),
                            activity.getWebLocalizationService().getText(R.string.view_91_text_9),
                            new ThreeButtonDialog.ButtonListener() {
                                // The neutral and negative buttons run no code of their own here.
                                @Override
                                public void onNeutral(ThreeButtonDialog dialog) {

                                }

                                // Loading is switched on before the fetch, save and read in
                                // retryWithRedirect begin.
                                @Override
                                public void onPositive(ThreeButtonDialog dialog) {
                                    activity.showLoading(true);
                                    retryWithRedirect(
                                            response.getRedirect(),
                                            credentials,
                                            settings
                                    );
                                }

                                @Override
                                public void onNegative(ThreeButtonDialog dialog) {

                                }
                            }
                    )
            );
        } else {
            showMessage(message);
        }
    }

    /**
     * Fetches the company's remote-work request list, saves it locally, then reads the request
     * named by the redirect id together with the user's profile and pairs them for
     * openRemoteWorkDetails. An error at any stage is only logged.
     */
    private void retryWithRedirect(
            RedirectModel model,
            UserCredentials credentials,
            @NotNull CompanySettings settings
    ) {
        final Disposable disposable;

        // The list fetch runs on the scheduler from Schedulers.io(), and its result is saved as the
        // profile. andThen subscribes to the zipped reads only after the save completes, so the
        // reads see the saved data.
        disposable = activity.apiRepository.getRemoteWorkApplicationList(
                settings.getCompanyKey()
        ).subscribeOn(Schedulers.io())
                .flatMapCompletable(
                        list -> saveProfileCompletable(
                                settings,
                                list
                        )
                )
                .andThen(
                        activity.daoRepository.getRemoteWorkRequest(model.getId())
                                .zipWith(
                                        activity.daoRepository.getUserCompanyProfile(
                                                settings.getCompanyKey(),
                                                credentials.getUserEmail()
                                        ),
                                        (Pair::new)
                                )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        callbacks -> onRemoteWorkLoaded(
                                settings,
                                callbacks
                        ),
                        error -> Timber.e(error)
                );

        // Kept with the presenter's background disposables, like the other requests in this
        // helper.
        activity.getBackgroundDisposables().add(disposable);
    }

    // Removes the reservation at its provider, then marks it rejected
    final void routeByProvider(
            String provider,
            RoomReservation reservation,
            DialogFragment dialog,
            String token
    ) {
        // One callback serves all three branches: once the provider call succeeds it posts the
        // rejected status, and on failure it dismisses the dialog.
        final RejectCallback callback;

        callback = new RejectCallback(
                reservation,
                dialog,
                token
        );

        // The provider string must not be null, since a switch on a null String throws
        // NullPointerException. Any value other than office365 and google, including an empty
        // string, deletes through the app's own API with the flag false.
        switch (provider) {
            case "office365":
                activity.daoRepository.fetchExternalTokenAsync(
                        AuthorizationType.office365.name(),
                        o365Token -> submitOffice365Status(
                                token,
                                reservation,
                                callback,
                                o365Token
                        )
                );
                break;
            case "google":
                // The Google path needs only the reservation's string id, captured before the
                // token lookup.
                String id = reservation.getStringId();
                activity.daoRepository.fetchExternalTokenAsync(
                        AuthorizationType.google.name(),
                        googleToken -> submitGoogleStatus(
                                id,
                                callback,
                                googleToken
                        )
                );
                break;
            default:
                activity.getBackgroundDisposables().add(
                        activity.apiRepository.deleteRoomReservation(
                                token,
                                reservation.getId(),
                                false,
                                callback
                        )
                );
        }
    }

    /**
     * Deletes the Office 365 event using the provider token's email, the room email and the
     * reservation's start and end as ISO date-times, with FALSE and the string id; the parameter
     * named googleToken holds the token routeByProvider fetched for office365.
     */
    private void submitOffice365Status(
            String token,
            RoomReservation reservation,
            RejectCallback callback,
            ExternalProviderToken googleToken
    ) throws Exception {
        activity
                .getBackgroundDisposables()
                .add(
                        activity.apiRepository.removeOffice365Reservation(
                                token,
                                googleToken.getEmail(),
                                reservation.getRoomEmail(),
                                DateFormats.getIsoDateTimeFormat().format(reservation.getStartReservation()),
                                DateFormats.getIsoDateTimeFormat().format(reservation.getEndReservation()),
                                Boolean.FALSE,
                                reservation.getStringId(),
                                callback
                        )
                );
    }

    /**
     * Deletes the Google event by its string id with the fetched Google token; RejectCallback then
     * posts the rejected status.
     */
    private void submitGoogleStatus(
            String id,
            RejectCallback callback,
            ExternalProviderToken googleToken
    ) throws Exception {
        activity
                .getBackgroundDisposables()
                .add(
                        activity.apiRepository.deleteGoogleReservation(
                                googleToken,
                                id,
                                callback
                        )
                );
    }

    /**
     * Shows the message in an additional-info dialog with the presenter's branding; an empty
     * string shows nothing, and null is not accepted, since isEmpty is called on it directly.
     */
    final void showMessage(String message) {
        if (message.isEmpty()) {
            return;
        }

        AdditionalPresenceInfoDialogFragment fragment;
        fragment = new AdditionalPresenceInfoDialogFragment();

        fragment.show(
                activity,
                activity.branding,
                message
        );
    }

    /**
     * Shows the current status read-only: a new INFO dialog with no listeners, titled by the
     * unescaped reservation name.
     */
    final void showStatusInfo(RoomReservationStatusDefinition status) {
        ConfirmRoomReservationDialog dialog = new ConfirmRoomReservationDialog();
        dialog.setStringResolver(activity.webLocalizationService);
        String buttonName = activity.webLocalizationService.getText(R.string.view_48_text_6);
        // The checks run in order, so a status that is both rejected and break-confirmed gets the
        // break-confirmed label; a status that is neither keeps the default label.
        if (status.isRejected()) {
            buttonName = activity.webLocalizationService.getText(R.string.view_48_text_7);
        }
        if (status.isBreakConfirmed()) {
            buttonName = activity.webLocalizationService.getText(R.string.view_48_text_8);
        }

        dialog.show(activity,
                status.getRoomReservation(),
                ConfirmRoomReservationDialog.DialogType.INFO,
                AppUtils.unescapeJava(status.getRoomReservation().getReservationName()),
                buttonName,
                null,
                null,
                activity.branding);
    }

    /**
     * Reuses the shared confirm dialog in break mode; both listeners capture the token so every
     * later status call uses it.
     */
    private void showBreakConfirmation(RoomReservation room, final String token) {
        String buttonName = activity.webLocalizationService.getText(R.string.view_48_text_3);
        confirmDialog.show(activity,
                room,
                ConfirmRoomReservationDialog.DialogType.BREAK_CONFIRMATION,
                AppUtils.unescapeJava(room.getReservationName()),
                buttonName,
                createReservationListener(token),
                createDialogListener(token),
                activity.branding);
    }

    /**
     * Same as showBreakConfirmation but in reservation-confirmation mode; the listener objects are
     * built the same way for both dialog types.
     */
    private void showReservationConfirmation(
            RoomReservation room,
            final String token
    ) {
        String buttonName = activity.webLocalizationService.getText(R.string.view_48_text_3);
        confirmDialog.show(activity,
                room,
                ConfirmRoomReservationDialog.DialogType.RESERVATION_CONFIRMATION,
                AppUtils.unescapeJava(room.getReservationName()),
                buttonName,
                createReservationListener(token),
                createDialogListener(token),
                activity.branding);
    }
    /**
     * Listener for the break-related buttons. Each hides the progress indicator and goes through a
     * status recheck before doing anything, because the reservation may have changed while the
     * dialog was open; a changed status closes the dialog and shows it instead.
     */
    private ConfirmRoomReservationDialog.ReservationActionListener createDialogListener(final String token) {
        return new ConfirmRoomReservationDialog.ReservationActionListener() {
            @Override
            public void onNotNowRequested(ConfirmRoomReservationDialog dialog, RoomReservation data) {
                dialog.hideProgress();

                // Not now ends the reservation early through syncByProvider, provided the server
                // still reports it confirmed and unoccupied.
                confirmIfUnoccupied(data, dialog, token);
            }

            @Override
            public void onLaterRequested(ConfirmRoomReservationDialog dialog, RoomReservation data) {
                dialog.hideProgress();

                // Later and cancel both confirm a break and differ only in the break type sent: 2
                // here, 1 for cancel.
                confirmWithBreak(data, dialog, 2, token);
            }

            @Override
            public void onCancelRequested(ConfirmRoomReservationDialog dialog, RoomReservation data) {
                dialog.hideProgress();

                confirmWithBreak(data, dialog, 1, token);
            }
        };
    }

    /**
     * Listener for confirm and decline. Each first checks that the reservation is still
     * unconfirmed; if not, the dialog closes and the current status is shown, and a failed check
     * just closes the dialog.
     */
    private ConfirmRoomReservationDialog.ConfirmationListener createReservationListener(final String token) {
        return new ConfirmRoomReservationDialog.ConfirmationListener() {
            @Override
            public void onDeclineRequested(final ConfirmRoomReservationDialog dialog, final RoomReservation data) {
                dialog.hideProgress();
                activity.apiRepository.getPhoneReservationStatus(token, data.getStringId(), new ApiCallback<RoomReservationStatusDefinition>() {
                    @Override
                    public void onSuccess(RoomReservationStatusDefinition response) {
                        if (response.isUnconfirmed()) {
                            // Decline runs routeByProvider, whose callback posts the rejected
                            // status after the provider call succeeds, and also posts the rejected
                            // status here straight away without waiting for it.
                            routeByProvider(response.getProvider(), data, dialog, token);
                            rejectReservation(data, dialog, token);
                        } else {
                            dialog.dismiss();
                            showStatusInfo(response);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onConfirmRequested(final ConfirmRoomReservationDialog dialog, final RoomReservation data) {
                dialog.hideProgress();
                activity.apiRepository.getPhoneReservationStatus(token, data.getStringId(), new ApiCallback<RoomReservationStatusDefinition>() {
                    @Override
                    public void onSuccess(RoomReservationStatusDefinition response) {
                        if (response.isUnconfirmed()) {
                            // Confirm posts the confirmed status; no provider-side call is made
                            // for it.
                            confirmReservation(data, dialog, token);
                        } else {
                            dialog.dismiss();
                            showStatusInfo(response);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                    }
                });
            }
        };
    }

    /**
     * Recheck for the not-now button: only a confirmed-unoccupied reservation goes on to
     * syncByProvider with the provider reported by the server; otherwise the dialog closes and the
     * status is shown.
     */
    private void confirmIfUnoccupied(final RoomReservation roomReservation, final DialogFragment dialogFragment, final String token) {
        activity.apiRepository.getPhoneReservationStatus(token, roomReservation.getStringId(), new ApiCallback<RoomReservationStatusDefinition>() {
            @Override
            public void onSuccess(RoomReservationStatusDefinition response) {
                if (response.isConfirmedUnoccupied()) {
                    syncByProvider(roomReservation, dialogFragment, token, response.getProvider());
                } else {
                    dialogFragment.dismiss();
                    showStatusInfo(response);
                }
            }

            @Override
            public void onError(ApiException e) {
                dialogFragment.dismiss();
            }
        });
    }

    /**
     * Same recheck for the later and cancel buttons, ending in confirmBreak with the given break
     * type.
     */
    private void confirmWithBreak(final RoomReservation roomReservation, final DialogFragment dialogFragment, final int breakType, final String token) {
        activity.apiRepository.getPhoneReservationStatus(token, roomReservation.getStringId(), new ApiCallback<RoomReservationStatusDefinition>() {
            @Override
            public void onSuccess(RoomReservationStatusDefinition response) {
                if (response.isConfirmedUnoccupied()) {
                    confirmBreak(roomReservation, dialogFragment, breakType, token);
                } else {
                    dialogFragment.dismiss();
                    showStatusInfo(response);
                }
            }

            @Override
            public void onError(ApiException e) {
                dialogFragment.dismiss();
            }
        });
    }

    /**
     * Posts confirmedBreak with the break type; success closes the dialog allowing state loss,
     * failure closes it with a plain dismiss.
     */
    private void confirmBreak(
            final RoomReservation roomReservation,
            final DialogFragment dialogFragment,
            final int breakType,
            final String token
    ) {
        activity.apiRepository.setPhoneReservationStatus(
                roomReservation.getStringId(),
                "confirmedBreak",
                breakType,
                token,
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        dialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialogFragment.dismiss();
                    }
                });
    }

    /**
     * Posts the rejected status with break type 0; called straight from the decline button and
     * again from RejectCallback.
     */
    final void rejectReservation(final RoomReservation roomReservation, final DialogFragment dialogFragment, final String token) {
        activity.apiRepository.setPhoneReservationStatus(
                roomReservation.getStringId(),
                "rejected",
                0,
                token,
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        dialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialogFragment.dismiss();
                    }
                });
    }

    /**
     * Final step of every sync chain: posts rejectedBreak with break type 0 after the new times
     * are saved, then closes the dialog.
     */
    private void rejectBreak(final RoomReservation roomReservation, final DialogFragment dialogFragment, final String token) {
        activity.apiRepository.setPhoneReservationStatus(
                roomReservation.getStringId(),
                "rejectedBreak",
                0,
                token,
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        dialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialogFragment.dismiss();
                    }
                });
    }

    /**
     * Callback for the provider removal calls in routeByProvider: success chains into
     * rejectReservation, failure dismisses the dialog.
     */
    private class RejectCallback implements ApiCallback<ResponseBody> {
        private final RoomReservation reservation;
        private final DialogFragment dialog;
        /**
         * Holds the third constructor argument, which routeByProvider fills with the token; it is
         * passed on as rejectReservation's token.
         */
        private final String provider;

        public RejectCallback(
                RoomReservation reservation,
                DialogFragment dialog,
                String provider
        ) {
            this.reservation = reservation;
            this.dialog = dialog;
            this.provider = provider;
        }

        @Override
        public void onSuccess(ResponseBody response) {
            rejectReservation(
                    reservation,
                    dialog,
                    provider
            );
        }

        @Override
        public void onError(ApiException e) {
            dialog.dismiss();
        }
    }

    /**
     * Posts confirmed with break type 0 and closes the dialog; used by the confirm button after
     * its recheck.
     */
    final void confirmReservation(
            final RoomReservation roomReservation,
            final DialogFragment dialogFragment,
            final String token
    ) {
        activity.apiRepository.setPhoneReservationStatus(
                roomReservation.getStringId(),
                "confirmed",
                0,
                token,
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        dialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialogFragment.dismiss();
                    }
                }
        );
    }

    /**
     * Ends the reservation now, then updates it at the provider reported by the server; each
     * branch goes on to sendReservationUpdate and then rejectBreak.
     */
    private void syncByProvider(
            final RoomReservation roomReservation,
            final DialogFragment dialogFragment,
            final String token,
            final String provider
    ) {
        // The end is overwritten before the switch, so every branch starts from an end time of
        // now; the Google and local branches send it as is, while syncOffice365Reservation moves
        // it five minutes later.
        roomReservation.setEndReservation(new Date());

        // A null provider throws NullPointerException in this switch, and a provider not listed
        // here does nothing. Unlike routeByProvider, the empty string has its own case.
        switch (provider) {
            case "office365":
                syncOffice365Reservation(
                        roomReservation,
                        dialogFragment,
                        token
                );
                break;
            case "google":
                syncGoogleReservation(
                        roomReservation,
                        dialogFragment,
                        token
                );
                break;
            case "":
                syncLocalReservation(
                        roomReservation,
                        dialogFragment,
                        token
                );
        }
    }

    /**
     * Builds the times for the Office 365 update. Since syncByProvider has already set the end to
     * now, startDate and endDate both come out about five minutes after now: for a reservation
     * starting at 10:00 and synced at 10:20, originalDate is 9:55, startDate and endDate are about
     * 10:25, and the stored end becomes 10:25.
     */
    private void syncOffice365Reservation(
            RoomReservation reservation,
            DialogFragment dialog,
            String token
    ) {
        Calendar originalDate;
        Calendar startDate;
        Calendar endDate;

        originalDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        // Old slot padded by five minutes on each side; the new end is five minutes from now
        endDate.add(Calendar.MINUTE, 5);
        originalDate.setTime(reservation.getStartReservation());
        originalDate.add(
                Calendar.MINUTE,
                -5
        );
        startDate.setTime(reservation.getEndReservation());
        startDate.add(
                Calendar.MINUTE,
                5
        );
        // The shifted end is written back to the reservation, so sendReservationUpdate later saves
        // now plus five minutes on the server.
        reservation.setEndReservation(endDate.getTime());

        // The Office 365 token is read asynchronously; pushOffice365Reservation then sends the
        // times computed above.
        activity.daoRepository.fetchExternalTokenAsync(
                AuthorizationType.office365.name(),
                office365Token -> pushOffice365Reservation(
                        token,
                        reservation,
                        originalDate,
                        startDate,
                        endDate,
                        dialog,
                        office365Token
                )
        );
    }

    /**
     * Saves the reservation's current start and end on the server as ISO date-times, then calls
     * rejectBreak; a failure dismisses the dialog and stops the chain.
     */
    final void sendReservationUpdate(
            RoomReservation reservation,
            DialogFragment dialog,
            String token
    ) {
        activity.apiRepository.editPhoneReservationStatus(
                reservation.getStringId(),
                DateFormats.getIsoDateTimeFormat().format(reservation.getStartReservation()),
                DateFormats.getIsoDateTimeFormat().format(reservation.getEndReservation()),
                token,
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        rejectBreak(
                                reservation,
                                dialog,
                                token
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Provider-less branch: edits the reservation's times in the app's own backend, then continues
     * with sendReservationUpdate.
     */
    private void syncLocalReservation(
            RoomReservation reservation,
            DialogFragment dialog,
            String token
    ) {
        activity.apiRepository.editReservation(
                reservation.getStringId(),
                DateFormats.getIsoDateTimeFormat().format(reservation.getStartReservation()),
                DateFormats.getIsoDateTimeFormat().format(reservation.getEndReservation()),
                token,
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        sendReservationUpdate(
                                reservation,
                                dialog,
                                token
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds a Google event update from the start and the end already set to now, keyed by the
     * reservation's string id, then fetches the Google token and sends it through
     * pushGoogleReservation.
     */
    private void syncGoogleReservation(
            RoomReservation reservation,
            DialogFragment dialog,
            String token
    ) {
        GoogleReservation gr;
        gr = new GoogleReservation();
        gr.start = new GoogleReservationTime(reservation.getStartReservation());
        gr.end = new GoogleReservationTime(reservation.getEndReservation());
        gr.id = reservation.getStringId();

        activity.daoRepository.fetchExternalTokenAsync(
                AuthorizationType.google.name(),
                googleToken -> pushGoogleReservation(
                        reservation,
                        gr,
                        dialog,
                        token,
                        googleToken
                )
        );
    }
}
