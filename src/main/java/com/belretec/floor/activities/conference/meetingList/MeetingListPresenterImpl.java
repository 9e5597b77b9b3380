/*
 * Loads the user's reservations for the meeting list and drives MeetingListView. onActivityCreated
 * starts observing locally stored company POIs, applies branding and installs the adapter. Each
 * POI emission stores the list in the view field and triggers a refresh, which fetches
 * reservations and shows either the rows or the empty state. onActivityResumed requests the
 * company POIs remotely, ignores the result and reports only errors. Tapping a row opens meeting
 * details with the current POIs, and returning from that screen refreshes again.
 */
package com.belretec.floor.activities.conference.meetingList;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsConferenceActivity;
import com.belretec.floor.adapters.ItemListAdapter;
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper;
import com.belretec.floor.adapters.MeetingAdapters.MeetingAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.ReservationTimeFrames;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.utils.CalendarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import timber.log.Timber;

public class MeetingListPresenterImpl extends BasePresenter<MeetingListView> implements MeetingListPresenter {
    @Inject
    AppDatabase database;
    @Inject
    CompanyDataRepository companyDataRepository;
    /**
     * True while a dialog from the two-argument showStatementDialog is open; only that dialog's
     * dismiss listener resets it.
     */
    private boolean dialogShowing = false;
    /**
     * Latest POIs from the local database; it stays null until the first emission, and until then
     * openDetails passes an empty list.
     */
    private PoisData view;

    @Inject
    public MeetingListPresenterImpl(MeetingListView view) {
        super(view);
    }

    @Override
    public void refreshView() {
        refresh();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        loadPois(getView().getCompanyKey());
        getView().setupBranding(branding);
        // Runs after loadPois, but POI results are delivered through the main-thread scheduler, so
        // the adapter is in place before the first refresh reaches showMeetings.
        setupAdapter();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        loadRemote(getView().getCompanyKey());
    }

    @Override
    public void refresh() {
        loadReservations();
        getView().setRefreshing(true);
    }

    @Override
    public StatementDialog showStatementDialog(StatementDialog.KindOfStatement statement, String message) {
        // While one dialog is open, further requests return null, so callers must handle a null
        // dialog.
        if (!dialogShowing) {
            StatementDialog dialog = super.showStatementDialog(statement, message);
            dialogShowing = true;
            dialog.setDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
            return dialog;
        } else {
            return null;
        }
    }

    //region HELPER METHODS

