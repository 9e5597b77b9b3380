/*
 * Shows one remote work request on a details screen and passes delete, edit and new actions to an
 * injected presenter. A caller builds the extras with getInstanceBundle. readArgumentsData unpacks
 * them into the office id, company settings, user profile and selected request, and closes the
 * screen if the extras or the request are missing. initBindings then binds the request, the
 * localization service and the activity itself to the layout. setupBranding recolours the bound
 * views, so the binding must exist before branding runs.
 */
package com.belretec.floor.activities.remoteWorkRequestDetails

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.enums.getStatusColor
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.utils.SpannableTextBuilder
import com.belretec.officeapp.belretec.R
import app.databinding.ActivityRemoteWorkRequestDetailsBinding
import javax.inject.Inject

class RemoteWorkRequestDetailsActivity : BaseActivity(), RemoteWorkRequestDetailsView {

    companion object {

        const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
        const val USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY"
        const val REMOTE_WORK_REQUEST_KEY = "REMOTE_WORK_REQUEST_KEY"

        /**
         * Keys must match the ones read in readArgumentsData. Settings and profile are stored as
         * Serializable and the request as Parcelable, so each type must implement that interface.
         */
        @JvmStatic
        fun getInstanceBundle(
            officeId: Int,
            companySettings: CompanySettings,
            userCompanyProfile: UserCompanyProfile,
            remoteWorkRequest: RemoteWorkRequest
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(OFFICE_ID_KEY, officeId)
            bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings)
            bundle.putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile)
            bundle.putParcelable(REMOTE_WORK_REQUEST_KEY, remoteWorkRequest)
            return bundle
        }
    }

    /**
     * The getter is renamed because a plain presenter property would compile to getPresenter(),
     * which clashes on the JVM with the override below that returns BaseView.
     */
    @Inject
    @get:JvmName("getRemoteWorkRequestDetailsPresenter")
    lateinit var presenter: RemoteWorkRequestDetailsPresenter

    /**
     * This works because RemoteWorkRequestDetailsPresenter extends BaseView.
     */
    override fun getPresenter(): BaseView = presenter

    override fun getLayoutId(): Int = R.layout.activity_remote_work_request_details

    private lateinit var binding: ActivityRemoteWorkRequestDetailsBinding

    /**
     * Stays 0 when the extras carry no office id, which matches the getInt default.
     */
    var officeId: Int = 0
    lateinit var companySettings: CompanySettings
        private set
    private lateinit var userCompanyProfile: UserCompanyProfile
    private lateinit var selectedRemoteWorkRequest: RemoteWorkRequest

    /**
     * Throws if read before readArgumentsData has set companySettings.
     */
    val companyKey: String get() = companySettings.companyKey

    override fun initBindings() {
        // Requires selectedRemoteWorkRequest to be set already, because reading it while
        // uninitialized throws.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setRemoteWorkService(presenter.webLocalizationService)
        binding.setRemoteWorkRequest(selectedRemoteWorkRequest)
        binding.setViewModel(this)

        // Combines the localized label with the request's reason through SpannableTextBuilder.
        binding.statusText.text =
            SpannableTextBuilder.createBoldSuffix(
                presenter.webLocalizationService.provide(R.string.view_96_text_9),
                selectedRemoteWorkRequest.reason
            )

        // Combines the second localized label with the request's rejection reason in the same way.
        binding.reasonText.text =
            SpannableTextBuilder.createBoldSuffix(
                presenter.webLocalizationService.provide(R.string.view_96_text_10),
                selectedRemoteWorkRequest.rejectionReason
            )
    }

    override fun onDeleteClicked() {
        presenter.deleteRemoteWorkRequest(selectedRemoteWorkRequest)
    }

    override fun onEditClicked() {
        presenter.editRemoteWorkRequest(userCompanyProfile, companySettings, officeId, selectedRemoteWorkRequest)
    }

    override fun onNewClicked() {
        presenter.createRemoteWorkRequest(userCompanyProfile, companySettings, officeId, selectedRemoteWorkRequest)
    }

    override fun readArgumentsData() {
        val data = intent?.extras

        // Without extras nothing can be read, so the screen closes and the return keeps the casts
        // below from running on null.
        if (data == null) {
            finish()
            return
        }

        officeId = data.getInt(OFFICE_ID_KEY, 0)
        // These casts throw if a key is missing or holds another type, so callers must build the
        // extras with getInstanceBundle.
        companySettings = data.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
        userCompanyProfile = data.getSerializable(USER_COMPANY_PROFILE_KEY) as UserCompanyProfile

        // finish() only schedules closing, so on a missing request the method still returns and
        // selectedRemoteWorkRequest stays uninitialized.
        val remoteWorkRequest: RemoteWorkRequest? = data.getParcelable(REMOTE_WORK_REQUEST_KEY)
        if (remoteWorkRequest != null) {
            selectedRemoteWorkRequest = remoteWorkRequest
        } else {
            finish()
        }
    }

    override fun setupBranding(branding: Branding?) {
        // With no branding, every view keeps its layout colours.
        if (branding == null) return

        binding.root.setBackgroundColor(branding.colorMain)

        ViewBranding.brandTextView(binding.dateText, branding)
        ViewBranding.brandTextView(binding.durationText, branding)

        ViewBranding.tintImageViewFilter(binding.statusIcon, branding.colorPrimaryBackground)

        // Decline and cancel get the filled brand style, and accept gets the outlined one.
        ViewBranding.brandView(binding.declineButton, branding)
        ViewBranding.brandOutlinedView(binding.acceptButton, branding)
        ViewBranding.brandView(binding.cancelButton, branding)

        ViewBranding.brandTextView(binding.statusText, branding)
        ViewBranding.brandTextView(binding.reasonText, branding)

        // Guarded because readArgumentsData can finish the screen without setting the request.
        // When it is set, the title colour follows the request's status.
        if (this::selectedRemoteWorkRequest.isInitialized) {
            ViewBranding.tintText(binding.titleText, getStatusColor(selectedRemoteWorkRequest.status))
        }

        ViewBranding.brandImage(binding.avatarImage, branding)
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        // Without a component the screen cannot be injected, so it is closed.
        val remoteWorkRequestDetailsSubcomponent =
            activityComponent?.injectRemoteWorkRequestDetails(RemoteWorkRequestDetailsModule(this))
        // inject returns the activity and is never null, so finish runs only when no subcomponent
        // was created.
        remoteWorkRequestDetailsSubcomponent?.inject(this) ?: finish()
    }
}
