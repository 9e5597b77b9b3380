/*
 * Hosts the remote-work screen: a pager with tabs, where the tab strip is shown only to managers.
 * setupDependencies injects the presenter, or finishes the activity if no component is given.
 * readArgumentsData takes the office id, company settings and profile from the extras that
 * getInstanceBundle builds. initBindings inflates the layout. onActivityCreated then attaches the
 * lazily built pager adapter and tab titles, and scrolls to the requested page. A new intent
 * closes this instance and passes that intent to the navigation service to reopen.
 */
package com.belretec.floor.activities.remoteWork

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.RemoteWorkBinding
import app.views.ext.attachScrollStopListener
import app.views.ext.TabLayoutHelper.configureTabs
import app.views.ext.findRecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkMarker
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class RemoteWorkActivity : BaseActivity(), RemoteWorkView {

    private lateinit var binding: RemoteWorkBinding
    @Inject
    @get:JvmName("getRemoteWorkPresenter")
    lateinit var presenter: RemoteWorkPresenter

    /**
     * Returns the injected presenter, so it must not be read before setupDependencies has injected
     * it.
     */
    override fun getPresenter(): BaseView = presenter
    override var officeId: Int = 0
    override lateinit var companySettings: CompanySettings
        private set
    private lateinit var userCompanyProfile: com.belretec.floor.models.room.UserCompanyProfile

    // The listener is not kept: reads always give null and writes are ignored.
    var onNewItentListener: TeamRemoteWorkMarker?
        get() = null
        set(value) {}

    /**
     * Built on first access from officeId, companySettings and userCompanyProfile, so
     * readArgumentsData must already have set them. Otherwise the lateinit reads throw.
     */
    private val pager: RemoteWorkPagerAdapter by lazy {
        RemoteWorkPagerAdapter(supportFragmentManager, this, officeId, companySettings, userCompanyProfile)
    }

    override val companyKey: String
        get() = companySettings.companyKey

    private fun getTabText(position: Int): CharSequence {
        // Position 0 gets the first localized title and every other position the second. The !!
        // throws if the localization service returns null.
        return if (position == 0) presenter.webLocalizationService.getString(R.string.view_94_text_2)!! else presenter.webLocalizationService.getString(R.string.view_94_text_3)!!
    }

    private fun setPage(page: Int) {
        // The second argument asks the pager to scroll smoothly to the page.
        binding.pager.setCurrentItem(page, true)
    }

    private fun setTabLayoutVisibility() {
        // GONE removes the tab strip from the layout, not just from view, for users without
        // manager permissions.
        binding.tabLayout.visibility = if (userCompanyProfile.hasManagerPermissions()) View.VISIBLE else View.GONE
    }

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setViewModel(this)
        setTabLayoutVisibility()
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        binding.pager.adapter = pager
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getTabText(position)
        }.attach()
        binding.pager.findRecyclerView().attachScrollStopListener()
        // With no PAGE_KEY extra, the first page opens.
        setPage(intent.getIntExtra(PAGE_KEY, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding, so super.onCreate must already have initialised it. Tab styling is
        // applied each time the strip is attached to a window.
        binding.tabLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                configureTabs(v as TabLayout)
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This instance is closed instead of being updated in place, and the new intent decides
        // what opens next.
        finish()
        presenter.navigationService.openFromIntent(intent)
    }

    override fun readArgumentsData() {
        intent?.extras?.let {
            officeId = it.getInt(OFFICE_ID_KEY, 0)
            companySettings = it.getSerializable(COMPANY_SETTINGS_KEY) as com.belretec.floor.models.room.CompanySettings
            userCompanyProfile = it.getSerializable(USER_COMPANY_PROFILE_KEY) as com.belretec.floor.models.room.UserCompanyProfile
        } ?: finish()
    }

    override fun setupBranding(branding: Branding?) {
        branding ?: return

        binding.root.setBackgroundColor(branding.colorMain)
        ViewBranding.brandStatusBar(this, branding)
        ViewBranding.brandActionBar(supportActionBar, branding)
        ViewBranding.brandTabLayout(binding.tabLayout, branding)
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        // A null component means nothing is injected, and the activity finishes.
        activityComponent?.injectRemoteWork(RemoteWorkModule(this))?.inject(this) ?: finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_remote_work

    companion object {
        const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
        const val USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY"
        const val PAGE_KEY = "PAGE_KEY"

        @JvmStatic
        fun getInstanceBundle(officeId: Int, companySettings: CompanySettings, userCompanyProfile: UserCompanyProfile, page: Int): Bundle {
            val args = Bundle()
            args.putInt(OFFICE_ID_KEY, officeId)
            args.putSerializable(COMPANY_SETTINGS_KEY, companySettings)
            args.putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile)
            args.putInt(PAGE_KEY, page)
            return args
        }
    }
}