    private void loadReservations() {
        getView().setRefreshing(true);
        Calendar startDate = CalendarUtils.startOfDay(new Date());
        Calendar twoWeeksFromNow = Calendar.getInstance();
        // The window starts at the beginning of today and ends at the end of the day 14 days
        // ahead, or 90 days ahead when the authorization type maps to none. With office365, for
        // example, it covers 15 calendar days including today.
        twoWeeksFromNow.add(Calendar.DAY_OF_YEAR, authorizationType() == AuthorizationType.none ? 90 : 14);
        Calendar endDate = CalendarUtils.endOfDay(twoWeeksFromNow.getTime());
        getBackgroundDisposables().add(apiRepository.getUserReservations(getView().getCompanyKey(), startDate.getTime(), endDate.getTime(), new ApiRepository.ApiCallback<List<Reservation>>() {
            @Override
            public void onSuccess(List<Reservation> response) {
                getView().setRefreshing(false);

                // An empty response still goes to showMeetings, so the adapter drops earlier rows
                // before the empty state appears.
                if (response.isEmpty()) {
                    getView().showMeetings(response);
                    getView().showEmptyState();
                } else {
                    getView().hideEmptyState();
                    List<Reservation> reservations = ReservationTimeFrames.setReservationTimeFrames(response, MeetingListPresenterImpl.this);
                    getView().showMeetings(reservations);
                }
            }

            @Override
            public void onError(ApiException exception) {
                getView().setRefreshing(false);
                // The empty state is shown here without clearing the adapter's existing rows.
                getView().showEmptyState();

                if (exception.getThrowable() instanceof HttpException) {
                    // An HTTP failure with code 477 stops here with only the empty state shown;
                    // any other error, HTTP or not, opens a failure dialog.
                    if (exception.getCode() == 477) {
                        return;
                    }
                }
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null);
            }
        }));
    }

    private void setupAdapter() {
        MeetingAdapter adapter = new MeetingAdapter(glideService, branding);
        adapter.setPresenter(this);
        adapter.setBranding(branding);
        adapter.setOnItemClickListener(new ItemClickListener(false));
        // Pull-to-refresh calls loadReservations directly, and that method turns the spinner on
        // and off itself.
        getView().setOnRefreshListener(() -> loadReservations());
        getView().setAdapter(adapter);
    }

    private void onNavigationResult(Intent data, int resultCode) {
        // Refreshes after the details screen returns, whatever the result code or data.
        refresh();
    }

    /**
     * combineLatest passes one array slot per source; with the single DAO flowable, slot 0 holds
     * its list.
     */
    private static PoisData createPoisData(Object[] array) throws Exception {
        return new PoisData((List<CompanyPoi>) array[0]);
    }

    private void onPoisLoaded(Object poisData) throws Exception {
        view = (PoisData) poisData;
        refresh();
    }

    private static void onDownloaded(List<CompanyPoi> pois) throws Exception {
        // Result is ignored
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null);
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        dialogShowing = false;
    }

    private void openDetails(ItemWrapper item, boolean readonly) {
        // A tap on a wrapper that holds no item does nothing.
        if (item.getItem() != null) {
            Bundle args = MeetingDetailsConferenceActivity.createArguments(item.getItem(), readonly, getView().getUserCredentials(), getView().getCompanySettings(), view != null ? new ArrayList<>(view.pois) : new ArrayList<>(), getView().getOffices(), false);
            navigationService.startActivityForResultWithSceneTransition(MeetingDetailsConferenceActivity.class, this, args, -1, this::onNavigationResult);
        }
    }

    private void loadPois(String companyKey) {
        // Because combineLatest has a single source here, each emission of the DAO flowable
        // produces a new PoisData and a refresh.
        List<io.reactivex.Flowable<List<CompanyPoi>>> observables = Collections.singletonList(database.companyPoiDao().getByCompanyKey(companyKey));
        getForegroundDisposables().add(io.reactivex.Flowable.combineLatest(observables, objects -> createPoisData(objects)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> onPoisLoaded(o)));
    }

    private void loadRemote(String companyKey) {
        io.reactivex.Single<List<CompanyPoi>> request = companyDataRepository.getCompanyPois(companyKey);
        getBackgroundDisposables().add(request.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> onDownloaded(s), e -> onLoadError(e)));
    }

    private AuthorizationType authorizationType() {
        // Any authorization type other than the three listed maps to none, which widens the
        // reservation window to 90 days.
        switch (getView().getCompanySettings().getAuthorizationTypeEnum()) {
            case office365:
                return AuthorizationType.office365;
            case office365_with_places:
                return AuthorizationType.office365_with_places;
            case google:
                return AuthorizationType.google;
            default:
                return AuthorizationType.none;
        }
    }

    private class ItemClickListener implements ItemListAdapter.OnItemClickListener<ItemWrapper> {
        private boolean canEdit;

        ItemClickListener(boolean readOnly) {
            // The argument is stored as canEdit and forwarded unchanged as the readonly flag of
            // openDetails; setupAdapter passes false.
            this.canEdit = readOnly;
        }

        @Override
        public void onItemClick(ItemWrapper item) {
            openDetails(item, canEdit);
        }
    }

    private static class PoisData {
        public List<CompanyPoi> pois;

        PoisData(List<CompanyPoi> pois) {
            this.pois = pois;
        }
    }
    //endregion
}
