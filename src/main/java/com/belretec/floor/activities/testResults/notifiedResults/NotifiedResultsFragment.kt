/*
 * Shows a refreshable list of user events for one office and opens a details screen for the result
 * the user picks. onCreate reads the office id and company settings from the arguments and starts
 * observing results; the view then observes the view model's state and navigation LiveData.
 * Loading drives the swipe spinner, success fills the adapter, and errors or info messages open a
 * statement dialog. A click sets a flag and requests details, and only the navigation event that
 * follows such a click starts the details activity.
 */
package com.belretec.floor.activities.testResults.notifiedResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import branding.backgroundColor
import branding.brand
import app.databinding.SharedResultsFragmentBinding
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
import javax.inject.Inject
import kotlin.properties.Delegates

class NotifiedResultsFragment :
    BaseViewModelFragment<NotifiedResultsViewModel>(),
    UserEventListAdapter.OnFetchResultClickListener {
    @Inject
    lateinit var navigationService: ActivityNavigator

    private lateinit var binding: SharedResultsFragmentBinding
    /**
     * Built on first use in setupView, with this fragment as the click listener for fetch
     * requests.
     */
    private val userEventsAdapter by lazy { UserEventListAdapter(branding, viewModel.getLocalizationService(), this) }
    /**
     * Delegates.notNull throws if read before assignment, so null arguments leave it unset and the
     * observeResults call in onCreate throws.
     */
    private var officeId: Int by Delegates.notNull()
    private lateinit var companySettings: CompanySettings
    /**
     * Set by a click and cleared by the next navigation event, so a navigation value LiveData
     * redelivers to a fresh observer, with no click behind it, opens nothing.
     */
    private var awaitingDetails = false

    companion object {
        fun newInstance(officeId: Int, companySettings: CompanySettings) =
            NotifiedResultsFragment().apply {
                // The keys must match those read in onCreate, and CompanySettings is stored as
                // Serializable because onCreate reads it back with getSerializable.
                arguments = bundleOf(
                    "OFFICE_ID_KEY" to officeId,
                    "COMPANY_SETTINGS_KEY" to companySettings
                )
            }
    }

    private fun onNavigationEvent(sharedResult: TestResult) {
        if (!awaitingDetails) return
        awaitingDetails = false
        navigationService.startActivityWithBundle(TestResultDetailsActivity::class.java, TestResultDetailsActivity.createArguments(officeId, companySettings, sharedResult, false))
    }

    private fun onStateChanged(state: BaseViewState<List<UserEvent>>) {
        // Any state other than LoadingState, including states with no branch below, stops the
        // spinner.
        binding.swipeRefresh.isRefreshing = state is LoadingState
        when (state) {
            is SuccessState -> onSuccess(state.result.orEmpty())
            is ErrorResult -> showStatementDialog(StatementDialog.KindOfStatement.FAILURE, state.throwable?.message.orEmpty())
            is InfoState -> showStatementDialog(StatementDialog.KindOfStatement.NEUTRAL, state.message)
            else -> {}
        }
    }

    private fun onSuccess(userEvents: List<UserEvent>) {
        userEventsAdapter.setItems(userEvents)
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner and registered in onCreateView, so each new view registers
        // again and the old observers drop off when their view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.navigationLiveData.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun setupView() {
        binding.resultsList.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter = userEventsAdapter
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Swipe refresh uses the default for the third argument, unlike the call in onResume,
            // which passes true.
            viewModel.getSharedResults(companySettings.companyKey, officeId)
        }
    }

    override fun setupDependencies(component: FragmentSubcomponent) {
        component.injectNotifiedResults(this)
    }

    override fun setupBranding(branding: Branding) {
        binding.root.backgroundColor = branding.colorMain

        binding.swipeRefresh.brand(branding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            companySettings = it.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
            // A missing key yields 0.
            officeId = it.getInt("OFFICE_ID_KEY", 0)
        }
        // Runs before any view exists, so it depends on officeId having been set from the
        // arguments just above.
        viewModel.observeResults(officeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SharedResultsFragmentBinding.inflate(inflater)
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onFetchResultClicked(userEvent: UserEvent) {
        // Must be set before the request so the resulting navigation event passes the guard in
        // onNavigationEvent.
        awaitingDetails = true
        viewModel.getResultDetails(companySettings.companyKey, userEvent.id, userEvent.isShared)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads when the user comes back from the details
        // activity.
        viewModel.getSharedResults(companySettings.companyKey, officeId, true)
    }
}
