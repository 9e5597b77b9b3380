/*
 * Shows the current user's remote work requests in a list and opens screens for making a new
 * request or viewing one. onCreate reads the office id, company settings and profile from the
 * arguments that newInstance writes, then asks the view model to load data. onCreateView binds the
 * layout and observes the view model's state, pushing each successful list into the adapter. Both
 * launched screens report back through startForResult, and an OK result reloads the list. The
 * fields set in onCreate must be in place before onCreateView and the click handlers read them.
 */
package com.belretec.floor.activities.remoteWork.myRemoteWork

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import branding.brandBackgroundView
import branding.brandImage
import branding.brandTextView
import branding.setViewBackgroundColor
import branding.tintImageViewFilter
import app.databinding.MyRemoteWorkBinding
import activity.intentresult.IntentResultContract
import com.belretec.floor.activities.base.BaseViewModelFragment
import com.belretec.floor.activities.base.BaseViewState
import com.belretec.floor.activities.base.FragmentSubcomponent
import com.belretec.floor.activities.base.ItemClickListener
import com.belretec.floor.activities.base.SuccessState
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkActivity
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.services.ActivityNavigator
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import kotlin.properties.Delegates
import remotework.RemoteWorkAdapter

class MyRemoteWorkFragment : BaseViewModelFragment<RemoteWorkViewModel>(),
    ItemClickListener<RemoteWorkRequest> {

    /**
     * Created on first access, which happens in onViewCreated or onStateChanged; the fragment
     * itself is passed as the item click listener.
     */
    private val adapter by lazy {
        RemoteWorkAdapter(branding, viewModel.getLocalizationService(), this)
    }
    /**
     * Delegates.notNull throws if this is read before setupLateinits assigns it.
     */
    private var officeId: Int by Delegates.notNull()
    private lateinit var companySettings: CompanySettings
    private lateinit var userCompanyProfile: UserCompanyProfile

    @Inject
    lateinit var navigationService: ActivityNavigator

    /**
     * Evaluated on every read, so it needs companySettings to be initialized and always reflects
     * the current feature list.
     */
    private val canRequestOverLimit
        get() = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableAbilityToSubmitApplicationsOverTheLimit,
            companySettings.companyFeatures
        )

    private lateinit var binding: MyRemoteWorkBinding

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the activity result API requires; RESULT_OK from either launched screen reloads the list by
     * the settings' companyKey.
     */
    private val startForResult = registerForActivityResult(IntentResultContract()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.loadData(companySettings.companyKey)
        }
    }

    /**
     * Replaces the button label only when no limit is left and over-limit requests are enabled,
     * e.g. limitLeft 0 with the feature on; in every other case the layout's own text stays.
     */
    private fun setButtonText() {
        if (::userCompanyProfile.isInitialized) {
            if (userCompanyProfile.remoteWorkLimit.limitLeft <= 0 && canRequestOverLimit) binding.actionButton.text =
                viewModel.getTranslation(R.string.view_94_text_30)
        }
    }

    // Returns null when the arguments are incomplete and the screen is being closed
    private fun setupLateinits(
        companySettings: CompanySettings?,
        userCompanyProfile: UserCompanyProfile?,
        officeId: Int
    ): Unit? = if (companySettings != null && userCompanyProfile != null) {
        this.companySettings = companySettings
        this.userCompanyProfile = userCompanyProfile
        this.officeId = officeId
        Unit
    } else activity?.onBackPressed()

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and a recreated
        // view does not get a second observer.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.observeCompanyProfile(userCompanyProfile)
    }

    /**
     * Only a SuccessState with a non-null result updates the list; other states and null results
     * leave the current list shown.
     */
    private fun onStateChanged(state: BaseViewState<List<RemoteWorkRequest>>) {
        when (state) {
            is SuccessState -> state.result?.let { adapter.submitList(it) }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are missing, run yields null and the elvis closes the screen through the
        // activity's back handling.
        arguments?.run {
            setupLateinits(
                getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings?,
                getSerializable("USER_COMPANY_PROFILE_KEY") as UserCompanyProfile?,
                getInt("OFFICE_ID_KEY", 0)
            )
        } ?: activity?.onBackPressed()
        // A null companyKey returns early and skips the initial load.
        viewModel.loadData(userCompanyProfile.companyKey ?: return)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's binding expressions get the view model, the fragment and the profile, and
        // viewLifecycleOwner makes bound LiveData follow the view's lifecycle.
        binding = MyRemoteWorkBinding.inflate(inflater).apply {
            setViewModel(this@MyRemoteWorkFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@MyRemoteWorkFragment)
            setUserProfile(userCompanyProfile)
        }
        setupObservers()
        // Must come after inflation because it writes to binding.actionButton.
        setButtonText()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the adapter here is what first creates it.
        binding.itemsList.adapter = adapter
    }

    /**
     * Passes limitLeft and the company features to the view model; when it reports the request as
     * blocked, a failure dialog is shown instead of opening the request screen.
     */
    fun onNewRemoteButtonRequestClicked() {
        val remoteWorkLimits = userCompanyProfile.remoteWorkLimit.limitLeft
        if (viewModel.isRemoteWorkBlocked(remoteWorkLimits, companySettings.companyFeatures)) {
            showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                viewModel.getTranslation(R.string.view_94_text_18)
            )
        } else {
            // Launched through startForResult so a successful submission reloads the list.
            startForResult.launch(
                navigationService.createIntent(
                    RequestRemoteWorkActivity::class.java,
                    RequestRemoteWorkActivity.getInstanceBundle(
                        officeId,
                        companySettings,
                        userCompanyProfile
                    )
                ),
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            )
        }
    }

    /**
     * Reads binding, so it relies on onCreateView having run first.
     */
    override fun setupBranding(branding: Branding) {
        binding.root.setViewBackgroundColor(branding.colorMain)
        binding.dateText.brandTextView(branding)
        binding.statusText.brandTextView(branding)
        binding.footerText.brandTextView(branding)
        binding.footerLinkText.brandTextView(branding)
        binding.timeText.brandTextView(branding)
        binding.locationText.brandTextView(branding)
        binding.titleText.brandTextView(branding)
        binding.subtitleText.brandTextView(branding)
        binding.iconImage.brandImage(branding)
        binding.avatarImage.tintImageViewFilter(branding.colorPrimaryBackground)
        binding.actionButton.brandBackgroundView(branding)
    }

    override fun setupDependencies(component: FragmentSubcomponent) {
        component.injectMyRemoteWork(this)
    }

    /**
     * Opens the details screen for the tapped request with the same office, settings and profile;
     * an OK result from there also reloads the list.
     */
    override fun onItemClicked(item: RemoteWorkRequest) {
        startForResult.launch(
            navigationService.createIntent(
                RemoteWorkRequestDetailsActivity::class.java,
                RemoteWorkRequestDetailsActivity.getInstanceBundle(
                    officeId,
                    companySettings,
                    userCompanyProfile,
                    item
                )
            ),
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        )
    }

    companion object {

        /**
         * Stores the values under the same keys onCreate reads back, with settings and profile
         * read there via getSerializable.
         */
        fun newInstance(
            officeId: Int,
            companySettings: CompanySettings,
            userCompanyProfile: UserCompanyProfile
        ) = MyRemoteWorkFragment().apply {
            arguments = bundleOf(
                "OFFICE_ID_KEY" to officeId,
                "COMPANY_SETTINGS_KEY" to companySettings,
                "USER_COMPANY_PROFILE_KEY" to userCompanyProfile
            )
        }
    }
}
