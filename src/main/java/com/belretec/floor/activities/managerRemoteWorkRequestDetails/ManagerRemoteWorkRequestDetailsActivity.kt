/*
 * Shows a single TeamRemoteWorkRequest with approve and reject actions. The arguments come in the
 * intent extras written by getInstanceBundle. readArgumentsData unpacks them, initBindings binds
 * the request to the layout, and setupBranding colours the views and then tints the status text.
 * Button taps go through the view interface to the injected RemoteWorkRequestDetailsPresenter,
 * which makes the network call or opens another screen. If the arguments are missing or injection
 * fails, the activity closes.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.ManagerRemoteWorkRequestDetailsBinding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.enums.getStatusColor
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.utils.SpannableTextBuilder
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class ManagerRemoteWorkRequestDetailsActivity : BaseActivity(), ManagerRemoteWorkRequestDetailsView {

    /**
     * Office id read from the extras; it stays 0 when the extra is absent, and it is passed on to
     * the reject screen.
     */
    override var officeId = 0

    override lateinit var companySettings: CompanySettings
        private set

    private lateinit var userCompanyProfile: UserCompanyProfile

    @Inject
    lateinit var presenter: RemoteWorkRequestDetailsPresenter

    /**
     * Set only by readArgumentsData, and only when the parcelable extra exists; every method that
     * uses it checks isInitialized first, except initBindings.
     */
    private lateinit var selectedRemoteWorkRequest: TeamRemoteWorkRequest

    private lateinit var binding: ManagerRemoteWorkRequestDetailsBinding

    override val companyKey: String
        get() = companySettings.companyKey

    /**
     * Colours the date text with the colour getStatusColor picks for the request's status, and
     * does nothing when no request was read.
     */
    private fun styleStatusText() {
        if (!::selectedRemoteWorkRequest.isInitialized) return
        val statusColor = getStatusColor(selectedRemoteWorkRequest.status)
        ViewBranding.tintText(binding.dateText, statusColor)
    }

    /**
     * Reads selectedRemoteWorkRequest with no guard, so it depends on readArgumentsData having set
     * it first. The duration text shows the localized label with the request's reason added as a
     * bold suffix.
     */
    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setHandler(presenter.webLocalizationService)
        binding.setRequest(selectedRemoteWorkRequest)
        binding.setViewModel(this)

        binding.durationText.text = SpannableTextBuilder.createBoldSuffix(
            presenter.webLocalizationService.provide(R.string.view_99_text_3),
            selectedRemoteWorkRequest.reason
        )
    }

    override fun onAcceptClicked() {
        if (!::selectedRemoteWorkRequest.isInitialized) return
        // Accept uses the company key from the user's profile, not the companyKey property that
        // companySettings backs.
        presenter.acceptRequest(userCompanyProfile.companyKey, selectedRemoteWorkRequest)
    }

    override fun onRejectClicked() {
        if (!::selectedRemoteWorkRequest.isInitialized) return
        presenter.rejectRequest(selectedRemoteWorkRequest, officeId, companySettings, userCompanyProfile)
    }

    override fun readArgumentsData() {
        val extras = intent?.extras
        if (extras != null) {
            // Get values from arguments
            officeId = extras.getInt(OFFICE_ID_KEY, 0)
            companySettings = extras.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
            userCompanyProfile = extras.getSerializable(USER_COMPANY_PROFILE_KEY) as UserCompanyProfile
            val parcelable = extras.getParcelable<TeamRemoteWorkRequest>(REMOTE_WORK_REQUEST_KEY)
            if (parcelable != null) {
                selectedRemoteWorkRequest = parcelable
            } else {
                // A missing request closes the screen, although officeId and both settings objects
                // above have already been assigned.
                finish()
            }
        } else {
            // If args are empty - close activity
            finish()
        }
    }

    override fun setupBranding(branding: Branding?) {
        // Do branding
        branding ?: return

        binding.apply {
            root.setBackgroundColor(branding.colorMain)

            ViewBranding.brandTextView(typeText, branding)
            ViewBranding.brandTextView(detailsText, branding)
            ViewBranding.tintImageViewFilter(avatarImage, branding.colorPrimaryBackground)
            ViewBranding.brandTextView(durationText, branding)
            ViewBranding.brandView(cancelButton, branding)
            ViewBranding.brandOutlinedView(approveButton, branding)
            ViewBranding.brandOutlinedView(rejectButton, branding)
            ViewBranding.brandImage(iconImage, branding)
            ViewBranding.brandTextView(reasonText, branding)
            ViewBranding.brandTextView(nameText, branding)
        }

        // The status tint is applied after branding, and it returns early when no request was
        // read.
        styleStatusText()
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        // True only when a subcomponent was passed in and injection returned the activity;
        // otherwise no presenter exists and the activity finishes.
        val componentCreated = activityComponent
                ?.injectManagerRemoteWorkRequestDetails(RemoteWorkRequestDetailsModule(this))
                ?.inject(this) != null

        if (componentCreated.not()) {
            finish()
        }
    }

    override fun getPresenter(): BaseView {
        return presenter
    }

    override fun getLayoutId(): Int = R.layout.activity_team_remote_work_request_details

    companion object {

        /**
         * Extra keys shared by getInstanceBundle and readArgumentsData; both must use the same
         * names for the arguments to arrive intact.
         */
        const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
        const val REMOTE_WORK_REQUEST_KEY = "REMOTE_WORK_REQUEST_KEY"
        const val USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY"


        /**
         * Settings and profile are stored as Serializable and the request as Parcelable, matching
         * how readArgumentsData reads them back.
         */
        @JvmStatic
        fun getInstanceBundle(
            officeId: Int,
            companySettings: CompanySettings,
            userCompanyProfile: UserCompanyProfile,
            remoteWorkRequest: TeamRemoteWorkRequest
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(OFFICE_ID_KEY, officeId)
            bundle.putSerializable(COMPANY_SETTINGS_KEY, companySettings)
            bundle.putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile)
            bundle.putParcelable(REMOTE_WORK_REQUEST_KEY, remoteWorkRequest)
            return bundle
        }
    }
}
