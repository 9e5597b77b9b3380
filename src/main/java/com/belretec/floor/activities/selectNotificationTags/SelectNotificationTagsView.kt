/*
 * Lists what the presenter may read from the activity and do to it. It reads the search bar, the
 * company key, the no-results view and the caller's earlier selection, and it drives the loading
 * bar, the empty state and the list display. passSelectedTagsToPreviousScreen finishes the
 * activity, so nothing should follow it.
 */
package com.belretec.floor.activities.selectNotificationTags

import com.belretec.floor.models.room.CompanySettings
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.activities.selectNotificationTags.adapters.SelectNotificationTagsAdapter
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.views.ZoniferoSearchbar

interface SelectNotificationTagsView : BaseActivityView {
    val email: String
    val companySettings: CompanySettings
    fun addRecyclerViewItemDecoration(itemDecoration: RecyclerView.ItemDecoration)


    fun setLoadingVisibility(visibility: Boolean)

    fun setNoResultsLayoutVisibility(visibility: Boolean)

    fun setRecyclerViewAdapter(adapter: SelectNotificationTagsAdapter)

    /**
     * Called from the layout with the clicked view; the activity hides the keyboard for that view
     * before asking the presenter to save.
     */
    fun onSaveClick(v: View)

    fun passSelectedTagsToPreviousScreen(selectedTags: List<NotificationTagListItem>)

    val searchBar: ZoniferoSearchbar

    val companyKey: String

    val noResultView: View

    val selectedTagsFromPreviousScreen: List<NotificationTagListItem>
}
