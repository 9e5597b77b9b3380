/*
 * Shows a notice screen that can only be left by quitting the app. Its presenter comes from a
 * subcomponent built on the activity component, and branding recolours the texts, icon and
 * background when provided.
 */
package com.belretec.floor.activities.rootedDeviceActivity

import android.os.Process
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.ActivityRootedDeviceBinding as RootedDeviceBinding
import app.ui.presenter.RootedDeviceModule
import app.ui.presenter.RootedDeviceView
import app.ui.presenter.ViewPresenter
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import kotlin.system.exitProcess

@StabilityInferred(parameters = 0)
class RootedDeviceActivity: BaseActivity(), RootedDeviceView {

    @Inject
    lateinit var presenter: ViewPresenter

    override fun getPresenter(): BaseView = presenter

    // <editor-fold desc="Activity properties">

    private lateinit var binding: RootedDeviceBinding

    // </editor-fold>

    // <editor-fold desc="Override methods">

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rooted_device)
        // The subtitle is the rooted_device_info resource formatted with the app_name string from
        // the imported SDK R class.
        binding.subtitleText.text = getString(R.string.rooted_device_info, getString(com.estimote.sdk.R.string.app_name))
    }

    /**
     * Back never returns to an earlier screen: finishAffinity closes this task's activities, then
     * the process is killed and exit is requested with status 0.
     */
    override fun onBackPressed() {
        finishAffinity()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * With null branding nothing is recoloured and the layout keeps its defaults.
     */
    override fun setupBranding(branding: Branding?) {
        if (null != branding) {
            ViewBranding.brandTextView(binding.subtitleText, branding)
            ViewBranding.brandTextView(binding.titleText, branding)
            ViewBranding.tintImage(binding.icon, branding.colorPrimaryForeground)
            ViewBranding.setViewBackgroundColor(binding.root, branding.colorMain)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        activityComponent?.let {
            // Injection happens only when the component is non-null and injectRootedDevice also
            // returns non-null; otherwise presenter stays uninitialised.
            it.injectRootedDevice(RootedDeviceModule(this))?.inject(this)
        }
    }

    override fun getLayoutId() = R.layout.activity_rooted_device

    override fun readArgumentsData() {
        // No data for readying
    }

    // </editor-fold>

}
