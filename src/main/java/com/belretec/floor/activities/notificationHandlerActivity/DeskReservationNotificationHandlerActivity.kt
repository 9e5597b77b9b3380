/*
 * Shows a branded full-screen progress layout while a desk-reservation notification is handled.
 * readArgumentsData takes the NotificationHandlerData from the launching intent, and the presenter
 * gets it through getHandlerData. Back presses are ignored while this screen is open. createBundle
 * writes the extras under the same key that readArgumentsData reads.
 */
package com.belretec.floor.activities.notificationHandlerActivity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import app.branding.ViewBranding
import app.databinding.ProgressTextBinding
import javax.inject.Inject

class DeskReservationNotificationHandlerActivity : BaseActivity(), NotificationHandlerView {

    @Inject lateinit var presenter: NotificationHandlerPresenter
    @Inject lateinit var navigationService: ActivityNavigator
    @Inject lateinit var webLocalizationService: TranslationService

    /**
     * Set only by readArgumentsData; reading it before then, or after a missing extra, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handlerData: NotificationHandlerData
    lateinit var binding: ProgressTextBinding

    override fun getHandlerData(): NotificationHandlerData = handlerData

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // Gives this activity to DeskReservationHandlerModule, then injects the fields marked
        // @Inject above.
        activityComponent.injectNotificationHandler(DeskReservationHandlerModule(this)).inject(this)
    }

    override fun initBindings() {
        // Must run before setupBranding, which styles views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_loading)
    }

    override fun setupBranding(branding: Branding?) {
        // With null branding, the layout keeps its default look.
        branding?.let {
            ViewBranding.brandProgressBar(binding.progressBar, it)
            ViewBranding.brandLayerBackground(binding.rootLayout, it)
            ViewBranding.brandTextView(binding.messageText, it)
            ViewBranding.brandTextView(binding.titleText, it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_notification_loading

    override fun getPresenter(): BaseView = presenter

    // Back navigation is blocked while the notification is being handled
    override fun onBackPressed() {
    }

    override fun readArgumentsData() {
        // When the extra is missing, the activity finishes and handlerData stays unset.
        intent.getParcelableExtra<NotificationHandlerData>("NOTIFICATION_DATA")?.let {
            handlerData = it
        } ?: finish()
    }

    companion object {
        /**
         * The "NOTIFICATION_DATA" key must match readArgumentsData; companySettings may be null.
         */
        fun createBundle(companySettings: CompanySettings?, data: NotificationHandlerData) = Bundle().apply {
            putParcelable("NOTIFICATION_DATA", data)
            putSerializable("COMPANY_SETTINGS_KEY", companySettings)
        }
    }
}
