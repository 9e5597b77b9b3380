/*
 * Shows team remote work requests passed in the intent, lets the user tick requests and type a
 * reason, and sends the ticked ids, the reason and the company key to the presenter.
 * createArguments writes the arguments and readArgumentsData reads them back under the same four
 * keys. The requests are stored on the presenter and later handed to a new adapter in
 * onActivityCreated. The presenter also supplies the branding and localization service that the
 * adapter uses.
 */
package com.belretec.floor.activities.remoteWorkRejectRequest

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.branding.ViewBranding.brandBackgroundView
import app.branding.ViewBranding.brandEditText
import app.branding.ViewBranding.brandTextView
import app.branding.ViewBranding.setViewBackgroundColor
import app.databinding.FormListBinding
import app.injection.RemoteWorkRejectActivityView
import app.injection.RemoteWorkRejectModule
import app.injection.RemoteWorkRejectView
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class RemoteWorkRejectRequestActivity : BaseActivity(), RemoteWorkRejectActivityView {
    @Inject
    lateinit var presenter: RemoteWorkRejectView
    /**
     * Read from the extras, and 0 when the key is absent.
     */
    var officeId: Int = 0
    private lateinit var binding: FormListBinding
    private lateinit var userCompanyProfile: UserCompanyProfile
    private lateinit var companySettings: CompanySettings
    private lateinit var adapter: RemoteWorkRejectAdapter

    /**
     * Builds a new adapter on each call and attaches it before setItems, so every request that is
     * not accepted shows pre-ticked.
     */
    private fun setupAdapter(requests: List<TeamRemoteWorkRequest>) {
        adapter = RemoteWorkRejectAdapter(
            requirePresenter().branding,
            requirePresenter().webLocalizationService
        )
        binding.listView.adapter = adapter
        adapter.setItems(requests)
    }

    override fun showRejectFailure() {
        // Does nothing until setupAdapter has run or while no request is ticked, so the presenter
        // is never asked to reject an empty set.
        if (::adapter.isInitialized && adapter.getSelectedItems().any()) {
            val selectedRequests = adapter.getSelectedItems()
            val rejectReason = binding.inputText.text.toString()
            val companyKey = userCompanyProfile.companyKey
            // The reason is whatever text is in the input field, which may be empty.
            requirePresenter().rejectRequests(selectedRequests, rejectReason, companyKey)
        }
    }

    fun requirePresenter(): RemoteWorkRejectView = presenter

    override fun getPresenter(): BaseView {
        return requirePresenter()
    }

    override fun initBindings() {
        // Inflates the layout from getLayoutId and binds this activity as the view model for the
        // layout's expressions.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setViewModel(this)
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        setupAdapter(presenter.selectedRequests)
    }

    override fun readArgumentsData() {
        val extras = intent?.extras
        if (extras != null) {
            officeId = extras.getInt("OFFICE_ID_KEY", 0)
            // A missing entry makes these casts to non-null types throw, so callers must supply
            // both objects, as createArguments does.
            companySettings = extras.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
            userCompanyProfile = extras.getSerializable("USER_COMPANY_PROFILE_KEY") as UserCompanyProfile
            val selectedRequests =
                extras.getParcelableArrayList<TeamRemoteWorkRequest>("TEAM_REMOTE_WORK_REQUESTS_KEY")
            // Writing to presenter needs setupDependencies to have injected it, because reading an
            // unset lateinit throws; a missing list becomes an empty one.
            presenter.selectedRequests = selectedRequests ?: emptyList()
        } else {
            // Without extras the screen closes instead of running with the profile and settings
            // never set.
            finish()
        }
    }

    override fun setupBranding(branding: Branding?) {
        // A null branding leaves the layout's own colours.
        if (branding == null) {
            return
        }

        run {
            setViewBackgroundColor(binding.root, branding.colorMain)
        }

        // Container
        binding.root.setBackgroundColor(branding.colorMain)

        run {
            // Labels
            brandTextView(binding.countText, branding)
            brandTextView(binding.titleText, branding)

            // Input field
            brandEditText(binding.inputText, branding)

            // Button
            brandBackgroundView(binding.submitButton, branding)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
        // When no component is passed, the ?. chain yields null and the activity finishes instead
        // of running without a presenter.
        activityComponent?.injectRemoteWorkRejectInjection(RemoteWorkRejectModule(this))?.inject(this)
            ?: finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_remote_work_reject_request
    }

    companion object {
        @JvmStatic
        fun createArguments(
            officeId: Int,
            companySettings: CompanySettings,
            userCompanyProfile: UserCompanyProfile,
            teamRequests: List<TeamRemoteWorkRequest>
        ): Bundle {
            val args = Bundle()
            args.putInt("OFFICE_ID_KEY", officeId)
            args.putSerializable("COMPANY_SETTINGS_KEY", companySettings)
            args.putSerializable("USER_COMPANY_PROFILE_KEY", userCompanyProfile)
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            args.putParcelableArrayList("TEAM_REMOTE_WORK_REQUESTS_KEY", ArrayList(teamRequests))
            return args
        }
    }
}
