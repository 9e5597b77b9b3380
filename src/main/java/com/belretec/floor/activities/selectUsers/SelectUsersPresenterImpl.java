/*
 * Drives the select-users screen. On activity creation it builds both adapters, seeds the selected
 * strip with the users passed in, and fetches the company's users on an IO thread. The fetched
 * users are handed to the user adapter on the main thread. Search text changes are debounced and
 * filter that adapter. A guest returned by the add-guest screen, using request code 150, becomes a
 * CompanyUser and is added unless its email or phone matches an already selected user. Done
 * returns the selection as an OK result and finishes.
 */
package com.belretec.floor.activities.selectUsers;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationActivity;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.CompanyUserAdapter;
import com.belretec.floor.adapters.SelectedUserAdapter;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.ReservationGuest;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.SearchViewUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class SelectUsersPresenterImpl extends BasePresenter<SelectUsersView> implements SelectUsersPresenter {
    /**
     * The same view passed to the base presenter; the code uses both this field and getView().
     */
    private final SelectUsersView view;
    private CompanyUserAdapter userAdapter;
    /**
     * Null until onCreateOptionsMenu runs; onUsersLoaded then uses an empty query instead.
     */
    private SearchView searchView;

    @Inject
    CompanyDataRepository apiService;

    @Inject
    public SelectUsersPresenterImpl(SelectUsersView view) {
        super(view);
        this.view = view;
    }

    /**
     * Email wins over phone: a guest with both keeps only the email, and the phone is copied only
     * when the email is blank. Car registration is copied only when it is not blank.
     */
    @NotNull
    private CompanyUser createUserFromGuest(ReservationGuest reservationGuest) {
        CompanyUser companyUser = new CompanyUser();

        companyUser.setName(reservationGuest.getName());
        companyUser.setSurname(reservationGuest.getSurname());
        companyUser.setWithCarCharger(reservationGuest.isWithCarCharger());

        if (!AppUtils.isBlank(reservationGuest.getCarRegistration())) {
            companyUser.setCarRegistration(reservationGuest.getCarRegistration());
        }

        if (!AppUtils.isBlank(reservationGuest.getEmail())) {
            companyUser.setEmail(reservationGuest.getEmail());
        } else {
            companyUser.setPhone(reservationGuest.getPhoneNumber());
        }
        return companyUser;
    }

    /**
     * Keeps entries with a non-zero user id, e.g. users with ids 5, 0 and 7 give 5 and 7. The
     * result is passed to submitUsers along with the fetched list.
     */
    private List<CompanyUser> filterUsersWithId(List<CompanyUser> companyUsers) {
        List<CompanyUser> filteredUsers = new ArrayList<>();

        for (CompanyUser companyUser : companyUsers) {
            if (companyUser.getUserId() != 0) {
                filteredUsers.add(companyUser);
            }
        }

        return filteredUsers;
    }

    /**
     * Adds the returned guest to the selection only if isDuplicateUser finds no match among the
     * current chips.
     */
    private void handleGuestResult(Intent intent) {
        final Bundle extras = intent.getExtras();

        if (extras != null) {
            ReservationGuest reservationGuest = (ReservationGuest) extras.getSerializable("RESERVATION_GUEST_KEY");
            final CompanyUser companyUser = createUserFromGuest(reservationGuest);

            if (!isDuplicateUser(companyUser)) {
                getView().addSelectedUser(companyUser);
            }
        }
    }

    private boolean hasPrimaryKey(CompanyUser companyUser) {
        return !AppUtils.isBlank(companyUser.getPrimaryKey());
    }

    private void hideProgressBar() throws Exception {
        view.setProgressBarVisibility(View.GONE);
    }

    /**
     * Passes the current search text into submitUsers, so a freshly loaded list stays filtered by
     * whatever query is already typed.
     */
    private void onUsersLoaded(List companyUserLists) throws Exception {
        if (companyUserLists.isEmpty()) {
            view.setEmptyViewVisibility(View.VISIBLE);
        } else {
            view.setEmptyViewVisibility(View.GONE);
        }

        String currentQuery = searchView != null ? searchView.getQuery().toString() : "";

        List<CompanyUser> filteredUsers = filterUsersWithId(getView().getCompanyUsers());

        userAdapter.submitUsers(companyUserLists, currentQuery, filteredUsers);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null);
    }

    /**
     * 150 is checked as the result code here, the same value used as the request code in
     * openAddGuestScreen; a null intent is ignored.
     */
    private void onGuestActivityResult(Intent intent, int resultCode) {
        if (resultCode == 150 && intent != null) {
            handleGuestResult(intent);
        }
    }

    /**
     * Calls before userAdapter is created are dropped.
     */
    private void filterAdapter(String query) throws Exception {
        if (userAdapter != null) {
            userAdapter.getFilter().filter(query);
        }
    }

    /**
     * Emails match case-insensitively and are compared only when the candidate's email is not
     * blank. Phones are compared only when both are non-blank, after stripping parentheses, plus,
     * space and hyphen. For example, "+1 (555) 123-4567" and "15551234567" both become
     * "15551234567" and count as a duplicate.
     */
    private boolean isDuplicateUser(CompanyUser companyUser) {
        for (CompanyUser companyUserSelected : getView().getSelectedUsers()) {
            if (!AppUtils.isBlank(companyUser.getEmail()) && companyUser.getEmail().equalsIgnoreCase(companyUserSelected.getEmail())) {
                return true;
            }

            if (!AppUtils.isBlank(companyUser.getPhone()) && !AppUtils.isBlank(companyUserSelected.getPhone())) {
                String companyUserSelectedPhone = companyUserSelected.getPhone().replaceAll("[()+ -]", "");

                if (companyUser.getPhone().replaceAll("[()+ -]", "").equalsIgnoreCase(companyUserSelectedPhone)) {
                    return true;
                }
            }
        }

        return false;
    }

    // region SelectUsersPresenter implementation

    @Override
    public void openAddGuestScreen() {
        // Request code 150 ties the result back to onGuestActivityResult. The screen's stored
        // launch arguments are forwarded to the guest screen.
        navigationService.startActivityForResultWithSceneTransition(AddGuestToReservationActivity.class,
                this,
                AddGuestToReservationActivity.createArguments(
                        getView().getCompanyKey(),
                        getView().getCompanySettings(),
                        getView().getOfficeId(),
                        getView().getStartDateTimeStamp(),
                        getView().getEndDateTimeStamp(),
                        getView().getReservationId()
                ),
                150,
                (intent, resultCode) -> onGuestActivityResult(intent, resultCode));
    }

    /**
     * The selection is copied into a new ArrayList so it can be stored as Serializable under a key
     * the calling screen reads.
     */
    @Override
    public void onDoneClicked() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();

        bundle.putSerializable("SELECTED_COMPANY_USERS_KEY", new ArrayList<>(getView().getSelectedUsers()));

        data.putExtras(bundle);
        getView().getActivity().setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Only users with a non-blank primary key are handed back to the main list.
     */
    @Override
    public void removeUser(CompanyUser companyUser) {
        if (hasPrimaryKey(companyUser)) {
            getView().addUserToList(companyUser);
        }
    }

    @Override
    public void setUserSelected(CompanyUser companyUser, boolean value) {
        if (value) {
            getView().addSelectedUser(companyUser);
        } else {
            getView().removeSelectedUser(companyUser);
        }
    }

    // endregion

    public void fetchData(boolean clearData) {
        view.setProgressBarVisibility(View.VISIBLE);

        getBackgroundDisposables().add(
                apiService.getCompanyUsers(getView().getCompanyKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(this::hideProgressBar)
                        .subscribe(this::onUsersLoaded, this::onLoadError)
        );
    }

    /**
     * Both adapters are installed before setData, so the strip's adapter is already attached when
     * it is seeded. The strip is shown only if users were passed in, and then the fetch starts.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        userAdapter = new CompanyUserAdapter(avatarService, branding);
        view.setUserAdapter(userAdapter);

        final SelectedUserAdapter selectedAdapter = new SelectedUserAdapter(avatarService, branding);
        view.setSelectedAdapter(selectedAdapter);

        List<CompanyUser> companyUsers = getView().getCompanyUsers();
        selectedAdapter.setData(companyUsers);

        if (companyUsers.size() > 0) {
            getView().setContentVisible(true);
        }

        fetchData(false);
    }

    /**
     * Hides the spinner on pause, even if a fetch is still running.
     */
    @Override
    public void onActivityPaused() {
        super.onActivityPaused();
        view.setProgressBarVisibility(View.GONE);
    }

    /**
     * The query stream waits for 300 ms of quiet and skips repeats, so quickly typing "ann"
     * filters once with "ann". Returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getView().getActivity().getMenuInflater().inflate(R.menu.menu_searchable, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) searchItem.getActionView();
        getView().setupSearchView(searchView);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getView().getActivity().getComponentName()));
        searchView.setQueryHint(webLocalizationService.getString(R.string.view_2_text_3));

        getBackgroundDisposables().add(
                SearchViewUtils.queryTextChanges(searchView)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::filterAdapter));

        return true;
    }

}
