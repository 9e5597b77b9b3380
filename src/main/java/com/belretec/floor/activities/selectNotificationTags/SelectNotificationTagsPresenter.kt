/*
 * Loads the company's notification tags in the background, marks the ones the caller had already
 * chosen, and feeds them to a list adapter that the search bar also works with. On save it returns
 * the adapter's selection through the view. onActivityCreated must run first, because it creates
 * the adapter and the search field that the other methods use.
 */
package com.belretec.floor.activities.selectNotificationTags

import android.widget.EditText
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.selectNotificationTags.adapters.SelectNotificationTagsAdapter
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.api.NotificationTagRepository
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.officeapp.belretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SelectNotificationTagsPresenter @Inject constructor(private val view: SelectNotificationTagsView) : BasePresenter<SelectNotificationTagsView>(view), SelectNotificationTagsPresenterContract {

    @Inject
    lateinit var notificationTagRepository: NotificationTagRepository

    @Inject
    lateinit var repository: CompanyDataRepository
    private lateinit var searchView: EditText
    private lateinit var adapter: SelectNotificationTagsAdapter

    override fun onActivityCreated() {
        super.onActivityCreated()

        this.adapter = SelectNotificationTagsAdapter(this.avatarService, this.branding, this.view.noResultView)

        this.view.setRecyclerViewAdapter(adapter)
        this.view.setLoadingVisibility(true)

        val searchbar = this@SelectNotificationTagsPresenter.view.searchBar

        this.searchView = searchbar.getEditText()
        // The search bar is bound to the same adapter and is given a localized text.
        searchbar.init(branding, this.webLocalizationService.getText(R.string.view_2_text_3), this.adapter)

        fetchData()
    }

    override fun onSaveClicked() {
        val selectedData = this.adapter.getSelectedData()
        view.passSelectedTagsToPreviousScreen(selectedData)
    }

    private fun fetchData() {
        this.view.setLoadingVisibility(true)
        val foregroundDisposables = foregroundDisposables

        val observable = this@SelectNotificationTagsPresenter.notificationTagRepository.fetchNotificationTags(this@SelectNotificationTagsPresenter.view.companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { this.view.setLoadingVisibility(false) }

        foregroundDisposables.add(observable.subscribe({ tags ->
            clearSearch()
            this.onTagsLoaded(tags)
        }, { throwable: Throwable ->
            this@SelectNotificationTagsPresenter.showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    ApiErrorMapper.mapToApiException(throwable, this@SelectNotificationTagsPresenter.webLocalizationService, App.getInstance()), null)
        }))
    }

    private fun onTagsLoaded(tags: List<NotificationTagListItem>) {
        // The no-results layout follows whether the fetched list is empty, before any search text
        // is applied.
        this.view.setNoResultsLayoutVisibility(tags.isEmpty())
        applyPreviouslySelectedTags(tags, this.view.selectedTagsFromPreviousScreen)
        val searchText = this@SelectNotificationTagsPresenter.searchView.text.toString()
        this@SelectNotificationTagsPresenter.adapter.setData(tags, searchText)
    }

    private fun applyPreviouslySelectedTags(tags: List<NotificationTagListItem>, selectedTagsFromPreviousScreen: List<NotificationTagListItem>) {
        selectedTagsFromPreviousScreen.forEach { previouslySelectedTag ->
            tags.find { it.id == previouslySelectedTag.id }?.isSelected = previouslySelectedTag.isSelected
        }
    }

    private fun clearSearch() {
        this.searchView.text.clear()
        this.searchView.clearFocus()
    }
}
