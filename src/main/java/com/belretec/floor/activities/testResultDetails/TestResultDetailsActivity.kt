/*
 * Shows one test result and lets the user share it. createArguments packs the launch data under
 * four keys, and readArgumentsData reads it back under the same keys. initBindings then sets the
 * layout and binds the result, branding and this activity, which serves as the click target.
 * onShareClick disables the action button and passes the request to the injected presenter. The
 * presenter calls setShareButtonEnabled when the request ends. Dependencies come from the activity
 * subcomponent, whose module gets this activity as the screen view.
 */
package com.belretec.floor.activities.testResultDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.TestResult
import com.belretec.floor.models.room.CompanySettings
import com.belretec.officeapp.belretec.R
import app.databinding.TestResultDetailsBinding
import javax.inject.Inject
import kotlin.properties.Delegates
import testresult.di.TestResultDetailsModule
import testresult.di.TestResultScreenView
import testresult.di.TestResultShareView

class TestResultDetailsActivity : BaseActivity(), TestResultScreenView {

    @Inject
    lateinit var presenter: TestResultShareView

    companion object {
        @JvmStatic
        fun createArguments(
            officeId: Int,
            companySettings: CompanySettings,
            testResult: TestResult,
            isOwnResult: Boolean
        ): Bundle = Bundle().apply {
            // These key strings must match the ones in readArgumentsData; a mismatch leaves the
            // fields unset.
            putInt("OFFICE_ID_KEY", officeId)
            putSerializable("COMPANY_SETTINGS_KEY", companySettings)
            putParcelable("TEST_RESULT_KEY", testResult)
            putBoolean("IS_OWN_RESULT", isOwnResult)
        }
    }

    override fun getPresenter(): BaseView = presenter

    override val companyKey: String
        get() = companySettings.companyKey

    private lateinit var binding: TestResultDetailsBinding
    override var officeId: Int = 0
    override lateinit var companySettings: CompanySettings
        private set
    private lateinit var testResult: TestResult
    /**
     * Delegates.notNull throws if this is read before readArgumentsData assigns it, for example
     * when the intent carries no extras.
     */
    private var isOwnResult by Delegates.notNull<Boolean>()

    override fun readArgumentsData() {
        intent.extras?.run {
            // A missing office id falls back to 0.
            officeId = getInt("OFFICE_ID_KEY", 0)
            // These casts throw if their key is absent, so both the settings and the result must
            // be passed.
            companySettings = getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
            testResult = getParcelable<Parcelable>("TEST_RESULT_KEY") as TestResult
            isOwnResult = getBoolean("IS_OWN_RESULT")
        }
    }

    /**
     * A null branding leaves the layout's default colours in place; binding is used here, so
     * initBindings must already have run.
     */
    override fun setupBranding(branding: Branding?) {
        branding?.let { safeBranding ->
            binding.root.setBackgroundColor(safeBranding.colorMain)
            ViewBranding.brandStatusBar(this, safeBranding)
            ViewBranding.brandActionBar(supportActionBar, safeBranding)
            ViewBranding.brandTextView(binding.descriptionText, safeBranding)
            ViewBranding.brandView(binding.actionButton, safeBranding)
        }
    }

    /**
     * testResult and isOwnResult are read here, so readArgumentsData must run first or the
     * lateinit or notNull access throws.
     */
    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setBranding(presenter.branding)
        binding.setTestResult(testResult)
        // details only for the user's own result whose raw value is not "2"
        binding.setShowDetails(isOwnResult && testResult.rawResult != "2")
        binding.setActivity(this)
    }

    fun onShareClick() {
        // Disabling the button blocks repeated taps while a request runs; only the presenter's
        // setShareButtonEnabled call turns it back on.
        binding.actionButton.isEnabled = false
        presenter.shareClicked(companyKey, companySettings.userEmail, officeId, testResult.rawResult, testResult.id)
    }

    override fun getLayoutId(): Int = R.layout.activity_test_result_details

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent
            .injectTestResultDetails(TestResultDetailsModule(this))
            .inject(this)
    }

    override fun setShareButtonEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
    }
}
