/*
 * Runs a conference meeting details screen. When the activity is created it loads the
 * reservation's attendees, and bindReservation then fills the view: the join banner, the vacancies
 * title, the speaker and moderator lists and the map control. Deleting goes through a cancel
 * dialog and an API delete. On success the room reservations are refreshed, and their arrival
 * shows a success dialog whose dismissal closes the screen with RESULT_OK. The office map needs
 * two asynchronous results stored in fields: levels, loaded on every bind, and the POI, loaded on
 * click. Clicking a speaker or moderator fetches that company user and opens a details activity.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivity;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity;
import com.belretec.floor.adapters.SimpleAttendeeAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AddToMyAgendaModel;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;
import app.branding.ViewBranding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class ConferenceMeetingDetailsPresenterImpl extends BasePresenter<MeetingDetailsView> implements MeetingDetailsPresenter {

    /**
     * Set by onPoiLoaded after a map click, and passed to OfficeMapActivity together with the
     * office found for it.
     */
    private CompanyPoi poi;
    /**
     * Loaded on every bindReservation; until it arrives, map clicks open nothing because
     * onPoiLoaded returns early.
     */
    private Levels levels;

    @Inject
    PermissionChecker permissionService;
    @Inject
    CompanyDataRepository attendeeRepository;

    /**
     * One dialog reused for the presenter's lifetime: bindReservation resets its branding and
     * attachMap replaces its listener before each show.
     */
    private GalleryDialog mapView = new GalleryDialog();
    /**
     * Used only by deleteReservation. Success does not hide the loading indicator here; that
     * happens after refreshAttendees completes and showDeleteSuccess runs.
     */
    private ApiRepository.ApiCallback<ResponseBody> reservationCallback = new ApiRepository.ApiCallback<ResponseBody>() {
        @Override
        public void onSuccess(ResponseBody model) {
            refreshAttendees();
        }

        @Override
        public void onError(ApiException syncError) {
            Timber.e(syncError);
            hideLoading();
            showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, syncError, null);
        }
    };

    @Inject
    public ConferenceMeetingDetailsPresenterImpl(MeetingDetailsView view) {
        super(view);
    }

    /**
     * Cyclic reservations get three choices: positive deletes only this occurrence (cyclic false),
     * negative deletes the series (cyclic true), neutral does nothing. Non-cyclic reservations can
     * only delete the single reservation through the positive button.
     */
    private void showCancelDialog() {
        if (getView().getReservation().isCyclic()) {
            showDialog(ThreeButtonDialog.createNeutralDialog(
                    webLocalizationService.getString(R.string.view_6_text_4),
                    webLocalizationService.getString(R.string.view_6_text_5),
                    webLocalizationService.getString(R.string.view_40_text_14),
                    webLocalizationService.getString(R.string.view_40_text_15),
                    webLocalizationService.getString(R.string.view_6_text_6),
                    new ThreeButtonDialog.ButtonListener() {

                        @Override
                        public void onPositive(ThreeButtonDialog dialog) {
                            deleteReservation(false);
                        }

                        @Override
                        public void onNegative(ThreeButtonDialog dialog) {
                            deleteReservation(true);
                        }

                        @Override
                        public void onNeutral(ThreeButtonDialog dialog) {

                        }
                    }));
        } else {
            showDialog(ThreeButtonDialog.createThreeButton(
                    webLocalizationService.getString(R.string.view_6_text_4),
                    webLocalizationService.getString(R.string.view_40_text_13),
                    webLocalizationService.getString(R.string.view_6_text_7),
                    webLocalizationService.getString(R.string.view_6_text_6),
                    new ThreeButtonDialog.ButtonListener() {

                        @Override
                        public void onPositive(ThreeButtonDialog dialog) {
                            deleteReservation(false);
                        }

                        @Override
                        public void onNegative(ThreeButtonDialog dialog) {

                        }

                        @Override
                        public void onNeutral(ThreeButtonDialog dialog) {

                        }
                    }));
        }

    }

    /**
     * Speakers use the primary slot and moderators the secondary one; a fresh adapter is created
     * on every bind, and its click callback opens the person details.
     */
    private void setupSpeakersList() {
        SimpleAttendeeAdapter adapter = new SimpleAttendeeAdapter(avatarService, webLocalizationService, this::onSpeakerClicked);
        adapter.setBranding(branding);
        getView().setPrimaryLayoutManager(new LinearLayoutManager(getView().getActivity(), RecyclerView.VERTICAL, false));
        getView().setPrimaryAdapter(adapter);
    }

    /**
     * With a null vacancy count the title is left unchanged; with 5 it becomes the localized
     * label, a space and "5".
     */
    private void showVacancies(Reservation meeting) {
        Integer vacancies = meeting.getNumberOfVacancies();
        if (vacancies != null) {
            String text = String.format("%s %d", webLocalizationService.getString(R.string.view_40_text_23), vacancies);
            getView().setTitleText(text);
        }
    }

    // The map button is shown only when maps are allowed and the reservation's POI may be shown on the map
    private void updateMapButtonVisibility() {
        // The click listener is set even when the button ends up hidden.
        getView().setLocationClickListener(this::onMapClicked);
        Reservation reservation = getView().getReservation();
        int reservationPoiId = reservation.getPoiId();
        boolean permission = permissionService.hasPermission("Permission.Mobile.OfficeMap", getView().getPermissions());
        boolean features = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMaps, getView().getCompanyFeatures());
        new StringBuilder().append("Init show on map ").append(permission).append(" ").append(features).append(" ").append(reservationPoiId);
        // Stays false unless both the permission and the maps feature are present and a POI with
        // the reservation's id is found; the first matching POI decides the result.
        boolean showMap = false;
        if (permission && features) {
            List<CompanyPoi> allPois = getView().getPois();
            for (CompanyPoi pois : allPois) {
                String s = pois.getPoiEmail();
                int id = pois.getId();
                new StringBuilder().append("Permissions iteration ").append(id).append(" ").append(s);
                if (id == reservationPoiId) {
                    showMap = pois.isShowOnMap();
                    break;
                }
            }
        }
        getView().setLoadingVisibility(showMap ? View.VISIBLE : View.GONE);
    }

    private void setupModeratorsList() {
        SimpleAttendeeAdapter adapter = new SimpleAttendeeAdapter(avatarService, webLocalizationService, this::onModeratorClicked);
        adapter.setBranding(branding);
        getView().setSecondaryLayoutManager(new LinearLayoutManager(getView().getActivity(), RecyclerView.VERTICAL, false));
        getView().setSecondaryAdapter(adapter);
    }

    /**
     * Speakers and moderators share one details flow, keyed by user id and e-mail.
     */
    private void onSpeakerClicked(ReservationAttendee attendee, View view) {
        openPersonDetails(attendee.getUserId(), view, attendee.getEmail());
    }

    private void onMapClicked(View button) {
        loadPoi();
    }

    private void onModeratorClicked(ReservationAttendee attendee, View view) {
        openPersonDetails(attendee.getUserId(), view, attendee.getEmail());
    }

    /**
     * No null check here; a null value just keeps map clicks inert through the check in
     * onPoiLoaded.
     */
    private void onLevelsLoaded(ValueHolder<Levels> valueHolder) throws Exception {
        this.levels = valueHolder.getValue();
    }

    /**
     * Attaches the loaded attendees to the reservation, then rebinds the whole screen from that
     * reservation.
     */
    private void onAttendeesLoaded(Reservation reservation, List<ReservationAttendee> attendees) throws Exception {
        reservation.setAttendees(attendees);
        bindReservation(reservation);
    }

    /**
     * The refreshed list is not used; its arrival only marks the deletion as finished.
     */
    private void onAttendeesRefreshed(List<com.belretec.floor.models.room.RoomReservation> reservations) throws Exception {
        showDeleteSuccess();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null);
    }

    /**
     * The callback gets either a throwable or a holder. A failure is logged as an error and an
     * empty holder at debug level, and in both cases nothing opens. Otherwise the user goes into
     * the extras under "user", and the clicked view is paired with the "avatar" transition name.
     */
    private void onUserLoaded(int userId, Bundle extras, View view, ValueHolder<CompanyUser> valueHolder, Throwable throwable) throws Exception {
        if (throwable != null) {
            Timber.e(throwable, "Failed to fetch user with id: %s", userId);
            return;
        }

        if (valueHolder.getValue() == null) {
            Timber.d("Failed to fetch user from local db with id: %s", userId);
            return;
        }

        extras.putSerializable("user", valueHolder.getValue());
        Pair[] avatar = {new Pair<>(view, "avatar")};
        navigationService.startActivityInOther(PeopleDetailsConferenceActivity.class, getView().getActivity(), extras, avatar);
    }

    private void onPoiLoaded(ValueHolder<CompanyPoi> valueHolder) throws Exception {
        poi = valueHolder.getValue();
        // If no POI is found, or the levels have not loaded yet, nothing opens.
        if (poi == null || levels == null) {
            return;
        }
        CompanyOffice targetOffice = FloorDataHelper.findOfficeForPoi(getView().getCompanyOffices(), levels.getLevels(), poi);
        openOfficeMap(targetOffice);
    }

    private static void onSyncFinished(Boolean synced) throws Exception {

    }

    /**
     * Glide delivers the photo as a bitmap to SubsamplingImageTarget, which scales it before
     * setting it on the dialog's view.
     */
    private void showMapImage(Reservation reservation, SubsamplingScaleImageView view) {
        glideService.loadReservationPhoto(reservation).into(new SubsamplingImageTarget(this, view));
    }

    /**
     * Setting RESULT_OK before finish lets the calling activity learn that the meeting was
     * deleted.
     */
    private void onSuccessDismissed(DialogInterface dialog) {
        hideLoading();
        getView().getActivity().setResult(Activity.RESULT_OK);
        finish();
    }

    private void loadLevels() {
        daoRepository.loadLevels(getView().getCompanyKey(), this::onLevelsLoaded);
    }

    /**
     * Errors are only logged, so a failed load leaves the screen unbound. The foreground
     * disposables own this work.
     */
    private void loadAttendees(final Reservation reservation) {
        getForegroundDisposables().add(attendeeRepository.getReservationAttendees(reservation.getAttendees(), getView().getCompanyKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(attendees -> onAttendeesLoaded(reservation, attendees), Timber::e));
    }

    /**
     * Runs only after a successful delete; its success leads to showDeleteSuccess and its failure
     * to a failure dialog.
     */
    private void refreshAttendees() {
        getBackgroundDisposables().add(attendeeRepository.getRoomReservations(getView().getCompanyKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAttendeesRefreshed, this::onLoadError));
    }

    /**
     * The extras bundle is built before the request, and the lambda captures it together with the
     * clicked view for the shared transition.
     */
    private void openPersonDetails(int userId, View view, String email) {
        Bundle extras = PeopleDetailsActivity.getInstanceBundle(getView().getUserCredentials(), getView().getCompanySettings());
        getBackgroundDisposables().add(attendeeRepository.getCompanyUser(userId, getView().getCompanyKey(), email).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe((valueHolder, throwable) -> onUserLoaded(userId, extras,
                        view, valueHolder, throwable)));
    }

    private void openOfficeMap(CompanyOffice companyOffice) {
        Bundle poiArgs = OfficeMapActivity.createPoiArgs(getView().getUserCredentials(), getView().getCompanySettings(), companyOffice, poi, true, null);
        navigationService.startActivityWithBundle(OfficeMapActivity.class, poiArgs);
    }

    private void onDeleteClicked() {
        showCancelDialog();
    }

    private void subscribeToUpdates() {
        getBackgroundDisposables().add(attendeeRepository.hasCompanyUsers(getView().getCompanyKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ConferenceMeetingDetailsPresenterImpl::onSyncFinished));
    }

    /**
     * Start and end are formatted as ISO date-times in the device's default zone, and that zone's
     * id is sent as well, so the server can tell which occurrence is meant. cyclic true asks for
     * the whole series.
     */
    private void deleteReservation(boolean cyclic) {
        showLoading(false);

        DateFormat format = DateFormats.getIsoDateTimeFormat();
        format.setTimeZone(TimeZone.getDefault());
        String offsetDateTimeStart = format.format(getView().getReservation().getStartDate());
        String offsetDateTimeEnd = format.format(getView().getReservation().getEndDate());

        getBackgroundDisposables().add(apiRepository.deleteUserReservation(
                getView().getCompanyKey(),
                getView().getReservation().getId(),
                cyclic,
                offsetDateTimeStart,
                offsetDateTimeEnd,
                TimeZone.getDefault().getID(),
                getView().getReservation().getPoiKind(),
                reservationCallback));
    }

    /**
     * The edit item is always hidden. Because && binds tighter than ||, delete is hidden when the
     * screen came from the conference agenda, or when the authorization type is office365 and the
     * reservation is not the user's own. For example, office365 with a reservation of your own
     * outside the agenda keeps it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getView().getActivity().getMenuInflater().inflate(R.menu.menu_user_meetings, menu);

        MenuItem deleteMeeting = menu.findItem(R.id.delete_meeting);
        MenuItem editMeeting = menu.findItem(R.id.edit_meeting);
        ViewBranding.tintMenuItem(deleteMeeting, branding.getColorPrimaryForeground());
        ViewBranding.tintMenuItem(editMeeting, branding.getColorPrimaryForeground());

        deleteMeeting.setTitle(webLocalizationService.getString(R.string.view_40_text_7));
        editMeeting.setVisible(false);
        AuthorizationType authorizationType = getView().getCompanySettings().getAuthorizationTypeEnum();
        if (getView().isOpenedFromConferenceAgenda()  || authorizationType == AuthorizationType.office365 && !getView().getReservation().isMine()) {
            deleteMeeting.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.delete_meeting) {
            onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attendees load first, and their arrival triggers bindReservation; the users subscription
     * only starts a sync check, and its result is ignored.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        Reservation reservation = getView().getReservation();
        loadAttendees(reservation);
        subscribeToUpdates();
    }

    /**
     * Adds the reservation to the user's agenda. On success the loading indicator and the join
     * banner are hidden.
     */
    public void addToMyAgenda(Reservation reservation) {
        showLoading(true);

        AddToMyAgendaModel addToMyAgendaModel = new AddToMyAgendaModel();
        addToMyAgendaModel.setRoomReservationId(reservation.getId());

        getForegroundDisposables().add(apiRepository.addToMyAgenda(getView().getCompanyKey(), addToMyAgendaModel, new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody model) {
                hideLoading();
                getView().hideBannerView();
            }

            @Override
            public void onError(ApiException syncError) {
                hideLoading();
                // A 400 response gets a dedicated localized message instead of the generic API
                // error dialog.
                if (syncError.getCode() == 400) {
                    String info = webLocalizationService.getString(R.string.view_40_text_26);
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, info);
                    return;
                }
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, syncError, null);
            }
        }));
    }

    /**
     * Dismissing this dialog finishes the activity through onSuccessDismissed.
     */
    private void showDeleteSuccess() {
        hideLoading();
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS,
                webLocalizationService.getString(R.string.view_40_text_8))
                .setDismissListener(this::onSuccessDismissed);
    }

    /**
     * A reservation without an image hides the map view instead of loading anything.
     */
    private void loadReservationImage(Reservation reservation) {
        if (!AppUtils.isBlank(reservation.getImage())) {
            getView().loadReservationImage(glideService, reservation);
        } else {
            getView().hideMapView();
        }
    }

    /**
     * The lookup is asynchronous; the office map opens from onPoiLoaded only if levels are already
     * present.
     */
    private void loadPoi() {
        int poiId = getView().getReservation().getPoiId();
        daoRepository.getCompanyPoi(getView().getCompanyKey(), poiId, this::onPoiLoaded);
    }

    /**
     * The banner shows only when the meeting is not full, the user is not already a participant
     * and new participants may join; false, false, true shows it. Actions appear only when the POI
     * name is not blank. Calling this again resets the adapters and reloads the levels.
     */
    public void bindReservation(Reservation meeting) {
        boolean showMyAgendaBanner = !meeting.isMaxPerson() && !meeting.isParticipantOfEvent()
                && meeting.isNewParticipantsCanJoin();
        getView().setBannerVisibility(showMyAgendaBanner);

        boolean showActions = !AppUtils.isBlank(meeting.getPoiName());
        getView().setActionsVisibility(showActions);

        getView().hideDescriptionIfEmpty();
        getView().hideSpeakersIfEmpty();
        getView().hideModeratorsIfEmpty();
        getView().hideTrackIfEmpty();
        mapView.setBranding(branding);
        showVacancies(meeting);
        loadLevels();
        setupModeratorsList();
        setupSpeakersList();
        updateMapButtonVisibility();

        // Null lists become empty ones, so the adapters never receive null.
        List<ReservationAttendee> speakers = meeting.getSpeakers();
        if (speakers == null) {
            speakers = new ArrayList<>();
        }
        getView().setPrimaryItems(speakers);

        List<ReservationAttendee> moderators = meeting.getModerators();
        if (moderators == null) {
            moderators = new ArrayList<>();
        }
        getView().setSecondaryItems(moderators);
    }

    void showReservationImage(Reservation reservation) {
        loadReservationImage(reservation);

    }

    /**
     * The listener captures this reservation, so the dialog loads its photo when it supplies the
     * image view.
     */
    public void attachMap(Reservation reservation) {
        GalleryDialog.ImageListener listener = view -> showMapImage(reservation, view);
        mapView.setListener(listener);
        mapView.show(this);
    }
}
