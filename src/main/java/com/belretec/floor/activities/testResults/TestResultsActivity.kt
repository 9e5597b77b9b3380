/*
 * Shows a user's test results in a tabbed pager whose second tab appears only when the presenter
 * sets it visible. Launch arguments (office id and company settings) must be read before the pager
 * is first used, because the lazily built adapter captures both values at that moment. The
 * presenter drives the screen through tab visibility, branding and validity-info callbacks.
 * Refresh events and the acceptance dialog call back into the presenter to recheck registration,
 * expiry and permission, and toolbar actions open the QR code screen or go back.
 */
package com.belretec.floor.activities.testResults

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding.brandActionBar
import app.branding.ViewBranding.brandStatusBar
import app.branding.ViewBranding.brandTabLayout
import app.branding.ViewBranding.brandTextView
import app.branding.ViewBranding.brandView
import app.branding.ViewBranding.tintMenuItem
import com.google.android.material.tabs.TabLayoutMediator
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.userResultsQrCode.UserResultsQrCodeActivity
import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterActivity
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.Branding
import com.belretec.floor.models.enums.AddToGroupResult
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import app.databinding.TestResultsBinding
import app.event.ResultsRefreshEvent
import app.event.TestResultAcceptanceEvent
import app.views.ext.attachScrollStopListener
import app.views.ext.TabLayoutHelper.configureTabs
import app.views.ext.findRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import access.body.AcceptEventAccessBody
import javax.inject.Inject

class TestResultsActivity : BaseActivity(), TestResultsView {

    @Inject
    @get:JvmName("getTestResultsPresenter")
    lateinit var presenter: TestResultsPresenterContract

    override fun getPresenter(): BaseView = presenter

    @Inject
    lateinit var navigationService: ActivityNavigator

    @Inject
    lateinit var webLocalizationService: TranslationService

    /**
     * Assigned only in readArgumentsData; reading it, or companyKey, before then throws an
     * uninitialized-property exception.
     */
    override lateinit var companySettings: CompanySettings
        private set

    /**
     * Stays 0 when the launch extras carry no office id.
     */
    override var officeId: Int = 0
    /**
     * Built on first access with the officeId and companySettings current at that time; later
     * changes to officeId do not reach the adapter.
     */
    private val pager: TestResultsPagerAdapter by lazy {
        TestResultsPagerAdapter(this.supportFragmentManager, this, officeId, companySettings)
    }

    override val companyKey: String
        get() = companySettings.companyKey

    override fun getLayoutId(): Int = R.layout.activity_test_results

    private lateinit var binding: TestResultsBinding

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setActivity(this)
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        binding.pager.adapter = pager
        // Position 0 gets one localized label and every other position gets the second, so labels
        // follow position rather than page type.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text =
                    if (position == 0)
                        webLocalizationService.getText(R.string.view_84_text_16)
                    else
                        webLocalizationService.getText(R.string.view_84_text_15)

        }.attach()
        binding.pager.findRecyclerView().attachScrollStopListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Tinting reads presenter.branding, so the presenter must already be injected when the
        // menu is created.
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_user_results, menu)
        val qrMenuItem = menu.findItem(R.id.qrCode)
        tintMenuItem(qrMenuItem, presenter.branding.colorPrimaryForeground)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home navigates back and the QR item opens the QR screen; any other item falls through to
        // the default handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if(item.itemId == R.id.qrCode) {
            onQrClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onQrClicked() {
        val bundle = UserResultsQrCodeActivity.newArguments(companySettings)
        navigationService.navigateTo(UserResultsQrCodeActivity::class.java, bundle)
    }

    /**
     * Runs on the main thread for each ResultsRefreshEvent; the event's content is ignored and
     * only triggers a registration recheck followed by an expiry recheck.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(@Suppress("UNUSED_PARAMETER") refreshEvent: ResultsRefreshEvent) {
        presenter.checkRegistrationStatus()
        presenter.checkTestExpirationDate()
    }

    fun onRegisterClicked() {
        // Opens registration with the settings and office id only when the presenter reports the
        // company key as sent; otherwise it shows a localized failure statement instead.
        if(presenter.checkIfKeyIsSent(companyKey)) {
            val bundle = UserResultsRegisterActivity.createArguments(companySettings, officeId)
            navigationService.navigateTo(UserResultsRegisterActivity::class.java, bundle)
        } else {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE ,webLocalizationService.getText(R.string.view_84_text_23))
        }
    }

    override fun readArgumentsData() {
        // With no extras nothing is assigned, leaving companySettings uninitialized; a missing
        // settings entry makes getSerializable return null, and the non-null cast then throws.
        intent.extras?.let {
            officeId = it.getInt(OFFICE_ID_KEY, 0)
            companySettings = it.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
        }
    }

    /**
     * Showing appends the notified-results page, which is skipped if it is already present. Hiding
     * removes position 1, which is ignored when only one page exists. The tab layout is
     * reconfigured in both cases.
     */
    override fun setTabVisibility(isVisible: Boolean) {
        if (isVisible) {
            pager.addPage()
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            pager.removePage(1)
            binding.tabLayout.visibility = View.GONE
        }
        configureTabs(binding.tabLayout)
    }

    /**
     * A null branding leaves the layout's default colors untouched.
     */
    override fun setupBranding(branding: Branding?) {
        if (branding != null) {
            binding.root.setBackgroundColor(branding.colorMain)
            brandStatusBar(this, branding)
            brandActionBar(supportActionBar, branding)
            brandTabLayout(binding.tabLayout, branding)
            brandView(binding.backButton, branding)
            brandTextView(binding.testResultExpirationInfo, branding)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // Fills presenter, navigationService and webLocalizationService, which every other method
        // here depends on.
        activityComponent.injectTestResults(TestResultsModule(this)).inject(this)
    }

    override fun showAcceptanceDialog() {
        // The acceptance event is passed straight to onTestResultAcceptanceEvent rather than
        // posted, and its result callback sets the permission status.
        val body = AcceptEventAccessBody(false, officeId)
        val content = webLocalizationService.getText(R.string.view_84_text_12)
        this.onTestResultAcceptanceEvent(
            TestResultAcceptanceEvent(body, content, companyKey) { setTabVisibilityByKey(it) }
        )
    }

    private fun setTabVisibilityByKey(key: AddToGroupResult) {
        // Only ACCEPTED grants permission; FAILURE and REJECTED both store false for the same
        // office.
        when (key) {
            AddToGroupResult.ACCEPTED -> presenter.setPermissionStatus(true, officeId)
            AddToGroupResult.FAILURE -> presenter.setPermissionStatus(false, officeId)
            AddToGroupResult.REJECTED -> presenter.setPermissionStatus(false, officeId)
        }
    }

    override fun showTestValidityInfo(message: String) {
        binding.testResultExpirationInfo.text = message
        binding.testResultExpirationInfo.visibility = View.VISIBLE
    }

    override fun hideTestValidityInfo() {
        binding.testResultExpirationInfo.visibility = View.GONE
    }

    companion object {
        const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"

        /**
         * Produces the bundle that readArgumentsData expects, using the same two keys.
         */
        @JvmStatic
        fun getInstanceBundle(
            officeId: Int,
            companySettings: CompanySettings
        ): Bundle {
            return Bundle().apply {
                putInt(OFFICE_ID_KEY, officeId)
                putSerializable(COMPANY_SETTINGS_KEY, companySettings)
            }
        }
    }
}
