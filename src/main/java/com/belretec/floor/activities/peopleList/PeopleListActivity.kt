/*
 * Hosts the people list screen as the view half of a presenter pair. It reads the office,
 * credentials, settings and offices from its launch extras, and exposes them, along with a search
 * bar, to an injected navigator. The presenter drives the screen through the overridden setters
 * for loading, empty state, refresh and the list adapter, and receives user taps back through
 * showDetails. When branding is given, it recolors the content, the bars and the empty state.
 */
package com.belretec.floor.activities.peopleList

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.adapters.PeopleListAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.views.ZoniferoSearchbar
import com.belretec.officeapp.belretec.R

import app.branding.ViewBranding
import app.databinding.PeopleListBinding

import javax.inject.Inject

class PeopleListActivity : BaseActivity(), PeopleListView {

    /* ==========================
     *    Binded views
     * ==========================
     */
    lateinit var binding: PeopleListBinding

    /* ==========================
     *    Dependency Injection
     * ==========================
     */
    @Inject
    @get:JvmName("getPeopleListPresenter")
    lateinit var presenter: PeopleListNavigator

    /* ==========================
     *    Arguments
     * ==========================
     */
    override var officeId: Int = 0
        /**
         * Written only by readArgumentsData, and stays 0 when the launch intent carries no extras.
         */
        private set

    /**
     * Like the other lateinit arguments here, reading it before readArgumentsData has set it
     * throws, and it is never set when the intent has no extras.
     */
    override lateinit var userCredentials: UserCredentials
        private set

    override lateinit var companySettings: CompanySettings
        private set

    lateinit var offices: Offices
        private set

    companion object {
        const val OFFICE_ID_KEY = "office_id"
        const val COMPANY_SETTINGS_KEY = "company_settings_key"
        const val OFFICES_KEY = "OFFICES_KEY"

        /**
         * Builds the extras that readArgumentsData expects. The credentials key is a literal
         * written in both places, so the two must stay identical.
         */
        @JvmStatic
        fun getInstanceBundle(officeId: Int,
                userCredentials: UserCredentials,
                companySettings: CompanySettings,
                offices: Offices) = Bundle().apply {
            putInt(OFFICE_ID_KEY, officeId)
            putSerializable("USER_CREDENTIALS", userCredentials)
            putSerializable(COMPANY_SETTINGS_KEY, companySettings)
            putSerializable(OFFICES_KEY, offices)
        }
    }

    /* ==========================
     *    Utility vars
     * ==========================
     */
    override val companyKey: String
        get() = userCredentials.companyKey

    override val searchView: ZoniferoSearchbar
        get() = binding.searchbar

    /**
     * Like companyKey, this reads through a lateinit argument and throws if used before
     * readArgumentsData.
     */
    val companyFeatures: List<CompanyFeature>
        get() = companySettings.companyFeatures

    /* ==========================
     *    Bindings
     * ==========================
     */
    fun refreshBinding() {
        // Exposes this activity to the layout through the viewModel variable.
        binding.setViewModel(this)
    }

    /* ==========================
     *    Methods
     * ==========================
     */
    fun addRecyclerViewItemDecoration(decoration: RecyclerView.ItemDecoration) {
        binding.recyclerView.addItemDecoration(decoration)
    }

    /* ==========================
     *    Base implementation
     * ==========================
     */
    override fun initBindings() {
        // Inflates the layout from getLayoutId and makes it the content view, and every binding
        // access below relies on this having run.
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    override fun readArgumentsData() {
        // The extras are cast to non-null types, so a missing or mistyped value fails at its cast.
        intent.extras?.let { args ->
            officeId = args.getInt(OFFICE_ID_KEY)
            userCredentials = args.getSerializable("USER_CREDENTIALS") as UserCredentials
            companySettings = args.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
            offices = args.getSerializable(OFFICES_KEY) as Offices
        }
    }

    override fun setLoadingVisibility(visibility: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.bar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setNoResultsLayoutVisibility(visibility: Boolean) {
        binding.noResultsLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setOnRefreshListener(onRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener)
    }

    override fun setRecyclerViewAdapter(adapter: PeopleListAdapter) {
        // Taps on a row go straight to the presenter with the user and the tapped view.
        adapter.setOnUserClickListener(object : PeopleListAdapter.OnUserClickListener {
            override fun onUserClick(user: CompanyUser, sharedView: View) {
                presenter.showDetails(user, sharedView)
            }
        })

        val layoutManager = LinearLayoutManager(getActivity())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The divider follows the layout manager's orientation, which is vertical by default. Each
        // call adds a further decoration, because RecyclerView keeps the earlier ones.
        addRecyclerViewItemDecoration(DividerItemDecoration(getActivity(), layoutManager.orientation))
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun setupBranding(branding: Branding?) {
        // A null branding leaves every view as the layout styled it.
        branding?.let { branding ->
            binding.contentLayout.setBackgroundColor(branding.colorMain)
            ViewBranding.brandStatusBar(this, branding)
            ViewBranding.brandActionBar(supportActionBar, branding)
            ViewBranding.brandProgressBar(binding.bar, branding)
            ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding)
            ViewBranding.setViewBackgroundColor(binding.noResultsLayout, branding.colorMain)
            ViewBranding.brandTextView(binding.emptyText, branding)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // Builds the screen's subcomponent around this view and fills the injected presenter, so
        // the presenter cannot be read before this runs.
        activityComponent.injectPeopleList(PeopleListModule(this)).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_people_list

    /**
     * The presenter property's getter is renamed with JvmName so that its JVM getter does not
     * clash with this method's signature.
     */
    override fun getPresenter(): BaseView = presenter
}
