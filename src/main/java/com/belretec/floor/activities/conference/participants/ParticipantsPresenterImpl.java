/*
 * Loads the company's conference participants from the server, saves them to the local repository,
 * and passes a filtered list to the PeopleListAdapter for display. onActivityCreated creates the
 * adapter before it calls fetchData, so every later display step can rely on it; the swipe
 * listener reruns fetchData with forceRefresh true. The company setting and the screen's switch
 * decide which users reach the adapter, and the search text is applied inside the adapter. The
 * last server list is kept in users so switch changes can re-filter it, and the SearchView from
 * the options menu supplies the current query.
 */
package com.belretec.floor.activities.conference.participants;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;

import app.branding.ViewBranding;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivity;
import com.belretec.floor.adapters.PeopleListAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository.ApiCallback;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.CompanyUsers;
import com.belretec.floor.models.ConferenceUserRole;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.utils.SearchViewUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ParticipantsPresenterImpl extends BasePresenter<ParticipantsView> implements ParticipantsPresenter {

  /**
   * Unfiltered list from the last non-empty server response; reapplyFilters starts from it, so a
   * user hidden under one switch state comes back when the switch changes. Local-store results
   * never replace it.
   */
  private List<CompanyUser> users = new ArrayList<>();

  @Inject
  FloorRepository userDao;
  /**
   * Holds the view given to the constructor, which is also passed to the base class.
   */
  private ParticipantsView view;
  private PermissionChecker permissionService;

  @Inject
  CompanyDataRepository apiRepository;

  /**
   * Stays null until onCreateOptionsMenu runs, and until then getSearchQuery yields an empty
   * query.
   */
  private SearchView searchView;
  private PeopleListAdapter adapter;

  @Inject
  public ParticipantsPresenterImpl(ParticipantsView view,
      PermissionChecker permissionChecker) {
    super(view);
    this.view = view;
    permissionService = permissionChecker;
  }

  /**
   * A user is dropped when the first flag is set and the user is not logged in, or when the second
   * flag is set and the user has not scanned a QR code. With both flags false the input list
   * itself is returned, not a copy. Example: flags true and false, A logged in and B not, gives
   * [A]; flags true and true, A logged in but not scanned, gives an empty list.
   */
  private List<CompanyUser> filterUsers(List<CompanyUser> users, boolean isUserFilterVisible,
      boolean isUserSwitchChecked) {
    if (isUserFilterVisible || isUserSwitchChecked) {
      List<CompanyUser> filteredUsers = new ArrayList<>();
      for (CompanyUser user : users) {
        if (isUserFilterVisible && !user.isLoggedIn() || isUserSwitchChecked && !user.isQrScanned()) {
          continue;
        } else {
          filteredUsers.add(user);
        }
      }
      return filteredUsers;
    } else {
      return users;
    }
  }

  @NonNull
  private String getSearchQuery(SearchView searchView) {
    return searchView != null
            ? searchView.getQuery().toString()
            : "";
  }

  /**
   * The first flag comes from the company setting and the second from the screen's switch, so the
   * result changes whenever the switch is toggled.
   */
  private List<CompanyUser> filterUsersForView(List<CompanyUser> users){
    return filterUsers(users,
            getView().getCompanySettings().isConferenceParticipantsVisibleLoggedInUsers(),
            getView().isLoggedInFilterChecked());
  }

  @Override
  public void reapplyFilters() {
    // Nothing can be re-filtered until a non-empty server response has set users.
    if (users == null || users.isEmpty()) {
      return;
    }
    String searchQuery = getSearchQuery(searchView);
    displayUsers(users, searchQuery);
  }

  private void refreshData() {
    fetchData(true);
  }

  /**
   * Called from the debounced search stream; a query that arrives while the adapter is null is
   * dropped.
   */
  private void applyFilter(String query) throws Exception {
    if (adapter != null) {
      adapter.getFilter().filter(query);
    }
  }

  private static void noOp() throws Exception {
  }

  /**
   * Logs the failure and shows it in a failure dialog; it receives errors from the background
   * refresh started on resume.
   */
  private void showLoadError(Throwable e) throws Exception {
    Timber.e(e);
    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
  }

  /**
   * forceRefresh only changes error handling: true (swipe refresh) shows the API error dialog, and
   * false (first load) falls back to locally stored participants. Both callbacks first hide the
   * progress bar and stop the refresh spinner.
   */
  public void fetchData(boolean forceRefresh){
    // the participants request goes through the inherited repository, not this class's own field
    getBackgroundDisposables().add(super.apiRepository.getParticipants(
        getView().getCompanyKey(),
            new ApiCallback<CompanyUsers>() {
          @Override
          public void onSuccess(CompanyUsers response) {
            view.setProgressBarVisibility(View.GONE);
            getView().setRefreshing(false);
            // A non-empty response is saved locally, kept as the unfiltered list and shown with
            // the current search text; a null or empty response shows the empty state and leaves
            // users unchanged.
            if (response != null && !response.users.isEmpty()) {
              saveUsers(response.users);
              users = response.users;
              String searchQuery = getSearchQuery(searchView);
              displayUsers(response.users, searchQuery);
              view.setEmptyViewVisibility(View.GONE);
            } else {
              view.setEmptyViewVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onError(ApiException error) {
            view.setProgressBarVisibility(View.GONE);
            getView().setRefreshing(false);

            if (forceRefresh) {
              showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
            } else {
              // fall back to the participants stored locally
              userDao.subscribeCompanyUsersByRole(getView().getCompanyKey(),
                  ConferenceUserRole.Participant.toString().toLowerCase(),
                  this::onUsersLoaded);
            }
          }

          // Shows participants read from the local store by company key and role, cast to a list
          // of CompanyUser. They are not kept in users, so after this path reapplyFilters returns
          // without doing anything.
          private void onUsersLoaded(ValueHolder usersListWrapper)
              throws Exception {
            final List<CompanyUser> savedUsers = (List<CompanyUser>) usersListWrapper.getValue();
            if (savedUsers != null && !savedUsers.isEmpty()) {
              String searchQuery = getSearchQuery(searchView);
              List<CompanyUser> filteredUsers = filterUsersForView(savedUsers);
              displayUsers(filteredUsers, searchQuery);
              view.setEmptyViewVisibility(View.GONE);
            } else {
              view.setEmptyViewVisibility(View.VISIBLE);
            }
          }
        }));
  }

  /**
   * The clicked row view is paired with the transition name avatar for the shared-element
   * animation. The user is added to the details arguments under the key user, and the last
   * createArguments argument is false.
   */
  private void openUserDetails(CompanyUser companyUser, View view) {
    Bundle bundle = PeopleDetailsConferenceActivity.createArguments(
            getView().getUserCredentials(),
            getView().getCompanySettings(),
            false);
    bundle.putSerializable("user", companyUser);
    Pair<View, String>[] transitionViews = new Pair[]{new Pair<>(view, "avatar")};
    navigationService.startActivityInOther(PeopleDetailsConferenceActivity.class, getView().getActivity(),
        bundle, transitionViews);
  }

  /**
   * Needs a non-null adapter, which onActivityCreated creates before the first fetch; the search
   * text goes along so the adapter applies it to the new data.
   */
  private void displayUsers(List<CompanyUser> users, String searchQuery) {

    List<CompanyUser> filteredUsers = filterUsersForView(users);

    adapter.setData(filteredUsers, searchQuery);
  }

  /**
   * Writes the server list to the repository under the current company key and ignores the reply
   * through noOpCallback; the offline fallback in fetchData queries the same repository.
   */
  private void saveUsers(List<CompanyUser> companyUsers) {
    userDao.subscribeCompanyUsers(companyUsers, getView().getCompanyKey(),
        ParticipantsPresenterImpl::noOpCallback);
  }

  /**
   * Requests reservations, levels, POI groups, company POIs and POI kinds in parallel and discards
   * their values. The merged Completable completes when all five complete and stops at the first
   * error, which goes to showLoadError. Called on each resume.
   */
  private void refreshPeopleListDataIfPossible(String companyKey) {
    getBackgroundDisposables().add(Completable
        .mergeArray(apiRepository.getRoomReservations(companyKey).ignoreElement(),
            apiRepository.getLevels(companyKey).ignoreElement(),
            apiRepository.getPoiGroups(companyKey).ignoreElement(),
            apiRepository.getCompanyPois(companyKey).ignoreElement(),
            apiRepository.getPoiKinds(companyKey).ignoreElement())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ParticipantsPresenterImpl::noOp, this::showLoadError));
  }

  @Override
  public boolean isQrScanEnabled() {
    // Reads the permissions carried in the launch settings; the activity shows its QR group only
    // when this returns true.
    List<UserProfileEmailCompanyPermission> companyPermissions = getView().getCompanySettings().getPermissions();
    return permissionService.hasPermission("Permission.Mobile.QRcode", companyPermissions);
  }

  @Override
  public void onActivityCreated() {
    // Order matters: the adapter must exist and be attached before fetchData can display results,
    // and the progress bar shown here is hidden by either fetch callback.
    super.onActivityCreated();
    adapter = new PeopleListAdapter(avatarService, branding,
        getView().getCompanySettings().getCompanyType() == 3);
    view.setRecyclerViewAdapter(adapter);
    view.setProgressBarVisibility(View.VISIBLE);
    fetchData(false);
    view.setOnRefreshListener(this::refreshData);
  }

  @Override
  public void onActivityResumed() {
    super.onActivityResumed();
    // Runs on each resume, so the related company data is requested again each time the screen
    // resumes.
    refreshPeopleListDataIfPossible(getView().getCompanyKey());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getView().getActivity().getMenuInflater();
    inflater.inflate(R.menu.menu_searchable, menu);

    // Kept in the field so fetches and reapplyFilters read the query typed here.
    SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    this.searchView = searchView;
    EditText searchEditText = (EditText) searchView.findViewById(com.karumi.dexter.R.id.search_src_text);

    // The text field and close button are looked up by id and null-checked; text, hint, close icon
    // and search icon all take the branding's primary foreground color.
    if (searchEditText != null) {
      searchEditText.setTextColor(branding.getColorPrimaryForeground());
      searchEditText.setHintTextColor(branding.getColorPrimaryForeground());
    }

    ImageView closeButton = (ImageView) searchView
        .findViewById(com.karumi.dexter.R.id.search_plate).findViewById(com.karumi.dexter.R.id.search_close_btn);
    if (closeButton != null) {
      ViewBranding.tintImage(closeButton, branding.getColorPrimaryForeground());
    }

    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getView().getActivity()
        .getComponentName()));
    searchView.setQueryHint(webLocalizationService.getString(R.string.view_2_text_3));

    ImageView searchImage = (ImageView) searchView.findViewById(com.karumi.dexter.R.id.search_button);
    ViewBranding.tintImage(searchImage, branding.getColorPrimaryForeground());

    // Debounced by 300 ms and deduplicated: typing ann quickly sends one filter call for ann, and
    // a query equal to the previously emitted one is skipped.
    getBackgroundDisposables().add(SearchViewUtils.queryTextChanges(searchView)
        .debounce(300, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::applyFilter)
    );
    return true;
  }

  /**
   * Ignores the repository's reply to saveUsers.
   */
  private static void noOpCallback(ValueHolder valueHolder) throws Exception {
  }

  @Override
  public void showDetails(CompanyUser user, View view) {
    openUserDetails(user, view);
  }
}
