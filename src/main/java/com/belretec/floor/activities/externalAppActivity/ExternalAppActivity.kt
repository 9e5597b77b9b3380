/*
 * Shows a named external web app inside a WebView, with a branded status bar and action bar.
 * Callers build the launch extras with BundleFactory.build, and readArgumentsData reads the same
 * three keys back. onCreate then sets the bar title, enables JavaScript and DOM storage, and loads
 * the address. The system back action steps through WebView history before leaving the activity.
 * The activity finishes when the intent has no extras or no component is available for injection.
 */
package com.belretec.floor.activities.externalAppActivity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.WebViewBinding
import app.remotework.RemoteWorkModule
import app.remotework.RemoteWorkPresenter
import app.remotework.RemoteWorkView
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ExternalAppActivity : BaseActivity(), RemoteWorkView {

    /**
     * The JvmName stops this getter from clashing with the getPresenter() override.
     */
    @Inject
    @get:JvmName("presenterField")
    internal lateinit var presenter: RemoteWorkPresenter

    private lateinit var binding: WebViewBinding
    private lateinit var appAddress: String
    private lateinit var pageName: String
    private lateinit var companySettings: CompanySettings
    private val customTabsBuilder = CustomTabsIntent.Builder()

    override fun getPresenter(): BaseView = presenter

    override fun initBindings() {
        binding = DataBindingUtil.setContentView<WebViewBinding>(this, layoutId)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // By the time super.onCreate returns, binding, pageName and appAddress must be set,
        // because reading an unset lateinit property throws.
        super.onCreate(savedInstanceState)
        binding.actionBar.setTitle(pageName)
        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            webViewClient = WebViewClient()
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            loadUrl(appAddress)
        }
        // The toolbar arrow calls the superclass back handling directly, so it leaves the screen
        // without stepping back through WebView history.
        binding.actionBar.toolbar.setNavigationOnClickListener { super.onBackPressed() }
    }

    override fun readArgumentsData() {
        intent?.extras?.apply {
            companySettings = getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
            // A missing key gives an empty string, not null.
            appAddress = getString("EXTERNAL_APP_KEY", "")
            pageName = getString("EXTERNAL_APP_NAME_KEY", "")
        } ?: finish()
    }

    override fun setupBranding(branding: Branding?) {
        if (branding == null) return
        binding.root.setBackgroundColor(branding.colorMain)

        ViewBranding.brandStatusBar(this, branding)
        ViewBranding.brandActionBar(supportActionBar, branding)
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        // If the component is null, or injectExternalApp returns null, the activity finishes
        // instead of injecting.
        activityComponent?.injectExternalApp(RemoteWorkModule(this))?.inject(this) ?: finish()
    }

    override fun getLayoutId() = R.layout.activity_external_app

    companion object BundleFactory {
        @JvmStatic
        fun build(companySettings: CompanySettings, externalApp: String, externalAppName: String) = Bundle().apply {
            putSerializable("COMPANY_SETTINGS_KEY", companySettings)
            putString("EXTERNAL_APP_KEY", externalApp)
            putString("EXTERNAL_APP_NAME_KEY", externalAppName)
        }
    }
}
