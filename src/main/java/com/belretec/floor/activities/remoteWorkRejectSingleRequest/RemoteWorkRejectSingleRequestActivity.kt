/*
 * Shows one team remote-work request so it can be rejected with a comment. A caller builds the
 * launch Bundle with createArguments, and readArgumentsData unpacks it into fields and into the
 * injected presenter's request. initBindings then inflates the layout and binds this screen and
 * that request, setupBranding recolours the views, and closeScreen passes the typed comment to the
 * presenter. The presenter is a lateinit field, so it must be injected before readArgumentsData or
 * initBindings reads it.
 */
package com.belretec.floor.activities.remoteWorkRejectSingleRequest

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.TeamRemoteWorkRequestBinding
import app.remotework2.RemoteWorkRejectModule
import app.remotework2.RemoteWorkRejectScreen
import app.remotework2.RemoteWorkRejectView
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.utils.SpannableTextBuilder
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class RemoteWorkRejectSingleRequestActivity : BaseActivity(), RemoteWorkRejectScreen {

    @Inject
    lateinit var presenter: RemoteWorkRejectView

    private lateinit var binding: TeamRemoteWorkRequestBinding
    /**
     * Stays 0 when the launch extras lack OFFICE_ID_KEY.
     */
    private var officeId = 0

    private lateinit var userCompanyProfile: UserCompanyProfile
    private lateinit var companySettings: CompanySettings

    fun requirePresenter(): RemoteWorkRejectView = presenter

    override fun initBindings() {
        // binding is assigned only here, so setupBranding and closeScreen throw if they run before
        // this.
        binding = DataBindingUtil.setContentView<TeamRemoteWorkRequestBinding>(this, layoutId).also {
            it.setViewModel(this)
            it.setRequest(requirePresenter().request)
            // The time line is the localized label joined with the request's reason, so the
            // request must already be set on the presenter.
            val span = SpannableTextBuilder.createBoldSuffix(
                    requirePresenter().webLocalizationService.provide(R.string.view_98_text_3),
                    requirePresenter().request.reason)
            it.timeText.text = span
        }
    }

    override fun readArgumentsData() {
        intent?.extras?.let {
            setOfficeId(it.getInt("OFFICE_ID_KEY", 0))
            // These are non-null casts, so a missing key makes getSerializable return null and the
            // cast throws.
            companySettings = it.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
            userCompanyProfile = it.getSerializable("USER_COMPANY_PROFILE_KEY") as UserCompanyProfile

            val request = it.getParcelable<TeamRemoteWorkRequest>("TEAM_REMOTE_WORK_REQUEST_KEY")
            // finish() does not stop this block, so the progress flag below is still set when the
            // request is missing.
            if (request != null) {
                requirePresenter().request = request
            } else {
                finish()
            }

            // The flag defaults to false, so progress stays hidden unless the caller passed
            // isFromDetailsView as true.
            requirePresenter().setProgressVisible(intent.getBooleanExtra("IS_FROM_DETAILS_VIEW_KEY", false))
        } ?: finish()
    }

    fun setOfficeId(officeId: Int) {
        this.officeId = officeId
    }

    override fun setupBranding(branding: Branding?) {
        // A null branding leaves the layout's own colours in place.
        if (branding == null) {
            return
        }
        ViewBranding.setViewBackgroundColor(binding.root, branding.colorMain)

        ViewBranding.brandTextView(binding.locationText, branding)
        ViewBranding.brandTextView(binding.dateText, branding)
        ViewBranding.brandEditText(binding.commentInput, branding)
        ViewBranding.brandBackgroundView(binding.submitButton, branding)
        ViewBranding.brandTextView(binding.statusText, branding)
        ViewBranding.brandTextView(binding.notesText, branding)
        ViewBranding.tintImageViewFilter(binding.startIcon, branding.colorPrimaryBackground)
        ViewBranding.brandTextView(binding.titleText, branding)
        ViewBranding.brandTextView(binding.subtitleText, branding)
        ViewBranding.brandTextView(binding.timeText, branding)
        ViewBranding.brandImage(binding.endIcon, branding)
    }

    // The screen cannot work without its presenter, so it closes when injection fails
    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        activityComponent?.injectRemoteWorkReject(RemoteWorkRejectModule(this))?.inject(this)
                ?: finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_remote_work_single_reject_request

    override fun closeScreen() {
        // Reads userCompanyProfile, which is only set when the extras were present, and leaves
        // closing the screen to the presenter.
        requirePresenter().showMessage(binding.commentInput.text.toString(),
                userCompanyProfile.companyKey)
    }

    override fun getPresenter(): BaseView = requirePresenter()

    companion object {

        // The keys here must match the ones readArgumentsData reads, and the request goes in as a
        // Parcelable while the settings and profile go in as Serializable.
        @JvmStatic
        fun createArguments(officeId: Int,
                            companySettings: CompanySettings,
                            userCompanyProfile: UserCompanyProfile,
                            teamRequest: TeamRemoteWorkRequest,
                            isFromDetailsView: Boolean = false): Bundle {
            return Bundle().apply {
                putInt("OFFICE_ID_KEY", officeId)
                putSerializable("COMPANY_SETTINGS_KEY", companySettings)
                putSerializable("USER_COMPANY_PROFILE_KEY", userCompanyProfile)
                putParcelable("TEAM_REMOTE_WORK_REQUEST_KEY", teamRequest)
                putBoolean("IS_FROM_DETAILS_VIEW_KEY", isFromDetailsView)
            }
        }
    }
}
