/*
 * Shows a QR code bitmap, supplied by the injected presenter through showQrCode, on a screen
 * forced to full brightness. CompanySettings arrive in the intent extras built by newArguments,
 * and the activity exposes their companyKey and userEmail to the presenter through the QrCodeView
 * properties. Branding, when present, colours the container, status bar and action bar.
 */
package com.belretec.floor.activities.userResultsQrCode

import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.branding.ViewBranding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import app.databinding.ToolbarMenuItemBinding
import javax.inject.Inject
import qrcode.QrCodeContract
import qrcode.QrCodeModule
import qrcode.QrCodeView

class UserResultsQrCodeActivity : BaseActivity(), QrCodeView {

    @Inject
    lateinit var presenter: QrCodeContract

    @Inject
    lateinit var webLocalizationService: TranslationService

    private lateinit var binding: ToolbarMenuItemBinding
    /**
     * Set only in readArgumentsData; reading companyKey or userEmail before that, or with no
     * extras, throws for an uninitialized lateinit.
     */
    lateinit var companySettings: CompanySettings
    private var branding: Branding? = null

    override val companyKey: String
        get() = companySettings.companyKey

    override val userEmail: String
        get() = companySettings.userEmail

    override fun getPresenter(): BaseView = presenter

    override fun getLayoutId(): Int =
        R.layout.activity_user_results_qr_code

    override fun initBindings() {
        // The cast throws ClassCastException if the layout's generated binding is not
        // ToolbarMenuItemBinding.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
        this.binding = binding as ToolbarMenuItemBinding
        // The activity itself is bound as the layout's menu item variable.
        binding.setMenuItem(this)
    }

    override fun readArgumentsData() {
        intent.extras?.let {
            // A missing key yields null, and the cast to the non-null type then throws.
            companySettings = it.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // QrCodeModule receives this activity, so it is the view the module provides.
        activityComponent.injectQrCode(QrCodeModule(this)).inject(this)
    }

    override fun setupBranding(branding: Branding?) {
        this.branding = branding
        // A null branding is still stored but leaves the default colours.
        branding?.let { branding ->
            binding.container.setBackgroundColor(branding.colorMain)
            ViewBranding.brandStatusBar(this, branding)
            ViewBranding.brandActionBar(supportActionBar, branding)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMaxScreenBrightness()
    }

    override fun showQrCode(bitmap: Bitmap) {
        binding.icon.setImageBitmap(bitmap)
    }

    private fun setMaxScreenBrightness() {
        // 1F is the top of the 0–1 brightness range; the attributes must be assigned back to the
        // window to take effect.
        val params = window.attributes
        params.screenBrightness = 1F
        window.attributes = params
    }

    companion object {

        private const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"

        @JvmStatic
        fun newArguments(companySettings: CompanySettings): Bundle =
            Bundle().apply {
                // The same key is read back in readArgumentsData.
                putSerializable(COMPANY_SETTINGS_KEY, companySettings)
            }
    }
}
