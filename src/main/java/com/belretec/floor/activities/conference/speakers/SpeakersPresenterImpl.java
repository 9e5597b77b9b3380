/*
 * Drives the speakers screen: when the activity is created it builds the people list adapter,
 * hands it to the view and loads the speakers through the API repository, and pull-to-refresh
 * loads them again. Loaded users are deduplicated before display and filtered by the current
 * search text, which the options-menu SearchView also feeds through a debounced stream into the
 * adapter's filter. Each resume also reloads several kinds of company data in the background and
 * reports only failures. The adapter exists only after onActivityCreated, and searchView only
 * after the options menu is created.
 */
package com.belretec.floor.activities.conference.speakers;

import android.app.SearchManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;

import app.branding.ViewBranding;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivity;
import com.belretec.floor.adapters.PeopleListAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.CompanyUsers;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.CompanyUsersExtKt;
import com.belretec.floor.utils.SearchViewUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SpeakersPresenterImpl extends BasePresenter<SpeakersView> implements SpeakersPresenter {

    /**
     * Holds the same view that is passed to the base presenter, and code below uses both this
     * field and getView().
     */
    private SpeakersView view;
    /**
     * Injected into the field after construction, so it cannot be used inside the constructor.
     */
    @Inject CompanyDataRepository repository;
    private PeopleListAdapter adapter;
    private SearchView searchView;

    @Inject
    public SpeakersPresenterImpl(SpeakersView view) {
        super(view);
        this.view = view;
    }

    /**
     * Drops duplicate users, as decided by getDistinctByMail, before they reach the adapter.
     */
    private List<CompanyUser> distinctUsers(List<CompanyUser> companyUsers) {
        return CompanyUsersExtKt.getDistinctByMail(companyUsers);
    }

    /**
     * Registered as the pull-to-refresh listener in onActivityCreated.
     */
    private void refreshData() {
        fetchData(true);
    }

    private void filterPeople(String query) throws Exception {
        // Queries that arrive before onActivityCreated has created the adapter are ignored, not
        // queued.
        if(adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    /**
     * Empty completion handler for the background reload, which needs only its error path.
     */
    private static void doNothing() throws Exception {
    }

    private void showErrorStatement(Throwable e) throws Exception {
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
    }

    private void openUserDetails(CompanyUser user, View avatar) {
        Bundle bundle =
                PeopleDetailsConferenceActivity.createArguments(
                        getView().getUserCredentials(), getView().getCompanySettings(), true);
        bundle.putSerializable("user", user);
        // Pairs the avatar view with the transition name "avatar" so the details screen can
        // animate it as a shared element.
        Pair[] sharedFields = new Pair[]{ new Pair(avatar, "avatar") };
        navigationService.startActivityInOther(PeopleDetailsConferenceActivity.class, getView().getActivity(), bundle, sharedFields);
    }

    // Reloads the company's cached data in the background; a failure shows an error dialog.
    private void refreshPeopleListDataIfPossible(String companyKey) {
        // mergeArray runs the five loads together and completes once all five finish.
        // ignoreElement discards their values, and the first failure ends the merge and shows one
        // error dialog. The work runs on the io scheduler and the outcome is handled on the main
        // thread.
        getBackgroundDisposables().add(
                Completable.mergeArray(repository.getRoomReservations(companyKey).ignoreElement(),
                        repository.getLevels(companyKey).ignoreElement(),
                        repository.getPoiGroups(companyKey).ignoreElement(),
                        repository.getCompanyPois(companyKey).ignoreElement(),
                        repository.getPoiKinds(companyKey).ignoreElement())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> doNothing(), e -> showErrorStatement(e)));
    }

    /**
     * Requests the speakers for the view's company and fills the adapter from the callback, so the
     * adapter must already exist; both callers run only after onActivityCreated has created it.
     */
    public void fetchData(boolean bypassCache) {
        getBackgroundDisposables().add(apiRepository.getSpeakers(getView().getCompanyKey(),
            new ApiRepository.ApiCallback<CompanyUsers>() {

                private @NonNull String queryOf(SearchView searchView) {
                    // Before the options menu exists there is no SearchView, so an empty query is
                    // used instead.
                    return searchView != null ? searchView.getQuery().toString() : "";
                }

                @Override
                public void onSuccess(CompanyUsers result) {
                    view.setProgressBarVisibility(View.GONE);
                    getView().setRefreshing(false);

                    // Passing the current query keeps reloaded data filtered by what the user
                    // already typed; for example, "ann" still narrows the fresh list.
                    String query = queryOf(searchView);
                    // A null result and an empty user list both clear the list and show the empty
                    // state.
                    if (result == null || result.users.size() == 0) {
                        view.setEmptyStateVisibility(View.VISIBLE);
                        adapter.setData(new ArrayList<>(), query);
                    } else {
                        view.setEmptyStateVisibility(View.GONE);
                        adapter.setData(distinctUsers(result.users), query);
                    }
                }

                @Override
                public void onError(ApiException error) {
                    view.setProgressBarVisibility(View.GONE);
                    getView().setRefreshing(false);
                    // The empty state appears only when nothing is listed yet, so a failed refresh
                    // keeps the speakers loaded earlier on screen.
                    if(adapter.getItemCount() == 0){
                        view.setEmptyStateVisibility(View.VISIBLE);
                    }
                    showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                }
            }));
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // The adapter must exist before fetchData runs because both callbacks use it. Its last
        // argument is true only when the company type equals 3.
        adapter =
                new PeopleListAdapter(
                        avatarService,
                        branding,
                        getView().getCompanySettings().getCompanyType() == 3);
        view.setRecyclerViewAdapter(adapter);
        // Either fetch callback hides the spinner shown here.
        view.setProgressBarVisibility(View.VISIBLE);
        fetchData(false);
        // Registered after the first fetch starts, and each pull then calls refreshData, which
        // fetches again.
        view.setOnRefreshListener(this::refreshData);
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // Runs each time the activity resumes.
        refreshPeopleListDataIfPossible(getView().getCompanyKey());
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getView().getActivity().getMenuInflater().inflate(R.menu.menu_searchable, menu);

        // Kept in a field so fetchData can read the current query when new results arrive.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        TextView searchEditText = (EditText) searchView.findViewById(com.karumi.dexter.R.id.search_src_text);
        if (searchEditText != null) {
            searchEditText.setTextColor(branding.getColorPrimaryForeground());
            searchEditText.setHintTextColor(branding.getColorPrimaryForeground());
        }

        // The close button is looked up inside the search plate and is tinted only when found.
        ImageView closeButton = searchView.findViewById(com.karumi.dexter.R.id.search_plate)
                .findViewById(com.karumi.dexter.R.id.search_close_btn);
        if (closeButton != null) {
            ViewBranding.tintImage(closeButton, branding.getColorPrimaryForeground());
        }

        // Links the SearchView to this activity's searchable configuration.
        SearchManager searchManager = (SearchManager) getSystemService("search");
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getView().getActivity().getComponentName()));
        searchView.setQueryHint(webLocalizationService.getString(R.string.view_2_text_3));

        ImageView searchButton = searchView.findViewById(com.karumi.dexter.R.id.search_button);
        ViewBranding.tintImage(searchButton, branding.getColorPrimaryForeground());

        // Debounce waits for 300 ms without typing, so typing "ann" quickly filters once instead
        // of three times. distinctUntilChanged then skips a query equal to the one emitted just
        // before it. Filtering is delivered on the main thread.
        getBackgroundDisposables().add(SearchViewUtils.observeQuery(searchView)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::filterPeople));
        // Returning true makes the inflated menu display.
        return true;
    }


    @Override
    public void showDetails(CompanyUser user, View avatar) {
        openUserDetails(user, avatar);
    }
}
