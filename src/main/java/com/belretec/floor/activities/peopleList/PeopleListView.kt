/*
 * The contract the people list activity fulfils for its presenter. It supplies the searchbar and
 * the company key, office, settings and credentials used for loading and navigation. It also
 * applies the adapter and the loading, refreshing and no-results states that the presenter sets.
 */
package com.belretec.floor.activities.peopleList

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.adapters.PeopleListAdapter
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.views.ZoniferoSearchbar

interface PeopleListView : BaseActivityView {
    val searchView: ZoniferoSearchbar

    val companyKey: String

    val officeId: Int

    val companySettings: CompanySettings

    val userCredentials: UserCredentials

    fun setRecyclerViewAdapter(adapter: PeopleListAdapter)

    fun setLoadingVisibility(visibility: Boolean)

    fun setOnRefreshListener(onRefreshListener: SwipeRefreshLayout.OnRefreshListener)

    fun setRefreshing(refreshing: Boolean)

    fun setNoResultsLayoutVisibility(visibility: Boolean)
}
