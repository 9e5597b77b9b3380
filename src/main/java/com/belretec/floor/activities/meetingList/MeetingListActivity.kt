/*
 * Screen that shows reservations in a ViewPager2 with a tab strip, styled by the company branding.
 * The caller packs the extras with createArguments, and readArgumentsData reads them back under
 * the same keys. The injected presenter reads that data through the getters and drives the screen
 * back through setFilterAdapter, selectPage and the other view methods. Binding and presenter are
 * lateinit, so setupDependencies and initBindings must run before anything touches them. finish
 * resets class-level state in the list fragment and paging source.
 */
package com.belretec.floor.activities.meetingList

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.branding.ViewBranding.brandActionBar
import app.branding.ViewBranding.brandFab
import app.branding.ViewBranding.brandStatusBar
import app.branding.ViewBranding.brandTabLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.officeapp.belretec.R
import app.databinding.MeetingListBinding
import javax.inject.Inject
import timber.log.Timber
import app.views.ext.TabLayoutHelper
import app.views.ext.attachScrollStopListener
import app.views.ext.findRecyclerView

class MeetingListActivity :
    BaseActivity(),
    MeetingListView {
    companion object {
        /**
         * Keys here must match readArgumentsData and refreshList exactly. IS_FROM_NOTIFICATION and
         * CATEGORY are read straight from the intent in refreshList, not in readArgumentsData.
         */
        fun createArguments(
            officeId: Int,
            offices: Offices?,
            userCredentials: UserCredentials?,
            companySettings: CompanySettings?,
            isFromNotification: Boolean,
            category: String?,
            getOnlyOneTab: Boolean,
            reservationType: ReservationType?
        ) = Bundle().apply {
            putInt("office_id_arg", officeId)
            putSerializable("OFFICES_KEY", offices)
            putSerializable("USER_CREDENTIALS", userCredentials)
            putSerializable("COMPANY_SETTINGS_KEY", companySettings)
            putBoolean("IS_FROM_NOTIFICATION", isFromNotification)
            putString("CATEGORY", category)
            putBoolean("ONLY_ONE_TAB_KEY", getOnlyOneTab)
            putSerializable("RESERVATION_TYPE_KEY", reservationType)
        }
    }

    /**
     * Set by the subcomponent built in setupDependencies; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: MeetingListPresenter

    lateinit var binding: MeetingListBinding

    private var officeId: Int = 0
    private var userCredentials: UserCredentials? = null
    private var offices: Offices? = null
    private var companySettings: CompanySettings? = null
    private var reservationType: ReservationType? = null
    /**
     * Read from ONLY_ONE_TAB_KEY and exposed through isFavorite.
     */
    private var onlyOneTab: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_meeting_list

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // Builds the subcomponent around a module holding this activity as the view, then fills
        // the @Inject fields.
        activityComponent.injectMeetingList(MeetingListModule(this)).inject(this)
    }

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this)
    }

    override fun readArgumentsData() {
        val bundle = intent.extras
        // With no extras, the fields keep their defaults: officeId 0, false for onlyOneTab, null
        // for the rest.
        if (bundle != null) {
            officeId = bundle.getInt("office_id_arg")
            offices = bundle.getSerializable("OFFICES_KEY") as Offices?
            userCredentials =
                bundle.getSerializable("USER_CREDENTIALS") as UserCredentials?
            companySettings =
                bundle.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings?
            onlyOneTab = bundle.getBoolean("ONLY_ONE_TAB_KEY", false)
            reservationType =
                bundle.getSerializable("RESERVATION_TYPE_KEY") as ReservationType?
        }
    }

    /**
     * This getter and the ones below that use !! require their extra to have been passed; a
     * missing one throws NullPointerException when called.
     */
    override fun getOffices(): Offices = offices!!

    override fun getPermissions(): List<UserProfileEmailCompanyPermission> =
        companySettings!!.permissions

    override fun getCompanyFeatures(): List<CompanyFeature> =
        companySettings!!.companyFeatures

    override fun getOfficeId(): Int = officeId

    override fun getCompanyKey(): String = userCredentials!!.companyKey

    override fun getUserCredentials(): UserCredentials = userCredentials!!

    override fun getCompanySettings(): CompanySettings = companySettings!!

    override fun getPresenter(): BaseView = presenter

    /**
     * Unlike the other getters this stays nullable, so a missing RESERVATION_TYPE_KEY is passed on
     * as null.
     */
    override fun getReservationType(): ReservationType? = reservationType

    override fun isFavorite(): Boolean = onlyOneTab

    override fun setupBranding(branding: Branding?) {
        // A null branding leaves the layout's default colors untouched.
        if (branding == null) return

        brandStatusBar(this, branding)

        binding.layoutRoot.setBackgroundColor(branding.colorMain)
        brandActionBar(supportActionBar, branding)

        brandFab(binding.fabAddMeeting, branding)
        brandTabLayout(binding.tlMeetings, branding)

        brandStatusBar(this, branding)
        brandActionBar(supportActionBar, branding)
    }

    override fun setFilterAdapter(adapter: ReservationsPagerAdapter) {
        // Keeps one page on each side of the current one alive.
        binding.vpMeetings.offscreenPageLimit = 1
        binding.vpMeetings.setAdapter(adapter)
        // Tabs are set up only after the adapter is set, because TabLayoutMediator.attach fails on
        // a ViewPager2 without an adapter.
        setupTabs(presenter.getTitles())
    }

    override fun reload() {
        try {
            // If the adapter is missing or of another type, the cast throws; the exception is
            // logged and nothing is refreshed.
            val reservationPagerAdapter = binding.vpMeetings.adapter as ReservationsPagerAdapter
            reservationPagerAdapter.refreshFirstFragment()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be set when super.onCreate returns, or this lateinit access throws.
        binding.tlMeetings.addOnAttachStateChangeListener(AttachStateListener())
    }

    override fun setFilterClickListener(onClick: View.OnClickListener) {
        binding.fabAddMeeting.setOnClickListener(onClick)
    }

    override fun setEmptyStateVisible(visibility: Boolean) {
        if (!visibility) {
            // Despite the name, the flag only hides or shows the add-meeting button.
            binding.fabAddMeeting.hide()
        } else {
            binding.fabAddMeeting.show()
        }
    }

    override fun setLoadingVisible(isVisible: Boolean) = Unit

    override fun finish() {
        // Both calls go through the class names, so their state outlives this activity instance
        // and is reset here before it closes.
        ReservationsListFragment.setFirst(true)
        ReservationsPagingDataSource.clear()
        super.finish()
    }

    fun setEmptyStateVisibility(visibility: Int) {}

    override fun selectPage(pagesCount: Int) {
        // The tab strip is shown only for two or more pages, e.g. 1 page hides it and 3 pages show
        // it.
        binding.tlMeetings.visibility = if (pagesCount > 1) View.VISIBLE else View.GONE
        setEmptyStateVisibility(if (pagesCount == 0) View.VISIBLE else View.GONE)
    }

    override fun getCurrentPage(): Int = binding.vpMeetings.currentItem

    override fun setPageChangeCallback(listener: ViewPager2.OnPageChangeCallback) {
        binding.vpMeetings.registerOnPageChangeCallback(listener)
    }

    override fun refreshList() {
        val receivedIntent = this.intent
        val isNotification = receivedIntent.getBooleanExtra("IS_FROM_NOTIFICATION", false)
        // The page is only switched when the screen was opened from a notification.
        if (!isNotification) return
        val index = getTabIndexForCategory(intent.getStringExtra("CATEGORY"))
        // An index of -1 falls back to the first page; any other index is used as it is.
        binding.vpMeetings.currentItem = if (index == -1) 0 else index
        setLoadingVisible(index != -1)
    }

    // Maps the category of a cancelled-reservation notification to the tab showing it
    private fun getTabIndexForCategory(category: String?): Int {
        // Branches are tried in order and matched by substring, so the first match wins;
        // "CanceledSingleDeskZoneReservation" misses the first branch and returns
        // presenter.getReservationCount(), and a category matching none returns
        // presenter.getPageSize(). The category must be non-null.
        return when {
            category!!.contains("CanceledSingleDeskReservation") ||
                category.contains("CanceledManyDesksReservation") -> presenter.getDesksTabPosition()
            category.contains("CanceledSingleDeskZoneReservation") ||
                category.contains("CanceledManyDesksZonesReservation") -> presenter.getReservationCount()
            category.contains("CanceledSingleAmenityCarChargerReservation") ||
                category.contains("CanceledManyAmenityCarChargerReservation") -> presenter.getTotalCount()
            else -> presenter.getPageSize()
        }
    }

    private fun setupTabs(titles: List<String>) {
        // The mediator asks for a title per page position, so titles needs at least as many
        // entries as the adapter has pages.
        TabLayoutMediator(binding.tlMeetings, binding.vpMeetings) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(titles, tab, position)
        }.attach()

        val viewPager = binding.vpMeetings
        // Reaches the RecyclerView inside the ViewPager2 so the scroll-stop listener from the
        // extensions can be attached to it.
        val pagesRecyclerView = viewPager.findRecyclerView()
        pagesRecyclerView.attachScrollStopListener()
    }

    private fun bindTabTitle(
        titles: List<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = titles[position]
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity; the cast relies on it
     * being added only to tlMeetings.
     */
    private class AttachStateListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            TabLayoutHelper.configureTabs(v as TabLayout)
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    }
}
