/*
 * Lists a user's events for one office and opens the details screen with a decrypted test result
 * when a row's fetch action is clicked. newInstance packs the office id and company settings into
 * the arguments, and onCreate reads them back. onResume and pull-to-refresh ask the view model to
 * load events. The view model's state, navigation and download-error LiveData then drive the
 * adapter, the refresh spinner, the empty layout and the dialogs. A row click sets awaitingDetails
 * before asking for decryption, and only a navigation event that arrives while that flag is set
 * opens the details screen.
 */
package com.belretec.floor.activities.testResults.userResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import branding.brandSwipeRefresh
import branding.brandTextView
import app.databinding.UserResultsBinding
import com.belretec.floor.activities.base.BaseViewModelFragment
import com.belretec.floor.activities.base.BaseViewState
import com.belretec.floor.activities.base.ErrorResult
import com.belretec.floor.activities.base.FragmentSubcomponent
import com.belretec.floor.activities.base.InfoState
import com.belretec.floor.activities.base.LoadingState
import com.belretec.floor.activities.base.SuccessState
import com.belretec.floor.activities.testResultDetails.TestResultDetailsActivity
import com.belretec.floor.adapters.UserEventListAdapter
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.Branding
import com.belretec.floor.models.TestResult
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserEvent
import com.belretec.floor.services.ActivityNavigator
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import kotlin.properties.Delegates

class UserResultsFragment : BaseViewModelFragment<UserResultsViewModel>(),
    UserEventListAdapter.OnFetchResultClickListener {

    /**
     * Throws if read before assignment. It is assigned only when the fragment has arguments.
     */
    private var officeId by Delegates.notNull<Int>()

    /**
     * Assigned only when the arguments hold it. Loading, clicking and navigating all read it, so
     * the fragment needs the arguments built by newInstance.
     */
    private lateinit var companySettings: CompanySettings
    /**
     * Set by a row click and cleared by the first navigation event after it. A result value
     * LiveData delivers again to a re-registered observer is therefore ignored.
     */
    private var awaitingDetails = false

    /**
     * Created on first access, which is in setupView. It passes this fragment as the row click
     * listener.
     */
    private val userEventsAdapter: UserEventListAdapter by lazy {
        UserEventListAdapter(branding, viewModel.getLocalizationService(), this)
    }

    @Inject
    lateinit var navigationService: ActivityNavigator

    private lateinit var binding: UserResultsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.getSerializable("COMPANY_SETTINGS_KEY") == null) {
                activity?.finish()
            } else {
                companySettings = it.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
            }
            // Falls back to 0 when the key is missing.
            officeId = it.getInt("OFFICE_ID_KEY", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = UserResultsBinding.inflate(inflater).also {
            // Lets the data-bound layout observe the view model's LiveData for as long as the view
            // exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            it.setFragment(this)
        }

        // Registered against viewLifecycleOwner, so the observers are removed with the view and
        // added again when the view is recreated.
        setupObservers()

        return binding.root
    }

    override fun setupDependencies(component: FragmentSubcomponent) {
        component.injectUserResults(this)
    }

    override fun setupBranding(branding: Branding) {
        with(binding) {
            header.setBackgroundColor(branding.colorMain)
            messageView.brandTextView(branding)
            refreshLayout.brandSwipeRefresh(branding)
            noResultsReceivedLayout.setBackgroundColor(branding.colorMain)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupObservers() {

        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.navigationLiveData.observe(viewLifecycleOwner, ::onNavigationEvent)
        viewModel.downloadErrorLiveData.observe(viewLifecycleOwner, ::onFetchNewDataFailure)
    }

    private fun setupView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = userEventsAdapter
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.loadUserEvents(companySettings.companyKey, companySettings.userEmail, officeId) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the details screen, so the list stays
        // current without a manual refresh.
        viewModel.loadUserEvents(companySettings.companyKey, companySettings.userEmail, officeId)
    }

    override fun onFetchResultClicked(userEvent: UserEvent) {
        // Must be set before the request, because the navigation event it triggers is dropped
        // while the flag is false.
        awaitingDetails = true
        viewModel.decryptAndShowResult(userEvent, companySettings.companyKey)
    }


    internal fun onStateChanged(state: BaseViewState<List<UserEvent>>) {
        // Only LoadingState shows the spinner. Every other state hides it, including InfoState and
        // any state the when ignores.
        binding.refreshLayout.isRefreshing = state is LoadingState
        // A null success result becomes an empty list, which clears the adapter. An error without
        // a message shows a failure dialog with empty text.
        when (state) {
            is SuccessState -> onSuccess(state.result.orEmpty())
            is ErrorResult -> showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                state.throwable?.message ?: ""
            )
            is InfoState -> showStatementDialog(
                StatementDialog.KindOfStatement.NEUTRAL,
                state.message
            )
            else -> {}
        }
        // Left unchanged while loading. Otherwise the empty layout follows the adapter's current
        // count: after a success with zero events it shows, and after an error it reflects the
        // items already held.
        setNoItemsLayoutVisibility(state is LoadingState)
    }

    internal fun onNavigationEvent(testResult: TestResult) {
        if (!awaitingDetails) return
        awaitingDetails = false
        navigationService.navigate(
            TestResultDetailsActivity::class.java,
            TestResultDetailsActivity.createArguments(officeId, companySettings, testResult, true)
        )
    }

    internal fun onFetchNewDataFailure(shouldShowFetchErrorDialog: Boolean) {
        // The view model decides whether a failed download is worth a dialog. A false value is
        // ignored.
        if (shouldShowFetchErrorDialog) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, viewModel.getTranslation(R.string.view_84_text_24))
        }
    }

    private fun onSuccess(userEvents: List<UserEvent>) {
        userEventsAdapter.setItems(userEvents)
    }

    private fun setNoItemsLayoutVisibility(isLoading: Boolean) {
        if (!isLoading) {
            binding.noResultsReceivedLayout.visibility =
                    if (userEventsAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * The keys must match the ones onCreate reads.
         */
        fun newInstance(officeId: Int, companySettings: CompanySettings) = UserResultsFragment().apply {
                arguments = bundleOf(
                    "OFFICE_ID_KEY" to officeId,
                    "COMPANY_SETTINGS_KEY" to companySettings
                )
        }
    }
}
