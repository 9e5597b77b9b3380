/*
 * Shows a team's remote work requests and team limits, switched by a three-entry dropdown. The
 * office id, company settings and user profile are read from the arguments in onCreate, which then
 * has the view model load requests and observe limits. onCreateView binds the layout and observes
 * view model state, which drives the loading dialog and the request list. Checked items live in
 * the view model: accept goes through it directly, while reject and item clicks open activities
 * through startForResult, whose OK result clears the selection and reloads.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import branding.brandFilledView
import branding.brandTextView
import branding.brandView
import branding.tintDrawable
import branding.tintViewBackgroundList
import app.databinding.TeamRemoteWorkBinding
import com.belretec.floor.activities.base.BaseViewModelFragment
import com.belretec.floor.activities.base.BaseViewState
import com.belretec.floor.activities.base.FragmentSubcomponent
import com.belretec.floor.activities.base.InfoState
import com.belretec.floor.activities.base.ItemCheckListener
import com.belretec.floor.activities.base.ItemClickListener
import com.belretec.floor.activities.base.LoadingState
import com.belretec.floor.activities.base.SuccessResult
import com.belretec.floor.activities.base.SuccessState
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsActivity
import com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter.BrandedDropdownAdapter
import com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter.TeamLimitsAdapter
import com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter.TeamRemoteWorkRequestAdapter
import com.belretec.floor.activities.remoteWorkRejectRequest.RemoteWorkRejectRequestActivity
import com.belretec.floor.activities.remoteWorkRejectSingleRequest.RemoteWorkRejectSingleRequestActivity
import com.belretec.floor.dialogs.LoadingDialog
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.services.ActivityNavigator
import com.belretec.officeapp.belretec.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class TeamRemoteWorkFragment : BaseViewModelFragment<TeamRemoteWorkViewModel>(),
    ItemCheckListener<TeamRemoteWorkRequest>, ItemClickListener<TeamRemoteWorkRequest> {
    companion object {
        private const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        private const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
        private const val USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY"

        /**
         * Packs the three values under the same keys that onCreate reads back, the two models
         * through getSerializable, so renaming a key here must be matched there.
         */
        fun create(officeId: Int, companySettings: CompanySettings, userCompanyProfile: UserCompanyProfile) =
            TeamRemoteWorkFragment().apply {
                arguments = bundleOf(
                    OFFICE_ID_KEY to officeId, COMPANY_SETTINGS_KEY to companySettings,
                    USER_COMPANY_PROFILE_KEY to userCompanyProfile
                )
            }
    }

    /**
     * Throws IllegalStateException if read before setupLateinits assigns it, so it is only usable
     * after onCreate has run with valid arguments.
     */
    private var officeId by Delegates.notNull<Int>()
    private lateinit var companySettings: CompanySettings
    private lateinit var userCompanyProfile: UserCompanyProfile
    private lateinit var binding: TeamRemoteWorkBinding
    /**
     * Built on first access rather than at construction, because it needs branding and the view
     * model; the fragment itself is passed twice.
     */
    private val adapter by lazy {
        TeamRemoteWorkRequestAdapter(branding, viewModel.getLocalizationService(), this@TeamRemoteWorkFragment, this)
    }
    private val userLimitAdapter by lazy { TeamLimitsAdapter(branding) }
    /**
     * Back press is blocked, so the dialog only closes when a state change in onStateChanged or
     * setAdapterData dismisses it.
     */
    private val loadingDialog = LoadingDialog().apply { setBackBlocked(true) }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Any child screen returning RESULT_OK clears the selection
     * and reloads; other result codes leave the list as is.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.clearSelectedItems()
            viewModel.loadData(companySettings.companyKey)
        }
    }

    @Inject
    lateinit var navigationService: ActivityNavigator

    /**
     * Depends on onCreate having set userCompanyProfile. Observers use viewLifecycleOwner, so they
     * stop when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TeamRemoteWorkBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this@TeamRemoteWorkFragment)
        binding.setProfile(userCompanyProfile)
        binding.subtitleText.text = getLimitValidityPeriod()
        setupObservers()
        return binding.root
    }

    /**
     * Formats the last day of the current month, taken from getActualMaximum; for any day in a
     * 30-day month the day part becomes 30, and leap years are handled by Calendar.
     */
    private fun getLimitValidityPeriod(): String {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = Calendar.getInstance().time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return sdf.format(calendar.time)
    }

    override fun setupDependencies(component: FragmentSubcomponent) {
        component.injectTeamRemoteWork(this@TeamRemoteWorkFragment)
    }

    /**
     * Adapters are attached only once the view exists; the dropdown is built here as well.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupSpinnerAdapter()
    }

    /**
     * setupLateinits must run before loadData and observeTeamLimits, since both read the lateinit
     * userCompanyProfile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val companySettings = args.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings?
            val userCompanyProfile = args.getSerializable(USER_COMPANY_PROFILE_KEY) as UserCompanyProfile?
            val officeId = args.getInt(OFFICE_ID_KEY)
            setupLateinits(companySettings, userCompanyProfile, officeId)
        } ?: activity?.onBackPressed()
        viewModel.loadData(userCompanyProfile.companyKey)
        viewModel.observeTeamLimits(userCompanyProfile.companyKey)
    }

    // Returns null when the arguments are missing and no activity is attached to go back from
    private fun setupLateinits(
        companySettings: CompanySettings?,
        userCompanyProfile: UserCompanyProfile?,
        officeId: Int
    ) = if (companySettings != null && userCompanyProfile != null) {
        this@TeamRemoteWorkFragment.companySettings = companySettings
        this@TeamRemoteWorkFragment.userCompanyProfile = userCompanyProfile
        this@TeamRemoteWorkFragment.officeId = officeId
    } else activity?.onBackPressed()

    override fun onDestroy() {
        // The search bar is disposed before the base class tears down.
        binding.searchBar.dispose()
        super.onDestroy()
    }

    private fun setupAdapter() {
        binding.teamRequestsRv.adapter = adapter
        binding.teamList.adapter = userLimitAdapter
    }

    /**
     * A null userLimits value would throw at the non-null assertion.
     */
    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
        viewModel.userLimits.observe(viewLifecycleOwner) {
            userLimitAdapter.setData(it!!)
        }
    }

    /**
     * The three labels map to filter positions 0, 1 and 2, which is why the click handler compares
     * raw positions. When branding is null, no adapter, initial text or click listener is set.
     */
    private fun setupSpinnerAdapter() {
        val data = mutableListOf(
            viewModel.getTranslation(R.string.view_94_text_20),
            viewModel.getTranslation(R.string.view_94_text_21),
            viewModel.getTranslation(R.string.view_94_text_24)
        )
        branding?.let { branding ->
            val dropdownAdapter = BrandedDropdownAdapter(
                requireContext(),
                R.layout.dropdown_item,
                data,
                branding
            )
            binding.inputField.setAdapter(dropdownAdapter)
            // Passing false shows the first label without triggering the dropdown's filtering.
            binding.inputField.setText(data.first(), false)
            binding.inputField.setOnItemClickListener { _, _, position, _ ->
                setupBtnState(position)
                // Stored in the view model after the button group is updated, so the button state
                // depends only on the position clicked.
                viewModel.currentFilter = position
                // The last filter shows the team limits instead of the request list
                if (position == 2) {
                    binding.limitsGroup.visibility = View.VISIBLE
                    binding.teamRequestsRv.visibility = View.GONE
                } else {
                    binding.limitsGroup.visibility = View.GONE
                    binding.teamRequestsRv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Accept and reject are offered only for the first filter; positions 1 and 2 hide them.
     */
    private fun setupBtnState(position: Int) {
        binding.btnGroup.visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    fun onAcceptClicked() {
        viewModel.acceptRequests(userCompanyProfile.companyKey)
    }

    /**
     * Two or more selected items open the bulk reject screen, exactly one opens the single reject
     * screen, and none does nothing.
     */
    fun onRejectClicked() {
        val items = viewModel.getSelectedItems()
        if (items.size > 1) navigateToBulkRejectActivity(items)
        else if (items.size == 1) navigateToSingleRejectActivity(items.first())
    }

    /**
     * Launched through startForResult, so an OK result from the reject screen clears the selection
     * and reloads the list.
     */
    private fun navigateToBulkRejectActivity(items: List<TeamRemoteWorkRequest>) {
        val intent = navigationService.createIntent(
            RemoteWorkRejectRequestActivity::class.java,
            RemoteWorkRejectRequestActivity.createArguments(officeId, companySettings, userCompanyProfile, items)
        )
        startForResult.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()))
    }

    /**
     * Like the bulk path, but passes the single item; an OK result triggers the same refresh.
     */
    private fun navigateToSingleRejectActivity(item: TeamRemoteWorkRequest) {
        val intent = navigationService.createIntent(
            RemoteWorkRejectSingleRequestActivity::class.java,
            RemoteWorkRejectSingleRequestActivity.createArguments(
                officeId,
                companySettings,
                userCompanyProfile,
                item
            )
        )
        startForResult.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()))
    }

    /**
     * Both success kinds feed the list and dismiss the dialog; InfoState swaps the dialog for a
     * success statement; LoadingState shows the dialog; any other state only dismisses it.
     */
    internal fun onStateChanged(state: BaseViewState<List<TeamRemoteWorkRequest>>) = when (state) {
        is SuccessState -> setAdapterData(state.result)
        is SuccessResult -> setAdapterData(state.result)
        is InfoState -> {
            loadingDialog.dismiss()
            showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, state.message)
        }
        is LoadingState -> showDialog(loadingDialog)
        else -> loadingDialog.dismiss()
    }

    /**
     * The dialog is dismissed even when data is null, in which case the list keeps its previous
     * items.
     */
    private fun setAdapterData(data: List<TeamRemoteWorkRequest>?) {
        loadingDialog.dismiss()
        data?.let { adapter.updateItems(it) }
    }

    override fun setupBranding(branding: Branding) {
        binding.root.tintViewBackgroundList(branding.colorMain)
        binding.inputLayout.tintViewBackgroundList(branding.colorSelectedBackground)
        binding.inputField.tintViewBackgroundList(branding.colorSelectedBackground)
        // A ColorStateList with one empty state set matches every state, so the end icon always
        // takes colorSelectedForeground.
        binding.inputLayout.setEndIconTintList(ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(branding.colorSelectedForeground)
        ))
        binding.secondaryButton.brandView(branding)
        binding.primaryButton.brandFilledView(branding)
        loadingDialog.setBranding(branding)
        binding.titleText.brandTextView(branding)
        binding.subtitleText.brandTextView(branding)
        binding.inputField.dropDownBackground.tintDrawable(branding.colorMain)
        // The search bar is wired to the limits adapter, so searching applies to the team limits
        // list, not to the requests.
        binding.searchBar.init(branding, viewModel.getTranslation(R.string.view_94_text_27), userLimitAdapter, true)
    }

    /**
     * Opens the request details screen; an OK result on return clears the selection and reloads
     * through startForResult.
     */
    override fun onItemClicked(item: TeamRemoteWorkRequest) {
        val intent = navigationService.createIntent(
            ManagerRemoteWorkRequestDetailsActivity::class.java,
            ManagerRemoteWorkRequestDetailsActivity.getInstanceBundle(
                officeId,
                companySettings,
                userCompanyProfile,
                item
            )
        )
        startForResult.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()))
    }

    /**
     * The view model keeps the checked set that getSelectedItems returns in onRejectClicked.
     */
    override fun onItemCheckedChange(item: TeamRemoteWorkRequest, isChecked: Boolean) =
        viewModel.setCheckedItem(item, isChecked)
}
