/*
 * Drives the people list screen. On creation it connects an adapter and a searchbar to the view,
 * then loads the company's users off the main thread and passes them to the adapter with the
 * current search text. When company settings group users by office, the fetched list is dropped
 * and that office's users are read through daoRepository instead. Each resume also requests
 * several other company datasets as one merged task and reports only failures. onActivityCreated
 * must run before any load finishes, because the adapter and searchView fields are set there.
 */
package com.belretec.floor.activities.peopleList

import android.view.View
import android.widget.EditText
import androidx.core.util.Pair
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity
import com.belretec.floor.adapters.PeopleListAdapter
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.room.CompanyUser
import com.belretec.officeapp.belretec.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PeopleListPresenter @Inject
constructor(private val view: PeopleListView) : BasePresenter<PeopleListView>(view), PeopleListNavigator {

    @Inject
    lateinit var repository: CompanyDataRepository

    // Set in onActivityCreated. onUsersLoaded reads it, so a result that arrived before that point
    // would throw.
    private lateinit var adapter: PeopleListAdapter
    private lateinit var searchView: EditText

    override fun onActivityCreated() {
        super.onActivityCreated()

        adapter = PeopleListAdapter(avatarService, branding)
        view.setRecyclerViewAdapter(adapter)
        view.setLoadingVisibility(true)
        // Pull-to-refresh runs fetchData again. The spinner and the swipe indicator are cleared
        // when that fetch terminates.
        view.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this.fetchData(true) })

        val searchbar = view.searchView
        // Kept so that every later load can read whatever search text has been typed so far.
        searchView = searchbar.getEditText()

        val searchViewHint = webLocalizationService.provide(R.string.view_2_text_3)
        searchbar.init(branding, searchViewHint, adapter)

        fetchData(false)
    }

    // Each call adds a new subscription to foregroundDisposables without cancelling earlier ones.
    // If refreshes overlap, each result reaches the adapter, and the last one wins.
    fun fetchData(refresh: Boolean) {
        val usersObservable = repository.getCompanyUsers(getView().companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { view.setLoadingVisibility(false); getView().setRefreshing(false) }

        // A failure shows a failure dialog with the throwable and leaves the current list
        // unchanged.
        foregroundDisposables.add(usersObservable.subscribe({ usersFromWholeCompany -> this.loadUsersFromDb(usersFromWholeCompany) },
                { throwable -> showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null) }))
    }


    private fun loadUsersFromDb(usersFromWholeCompany: List<CompanyUser>) {
        // With per-office users enabled, the fetched company-wide list is ignored.
        if (getView().companySettings.isUserByOffice) {
            loadUsersOnlyFromSelectedOffice()
        } else {
            onUsersLoaded(usersFromWholeCompany)
        }
    }

    private fun loadUsersOnlyFromSelectedOffice() {
        daoRepository.getOfficeUsers(getView().companyKey, getView().officeId) { listOptional ->
            val users = listOptional.value
            // An empty optional leaves both the list and the no-results layout as they were.
            if (users != null) {
                onUsersLoaded(users)
            }
        }
    }

    override fun showDetails(user: CompanyUser, sharedView: View) {
        navigateToPeopleDetails(user, sharedView)
    }

    private fun navigateToPeopleDetails(user: CompanyUser, sharedView: View) {
        // The details screen receives credentials and settings from this bundle, plus the selected
        // user stored under the key "user".
        val data = PeopleDetailsActivity.getInstanceBundle(getView().userCredentials, getView().companySettings)
        data.putSerializable("user", user)

        // Marks the tapped view as the shared element named "avatar" for the transition to the
        // details screen.
        val sharedElements = arrayOf(Pair<View, String>(sharedView, "avatar"))
        navigationService.startActivityInOther(PeopleDetailsActivity::class.java,
                getView().activity, data, *sharedElements)
    }

    private fun onUsersLoaded(users: List<CompanyUser>) {
        // An empty list, such as an office with zero users, shows the no-results layout. Any
        // non-empty list hides it.
        view.setNoResultsLayoutVisibility(users.isEmpty())
        // The adapter receives the query already in the searchbar along with the new users.
        val textToMatch = searchView.text.toString()
        adapter.setData(users, textToMatch)
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        // Runs on every resume, so these datasets are requested each time the screen comes back to
        // the foreground.
        refreshPeopleListDataIfPossible(getView().companyKey)
    }

    // Refreshes the cached company data in the background; success needs no handling
    private fun refreshPeopleListDataIfPossible(companyKey: String) {
        // mergeArray completes only after all five sources complete, and it fails as soon as any
        // one fails. ignoreElement discards each value because only completion matters here.
        val retrieveAllItems = Completable.mergeArray(
                repository.getRoomReservations(companyKey).ignoreElement(),
                repository.getLevels(companyKey).ignoreElement(),
                repository.getPoiGroups(companyKey).ignoreElement(),
                repository.getCompanyPois(companyKey).ignoreElement(),
                repository.getPoiKinds(companyKey).ignoreElement()
        )

        // Held in backgroundDisposables, which are separate from the foregroundDisposables used by
        // the list fetch.
        backgroundDisposables.add(retrieveAllItems
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ },
                        { throwable -> showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null) })
        )
    }
}
