/*
 * Loads reservations for the agenda and drives the AgendaView through display, filtering, details
 * navigation and add-to-agenda actions. On activity creation it starts watching the company's POIs
 * in the local database, brands the view and installs the adapter. On each resume it asks the
 * company repository to sync POIs. Each emission from the database stream replaces poiHolder and
 * triggers a refresh. loadReservations fetches from today through 14 or 90 days ahead and decides
 * whether the filters item is shown. The filter and details screens report back through callbacks
 * that restore filter state or reload.
 */
package com.belretec.floor.activities.conference.agenda;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterActivity;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsConferenceActivity;
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper;
import com.belretec.floor.adapters.MeetingAdapters.ReservationAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.ReservationTimeFrames;
import com.belretec.floor.models.AddToMyAgendaModel;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.utils.CalendarUtils;
import com.belretec.officeapp.belretec.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AgendaConferencePresenter extends BasePresenter<AgendaView> implements AgendaConferenceContract {
    @Inject CompanyDataRepository companyDataRepository;
    @Inject AppDatabase database;

    /**
     * Null until the POI stream first emits. openMeetingDetails reads its list and assumes it has
     * been loaded.
     */
    private PoiHolder poiHolder;
    /**
     * True while a dialog from showStatementDialog is open; its dismiss listener resets it.
     */
    private boolean statementShown = false;
    /**
     * Holds the last non-empty response from loadReservations. openFilters derives its choices
     * from it and does nothing while it is empty.
     */
    private List<Reservation> reservations = new ArrayList<>();

    @Inject
    public AgendaConferencePresenter(AgendaView view) {
        super(view);
    }

    private static class PoiHolder {
        public List<CompanyPoi> pois;

        PoiHolder(List<CompanyPoi> pois) {
            this.pois = pois;
        }
    }

    /**
     * Shows the refresh spinner and fetches the date range. On success it passes dayIdx to
     * showReservations as the list position.
     */
    private void loadReservations(final int dayIdx) {
        getView().setRefreshing(true);

        Date today = new Date();
        Calendar start = CalendarUtils.startOfDay(today);

        // Without an external calendar the agenda covers 90 days, otherwise 14
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, resolveAuthorizationType() == AuthorizationType.none ? 90 : 14);
        // For example, 14 days from the 1st ends at the close of the 15th, so today plus 14
        // further days are covered.
        end = CalendarUtils.endOfDay(end.getTime());

        getBackgroundDisposables().add(
                apiRepository.getAllReservations(getView().getCompanyKey(), start.getTime(), end.getTime(), new ApiRepository.ApiCallback<List<Reservation>>() {
                    @Override
                    public void onSuccess(List<Reservation> response) {
                        getView().setRefreshing(false);
                        if (response.isEmpty()) {
                            getView().setListVisible(false);
                            getView().showEmptyView();
                        } else {
                            // The visible position is read before the new data replaces the list,
                            // then restored with selectDay afterwards.
                            int index = getView().getSelectedDayIndex();
                            reservations = response;
                            getView().showProgress();
                            // The raw response is kept for building filters, while the view gets
                            // the list returned by setReservationTimeFrames.
                            List<Reservation> listWithTimeFrames = ReservationTimeFrames.setReservationTimeFrames(response, AgendaConferencePresenter.this);
                            getView().showReservations(listWithTimeFrames, dayIdx);
                            getView().selectDay(index);
                            Pair<ArrayList<String>, ArrayList<String>> pair = buildFilterLists(response);
                            // The filters item shows when there is at least one track name or one
                            // room name. For example, no tracks but rooms ["Hall"] still shows it.
                            if (pair == null || pair.first == null || pair.first.isEmpty()) {
                                if (pair == null || pair.second == null || pair.second.isEmpty()) {
                                    getView().setListVisible(false);
                                } else {
                                    getView().setListVisible(true);
                                }
                            } else {
                                getView().setListVisible(true);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().showEmptyView();
                        getView().setRefreshing(false);
                        Throwable throwable = e.getThrowable();
                        // A consent denial still shows the empty view but skips the error dialog.
                        if (throwable instanceof ConsentDeniedException) {
                            return;
                        }

                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                    }
                }));

    }

    /**
     * Returns null for a null or empty list. Otherwise it returns the distinct non-empty track
     * names and room names in first-seen order, skipping null reservations; tracks "A", "B", "A"
     * give ["A", "B"].
     */
    private Pair<ArrayList<String>, ArrayList<String>> buildFilterLists(List<Reservation> reservations) {
        if (reservations == null || reservations.isEmpty()) return null;

        ArrayList<String> tracks = new ArrayList<>();
        ArrayList<String> rooms = new ArrayList<>();

        for (Reservation reservation : reservations) {
            if (reservation != null
                && reservation.getEventTrack() != null
                && !reservation.getEventTrack().isEmpty()
                && !tracks.contains(reservation.getEventTrack()))
                tracks.add(reservation.getEventTrack());

            if (reservation != null
                && reservation.getPoiName() != null
                && !reservation.getPoiName().isEmpty()
                && !rooms.contains(reservation.getPoiName())) {
                rooms.add(reservation.getPoiName());
            }
        }

        return new Pair<>(tracks, rooms);
    }

    /**
     * Image clicks go through a MeetingClickListener built with showImage false, and
     * pull-to-refresh reloads at position 0.
     */
    private void setupAdapter() {
        ReservationAdapter adapter = new ReservationAdapter(getView(), webLocalizationService, glideService, this);
        adapter.setBranding(branding);
        adapter.setImageClickListener(new MeetingClickListener(false));

        getView().setOnRefreshListener(this::reloadReservations);
        getView().setAgendaAdapter(adapter);
    }

    /**
     * office365 and office365_with_places map to office365, google maps to google, and anything
     * else maps to none. Assumes the view has company settings.
     */
    private AuthorizationType resolveAuthorizationType() {
        CompanySettings companySettings = getView().getCompanySettings();
        switch (companySettings.getAuthorizationTypeEnum()) {
            case office365:
            case office365_with_places:
                return AuthorizationType.office365;
            case google:
                return AuthorizationType.google;
            default:
                return AuthorizationType.none;
        }
    }
    private void reloadReservations() {
        loadReservations(0);
    }

    /**
     * Both details return handlers ignore the intent and result code and simply refresh.
     */
    private void onDetailsReturned(Intent intent, int resultCode) {
        refresh();
    }

    private void onDetailsWithImageReturned(Intent intent, int resultCode) {
        refresh();
    }

    /**
     * combineLatest over a single source passes a one-element array, whose only entry is the POI
     * list.
     */
    private static PoiHolder buildPoiHolder(Object[] args) throws Exception {
        return new PoiHolder((List<CompanyPoi>) args[0]);
    }

    /**
     * Every database emission replaces the holder and reloads reservations at position 0.
     */
    private void onPoiHolderLoaded(Object obj) throws Exception {
        poiHolder = (PoiHolder) obj;

        refresh();
    }

    /**
     * Completion handler for syncPois; a successful sync needs no further action here.
     */
    private static void doNothing() throws Exception {
    }

    private void onPoiLoadFailed(Throwable error) throws Exception {
        Timber.e(error);
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
    }

    private void onStatementDismissed(DialogInterface dialog) {
        statementShown = false;
    }

    /**
     * Wrappers without a reservation are ignored. A null or empty image uses a scene transition;
     * otherwise the clicked image view is shared under the name "image". The POI list is copied
     * into a new ArrayList for the bundle, and both paths use request code -1.
     */
    private void openMeetingDetails(ItemWrapper item, boolean hasImage, View imageView) {
        if (item.getItem() != null) {

            Bundle bundle = MeetingDetailsConferenceActivity.createArguments(
                    item.getItem(),
                    hasImage,
                    getView().getUserCredentials(),
                    getView().getCompanySettings(),
                    new ArrayList<>(poiHolder.pois),
                    getView().getOffices(),
                    true);
            if (TextUtils.isEmpty(item.getItem().getImage())) {
                navigationService.startActivityForResultWithSceneTransition(
                        MeetingDetailsConferenceActivity.class,
                        this,
                        bundle,
                        -1,
                        this::onDetailsReturned);
            } else {
                // Shared element transition for the meeting image
                Pair<View, String> imgPair = new Pair<>(imageView, "image");
                navigationService.startActivityForResultWithTransition(
                        MeetingDetailsConferenceActivity.class,
                        this,
                        bundle,
                        -1,
                        this::onDetailsWithImageReturned,
                        imgPair);
            }
        }
    }

    private void loadPois(String companyKey) {
        List poiSources = Collections.singletonList(database.companyPoiDao().getByCompanyKey(companyKey));

        getForegroundDisposables().add(io.reactivex.Flowable.combineLatest(poiSources, AgendaConferencePresenter::buildPoiHolder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPoiHolderLoaded)
        );
    }

    private void syncPois(String companyKey) {
        Single syncRequest = companyDataRepository.getCompanyPois(companyKey);

        // Only completion matters here; a failure is logged and shown as a statement dialog.
        getBackgroundDisposables().add(syncRequest.ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AgendaConferencePresenter::doNothing, this::onPoiLoadFailed));
    }

    @Override
    public void refresh() {
        // Reloads at position 0. The POI stream and both details handlers rely on this.
        loadReservations(0);
        getView().setRefreshing(true);
    }

    @Override
    public void addToMyAgenda(Reservation reservation, final int pos) {
        AddToMyAgendaModel model = new AddToMyAgendaModel();
        model.setRoomReservationId(reservation.getId());

        // On success the list reloads at position pos. A 400 shows a translated message and still
        // reloads, while other errors only show the API error dialog. Both error paths stop the
        // spinner.
        getForegroundDisposables().add(apiRepository.addToMyAgenda(getView().getCompanyKey(), model, new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody response) {
                loadReservations(pos);
            }

            @Override
            public void onError(ApiException e) {

                if (e.getCode() == 400) {
                    String text = webLocalizationService.getText(R.string.view_38_text_8);
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, text);
                    loadReservations(pos);
                } else {
                    showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                }
                getView().setRefreshing(false);
            }
        }));
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Starts the POI stream, brands the view and installs the adapter, in that order; POI
        // emissions then trigger refreshes.
        loadPois(getView().getCompanyKey());
        getView().setupBranding(branding);
        setupAdapter();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // POIs are synced again on every resume.
        syncPois(getView().getCompanyKey());
    }

    /**
     * Returns null instead of a dialog when one is already open, so callers must tolerate null.
     */
    @Override
    public StatementDialog showStatementDialog(StatementDialog.KindOfStatement type, String input) {
        // Only one statement dialog is shown at a time
        if (!statementShown) {
            StatementDialog statementDialog = super.showStatementDialog(type, input);
            statementShown = true;
            statementDialog.setDismissListener(this::onStatementDismissed);

            return statementDialog;
        }

        return null;
    }

    private void onFilterResult(Intent data, int resultCode) {
        // Nothing is restored when the filter screen returns no data; otherwise its extras go to
        // restoreState.
        if (data == null) return;
        Bundle bundle = data.getExtras();
        getView().restoreState(bundle);
    }

    @Override
    public void openFilters() {
        // Offers the names found in the last loaded reservations along with the current
        // selections, using request code 1234.
        Pair<ArrayList<String>, ArrayList<String>> pair = buildFilterLists(reservations);
        if(pair == null) return;

        Bundle bundle = AgendaFilterActivity.createArguments(
                getView().getCompanyKey(),
                branding.getColorString(),
                getView().getSelectedIds(),
                getView().getReservationTitles(),
                pair.first,
                pair.second
        );

        navigationService.startActivityForResultWithSceneTransition(
                AgendaFilterActivity.class,
                this,
                bundle,
                1234,
                this::onFilterResult
        );
    }

    /**
     * On an image click it loads the user's company profile and opens details only when the
     * returned holder has a value.
     */
    private class MeetingClickListener implements ReservationAdapter.OnImageClickListener {
        private boolean showImage;

        MeetingClickListener(boolean showImage) {
            this.showImage = showImage;
        }

        @Override
        public void onImageClick(ItemWrapper item, ImageView imageView) {
            daoRepository.subscribeUserCompanyProfile(getView().getCompanyKey(), getView().getUserCredentials().getUserEmail(), passed -> {
                onUserChecked(item, imageView, passed);
            });
        }

        private void onUserChecked(ItemWrapper item, ImageView imageView, ValueHolder holder) throws Exception {
            if (holder.getValue() != null) {
                   openMeetingDetails(item, showImage, imageView);
            }
        }
    }
}
