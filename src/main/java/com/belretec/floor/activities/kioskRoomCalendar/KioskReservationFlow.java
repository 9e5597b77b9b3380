/*
 * Runs the check-in cycle for one room reservation on the kiosk. Callers pass in the reservation
 * and the current occupancy through refreshStatus or confirmOrShowDialog. The class fetches the
 * server status and moves the reservation between confirmed, confirmedUnoccupied, confirmedBreak,
 * rejected and rejectBreak, based on elapsed times and two thresholds. recordState keeps the
 * shared timing fields: statusChangedAt and occupancyChangedAt are restamped only when the status
 * or the occupancy differs from the last value seen. An unattended reservation is cut short
 * through the provider chosen by authorizationType, then reported by sendBreakDecision. Every
 * server call is asynchronous, so each step runs only inside the callback of the step before it.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.GoogleReservation;
import com.belretec.floor.models.GoogleReservationTime;
import com.belretec.floor.models.RoomReservationDefinition;
import com.belretec.floor.models.RoomReservationStatusDefinition;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.RoomReservation;

import java.util.Calendar;
import java.util.Date;

import lifecycle.ActivityLifecycleListener2;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class KioskReservationFlow {
    private ReservationConfirmDialog dialog;
    private ApiRepository reservationApi;
    private ActivityLifecycleListener2 navigator;
    /**
     * Compared directly with a difference of Date millisecond times, so it counts milliseconds. At
     * 0, any positive elapsed time passes the check.
     */
    private int confirmedThreshold = 0;
    private int occupiedThreshold = 0;
    /**
     * Occupancy last passed to recordState; starts false.
     */
    private boolean occupied;
    /**
     * Status last passed to recordState. Any status that differs from it restamps statusChangedAt.
     */
    private String lastStatus = "";
    /**
     * Both clocks start at construction, so elapsed times count from creation until the first
     * change is recorded or refreshStatus(null) resets them.
     */
    private Date statusChangedAt = new Date();
    private Date occupancyChangedAt = new Date();
    private CalendarMagicLinkData magicLinkData;
    private AuthorizationType authorizationType;
    /**
     * While false, handleStatusChange never moves a confirmed or confirmedUnoccupied reservation
     * on by itself.
     */
    private boolean checkInEnabled = false;
    private FloorRepository tokenProvider;

    public KioskReservationFlow(ApiRepository apiService, FloorRepository tokenProvider, AuthorizationType authorizationType, CalendarMagicLinkData magicLinkData, ReservationConfirmDialog dialog, ActivityLifecycleListener2 goToInfo) {
        this.reservationApi = apiService;
        this.authorizationType = authorizationType;
        this.magicLinkData = magicLinkData;
        this.dialog = dialog;
        this.navigator = goToInfo;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Posts the new status. Whether the call succeeds or fails, every status other than
     * unconfirmed then closes the session, which dismisses an open dialog.
     */
    final void updateStatus(RoomReservation reservation, String status) {
        reservationApi.setReservationStatus(magicLinkData.getRoomId(),
                reservation.getStringId(),
                status,
                reservation.getCreatorEmail(),
                magicLinkData.getAuthentication(),
                magicLinkData.getCompanyKey(),
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        // Passing the field's own occupied value leaves the occupancy clock alone;
                        // only the status clock can change here.
                        recordState(status, occupied);
                        if (!status.equals("unconfirmed")) {
                            closeSession();
                        }

                        if (status.equals("confirmed")) {
                            // Restarts the occupancy clock so confirmedThreshold counts from the
                            // moment of confirmation. For example, after a break returns to
                            // confirmed, the room gets a full threshold again before it is marked
                            // unoccupied.
                            occupancyChangedAt = new Date();
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        if (!status.equals("unconfirmed")) {
                            closeSession();
                        }
                    }
                });
    }

    /**
     * Records the state first so the elapsed times below reflect this poll. Worked example:
     * checkInEnabled is true, confirmedThreshold is 300000, status is confirmed and the room has
     * been empty for 6 minutes. occupiedElapsed is 360000, which exceeds 300000, so the
     * reservation becomes confirmedUnoccupied.
     */
    private void handleStatusChange(final RoomReservation reservation, String status, boolean isOccupied, Date breakToTime) {
        recordState(status, isOccupied);
        long occupiedElapsed = (new Date()).getTime() - this.occupancyChangedAt.getTime();
        long confirmedElapsed = (new Date()).getTime() - this.statusChangedAt.getTime();
        // Diagnostic messages are built but never logged.
        String message = "Status " + status + " changed " + DateFormats.formatMinutesSeconds(new Date(occupiedElapsed));
        message = "Occupancy " + this.occupied + " changed " + DateFormats.formatMinutesSeconds(new Date(confirmedElapsed));
        if (status.equals("confirmed")) {
            message = "Case status confirmed " + this.occupied + " " + occupiedElapsed + " " + this.confirmedThreshold;
            if (this.checkInEnabled && !this.occupied && occupiedElapsed > (long) this.confirmedThreshold) {
                this.updateStatus(reservation, "confirmedUnoccupied");
            }
        } else if (status.equals("confirmedUnoccupied")) {
            // All three conditions must hold. With occupiedThreshold 600000, a status that is 11
            // minutes old and a room empty for 12 minutes, the reservation is ended. If the room
            // has been empty for only 9 minutes, it is left alone until a later poll.
            if (this.checkInEnabled && confirmedElapsed > (long) this.occupiedThreshold && occupiedElapsed > (long) this.occupiedThreshold && !this.occupied) {
                // Google and Office 365 rewrite the external calendar event. Any other
                // authorization type shortens the reservation through the room API instead.
                if (this.authorizationType == AuthorizationType.google) {
                    this.syncGoogleEvent(reservation);
                } else if (this.authorizationType == AuthorizationType.office365) {
                    this.syncOffice365Event(reservation);
                } else {
                    this.endReservationNow(reservation);
                }
            }
        } else if (status.equals("confirmedBreak")) {
            message = "Case status confirmedBreak " + new Date() + " " + breakToTime;
            // Once the break end has passed, the status returns to confirmed, and updateStatus
            // then restarts the occupancy clock.
            if ((new Date()).after(breakToTime)) {
                this.updateStatus(reservation, "confirmed");
            }
        }
    }

    /**
     * Both dialog outcomes fetch the status again before acting, because the reservation may have
     * changed while the dialog was open. Only a reservation that is still unconfirmed is acted on;
     * any other status just closes the session. A timeout declines the reservation and a confirm
     * posts confirmed.
     */
    private void showDialog(final RoomReservation reservation, final Date startTime) {
        String message = "show dialog for reservation " + new Date() + " " + startTime;
        this.dialog.show(reservation, startTime, new ReservationConfirmDialog.ReservationConfirmListener() {
            @Override
            public void onTimeout(ReservationConfirmDialog dialog, RoomReservation reservation) {
                fetchStatus(reservation, new ApiRepository.ApiCallback<RoomReservationStatusDefinition>() {
                    @Override
                    public void onSuccess(RoomReservationStatusDefinition status) {
                        if (status.isUnconfirmed()) {
                            KioskReservationFlow.this.dialog.restoreVisibility();
                            // With decline set to true, removing the reservation is followed by
                            // posting rejected rather than by only closing the dialog.
                            KioskReservationFlow.this.decideByAuthorization(reservation, true);
                        } else {
                            KioskReservationFlow.this.closeSession();
                        }

                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        KioskReservationFlow.this.closeSession();
                    }
                });
            }

            @Override
            public void onConfirm(ReservationConfirmDialog dialog, RoomReservation reservation) {
                fetchStatus(reservation, new ApiRepository.ApiCallback<RoomReservationStatusDefinition>() {
                    @Override
                    public void onSuccess(RoomReservationStatusDefinition status) {
                        if (status.isUnconfirmed()) {
                            KioskReservationFlow.this.dialog.restoreVisibility();
                            KioskReservationFlow.this.updateStatus(reservation, "confirmed");
                        } else {
                            KioskReservationFlow.this.closeSession();
                        }

                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        KioskReservationFlow.this.closeSession();
                    }
                });
            }
        });
    }

    /**
     * Changes the passed reservation in place, setting its end to now, then sends the original
     * start with the new end.
     */
    private void endReservationNow(final RoomReservation reservation) {
        reservation.setEndReservation(new Date());
        this.reservationApi.updateSingleRoomReservationDefinition(this.magicLinkData.getRoomId(),
                reservation.getStringId(),
                this.magicLinkData.getAuthentication(),
                this.magicLinkData.getCompanyKey(),
                DateFormats.getIsoDateTimeFormat().format(reservation.getStartReservation()),
                DateFormats.getIsoDateTimeFormat().format(reservation.getEndReservation()),
                new ApiRepository.ApiCallback<RoomReservationDefinition>() {
                    @Override
                    public void onSuccess(RoomReservationDefinition data) {
                        // Passes an empty code, while the external provider paths pass google or
                        // office365.
                        sendBreakDecision(reservation, "");
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        closeSession();
                    }
                });
    }

    /**
     * Copies the reservation's current start, end and id into a Google event. The event is only
     * sent once the Google token has been fetched asynchronously.
     */
    private void syncGoogleEvent(final RoomReservation reservation) {
        final GoogleReservation gcalObject = new GoogleReservation();
        gcalObject.start = new GoogleReservationTime(reservation.getStartReservation());
        gcalObject.end = new GoogleReservationTime(reservation.getEndReservation());
        gcalObject.id = reservation.getStringId();
        this.tokenProvider.fetchExternalTokenAsync(AuthorizationType.google.name(), (token) -> this.createGoogleEvent(reservation, gcalObject, token));
    }

    /**
     * Timestamps move only on a change. Repeated polls with the same status and occupancy
     * therefore keep adding to the elapsed times that handleStatusChange compares against the
     * thresholds.
     */
    private void recordState(String status, boolean occupied) {
        if (!this.lastStatus.equals(status)) {
            this.lastStatus = status;
            this.statusChangedAt = new Date();
        }

        if (this.occupied != occupied) {
            this.occupied = occupied;
            this.occupancyChangedAt = new Date();
        }
    }

    /**
     * Worked example: for a reservation from 10:00 to 11:00 handled at 10:20, closeBeforeStart is
     * 09:55, closeAfterEnd is 11:05 and newEnd is 10:25. The reservation's end is set to 10:25
     * before the token fetch, so the later sendBreakDecision reports the shortened end.
     */
    private void syncOffice365Event(final RoomReservation reservation) {
        Calendar closeBeforeStart = Calendar.getInstance();
        Calendar closeAfterEnd = Calendar.getInstance();
        final Calendar newEnd = Calendar.getInstance();
        newEnd.add(Calendar.MINUTE, 5);
        closeBeforeStart.setTime(reservation.getStartReservation());
        closeBeforeStart.add(Calendar.MINUTE, -5);
        closeAfterEnd.setTime(reservation.getEndReservation());
        closeAfterEnd.add(Calendar.MINUTE, 5);
        reservation.setEndReservation(newEnd.getTime());
        this.tokenProvider.fetchExternalTokenAsync(AuthorizationType.office365.name(), (token) -> this.createOffice365Event(reservation, closeBeforeStart, closeAfterEnd, newEnd, token));
    }

    /**
     * Reports the reservation's current start and end together with the provider code. Both the
     * success and the error path post rejectBreak, so the status still changes even when this
     * report fails.
     */
    final void sendBreakDecision(RoomReservation reservation, String extractedCode) {
        this.reservationApi.updateReservationStatus(this.magicLinkData.getRoomId(),
                reservation.getStringId(),
                extractedCode,
                DateFormats.getIsoDateTimeFormat().format(reservation.getStartReservation()),
                DateFormats.getIsoDateTimeFormat().format(reservation.getEndReservation()),
                this.magicLinkData.getAuthentication(),
                this.magicLinkData.getCompanyKey(),
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        updateStatus(reservation, "rejectBreak");
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        updateStatus(reservation, "rejectBreak");
                    }
                });
    }

    /**
     * Does nothing when the dialog is not showing, so repeated calls navigate to the info screen
     * at most once per dialog.
     */
    final void closeSession() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.navigator.goToInfo();
        }

    }

    private void fetchStatus(final RoomReservation reservation, ApiRepository.ApiCallback<RoomReservationStatusDefinition> callback) {
        // AuthorizationType.none sends an empty authorization value; any other type sends its enum
        // name, such as google.
        String authorization = this.authorizationType == AuthorizationType.none ? "" : this.authorizationType.name();
        this.reservationApi.getReservationStatus(this.magicLinkData.getRoomId(), reservation.getStringId(), authorization, DateFormats.getIsoDateTimeFormat().format(reservation.getStartReservation()), DateFormats.getIsoDateTimeFormat().format(reservation.getEndReservation()), this.magicLinkData.getAuthentication(), this.magicLinkData.getCompanyKey(), reservation.getCreatorEmail(), callback);
    }

    /**
     * Deletes the Google event, then either posts rejected (decline) or just closes the dialog. An
     * error is only logged, so the session stays open and no status is posted.
     */
    private void applyGoogleDecision(final RoomReservation reservation, final boolean decline, ExternalProviderToken token) throws Exception {
        this.reservationApi.deleteGoogleReservation(token,
                reservation.getStringId(),
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        if (decline) {
                            updateStatus(reservation, "rejected");
                        } else {
                            closeSession();
                        }

                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                    }
                });
    }

    /**
     * Does the same as applyGoogleDecision for Office 365, identifying the event by the token's
     * email, the room email, the reservation times and its id.
     */
    private void applyOffice365Decision(final RoomReservation reservation, final boolean decline, ExternalProviderToken token) throws Exception {
        this.reservationApi.removeKioskReservation(token.getEmail(),
                reservation.getRoomEmail(),
                DateFormats.getIsoDateTimeFormat().format(reservation.getStartReservation()),
                DateFormats.getIsoDateTimeFormat().format(reservation.getEndReservation()),
                false,
                reservation.getStringId(),
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        if (decline) {
                            updateStatus(reservation, "rejected");
                        } else {
                            closeSession();
                        }

                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                    }
                });
    }

    /**
     * Only a successful event update leads to sendBreakDecision. On error the server status is
     * left unchanged, so a later refresh that meets the same conditions comes back here.
     */
    private void createGoogleEvent(final RoomReservation reservation, GoogleReservation gcalObject, ExternalProviderToken token) throws Exception {
        this.reservationApi.updateGoogleReservation(token,
                reservation.getRoomEmail(),
                gcalObject,
                new ApiRepository.ApiCallback<GoogleReservation>() {
                    @Override
                    public void onSuccess(GoogleReservation data) {
                        sendBreakDecision(reservation, "google");
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                    }
                });
    }

    /**
     * Sends the close window and the new end computed in syncOffice365Event. As with Google, only
     * a success moves on to sendBreakDecision.
     */
    private void createOffice365Event(final RoomReservation reservation, Calendar closeBeforeStart, Calendar closeAfterEnd, Calendar newEnd, ExternalProviderToken token) throws Exception {
        this.reservationApi.updateKioskReservation(token.getEmail(),
                reservation.getRoomEmail(),
                DateFormats.getIsoDateTimeFormat().format(closeBeforeStart.getTime()),
                DateFormats.getIsoDateTimeFormat().format(closeAfterEnd.getTime()),
                DateFormats.getIsoDateTimeFormat().format(newEnd.getTime()),
                reservation.getStringId(),
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        sendBreakDecision(reservation, "office365");
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                    }
                });
    }

    private void rejectLocalReservation(final RoomReservation reservation, final boolean decline) {
        // Local reservations are removed by their poi id and numeric id, not by the room id and
        // string id used elsewhere. An error here still closes the session.
        this.reservationApi.removeSingleRoomReservationDefinition(reservation.getPoiId(),
                reservation.getId(),
                this.magicLinkData.getAuthentication(),
                this.magicLinkData.getCompanyKey(),
                new ApiRepository.ApiCallback<RoomReservationDefinition>() {
                    @Override
                    public void onSuccess(RoomReservationDefinition data) {
                        if (decline) {
                            updateStatus(reservation, "rejected");
                        } else {
                            closeSession();
                        }

                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        closeSession();
                    }
                });
    }

    private void decideGoogle(RoomReservation reservation, boolean decline) {
        // The Google decision runs only after the token callback delivers a token.
        this.tokenProvider.fetchExternalTokenAsync(AuthorizationType.google.name(), (token) -> this.applyGoogleDecision(reservation, decline, token));
    }

    private void decideOffice365(RoomReservation reservation, boolean decline) {
        this.tokenProvider.fetchExternalTokenAsync(AuthorizationType.office365.name(), (token) -> this.applyOffice365Decision(reservation, decline, token));
    }

    /**
     * Routes a decline or a dismissal to the removal path for the configured provider. A value
     * outside these three cases does nothing.
     */
    private void decideByAuthorization(RoomReservation reservation, boolean decline) {
        switch (this.authorizationType) {
            case none:
                this.rejectLocalReservation(reservation, decline);
                break;
            case office365:
                this.decideOffice365(reservation, decline);
                break;
            case google:
                this.decideGoogle(reservation, decline);
        }

    }


    public void setConfirmedThreshold(int confirmedThreshold) {
        this.confirmedThreshold = confirmedThreshold;
    }

    public void setCheckInEnabled(boolean checkInEnabled) {
        this.checkInEnabled = checkInEnabled;
    }

    public void refreshStatus(final RoomReservation reservation, final boolean isOccupied) {
        // With no current reservation, both clocks are reset, so timing for the next reservation
        // starts fresh instead of including the idle period.
        if (reservation == null) {
            this.statusChangedAt = new Date();
            this.occupancyChangedAt = new Date();
        } else {
            // A fetch error is only logged; the state fields are not touched until a later
            // successful poll.
            this.fetchStatus(reservation, new ApiRepository.ApiCallback<RoomReservationStatusDefinition>() {
                @Override
                public void onSuccess(RoomReservationStatusDefinition data) {
                    String status = data.getStatus();
                    Date breakToTime = data.getBreakToTime();
                    KioskReservationFlow.this.handleStatusChange(reservation, status, isOccupied, breakToTime);
                }

                @Override
                public void onError(ApiException error) {
                    Timber.e(error);
                }
            });
        }
    }

    public void setOccupiedThreshold(int occupiedThreshold) {
        this.occupiedThreshold = occupiedThreshold;
    }

    public void confirmOrShowDialog(final RoomReservation reservation, final Date date, final boolean isLocked) {
        this.fetchStatus(reservation, new ApiRepository.ApiCallback<RoomReservationStatusDefinition>() {
            @Override
            public void onSuccess(RoomReservationStatusDefinition data) {
                // An unconfirmed reservation on an unlocked kiosk asks the user. On a locked kiosk
                // it is confirmed directly without a dialog.
                if (data.isUnconfirmed() && !isLocked) {
                    showDialog(reservation, date);
                } else if (data.isUnconfirmed()) {
                    dialog.restoreVisibility();
                    updateStatus(reservation, "confirmed");
                } else if (dialog.isShowingFor(reservation)) {
                    closeSession();
                }

            }

            @Override
            public void onError(ApiException error) {
                Timber.e(error);
            }
        });
    }
}
