/*
 * Shows a paged, pull-to-refresh list of reservations and opens a details screen when one is
 * tapped. Paging data comes from the ReservationsViewModel passed to setViewModel. It is combined
 * with the state of a show-deleted switch, filtered by poiKind and deleted state, given date
 * separators and submitted to MeetingListPagedAdapter. The adapter's load states decide which of
 * the list, the empty layout and the progress bar are visible. Errors become a failure dialog or a
 * logout broadcast. Arguments written by newInstance are read in onCreate, which must run before
 * onCreateView builds the adapter, and setViewModel must be called before the fragment starts.
 */
package com.belretec.floor.activities.meetingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.recyclerview.widget.LinearLayoutManager
import branding.brandProgressBar
import branding.brandSwitch
import branding.brandTextView
import branding.setViewBackgroundColor
import app.databinding.ReservationListBinding
import com.belretec.floor.App
import com.belretec.floor.activities.base.BrandedFragment
import com.belretec.floor.activities.base.FragmentSubcomponent
import com.belretec.floor.activities.base.OnItemClickListener
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper as ListItemWrapper
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.reponses.zoneModels.DeskZone
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Implements OnItemClickListener so the adapter, which receives this fragment as its listener, can
 * route taps to onItemClicked.
 */
class ReservationsListFragment : BrandedFragment(), OnItemClickListener<Reservation> {

    /**
     * Both Delegates.notNull values throw if they are read before onCreate assigns them from the
     * arguments.
     */
    private var officeId by Delegates.notNull<Int>()
    private var poiKind by Delegates.notNull<Int>()
    private lateinit var viewModel: ReservationsViewModel
    private lateinit var binding: ReservationListBinding
    private var deskZones: ArrayList<DeskZone> = arrayListOf()
    private lateinit var companySettings: CompanySettings
    private lateinit var offices: Offices
    private lateinit var userCredentials: UserCredentials

    @Inject
    lateinit var navigationService: ActivityNavigator

    @Inject
    lateinit var webLocalizationService: TranslationService

    /**
     * Built on first access in setupAdapter, so companySettings and deskZones must already be set
     * by onCreate. The adapter belongs to the fragment and outlives each view, and it keeps the
     * deskZones list it got at creation.
     */
    private val meetingAdapter: MeetingListPagedAdapter by lazy {
        MeetingListPagedAdapter(companySettings.branding, webLocalizationService, deskZones, this)
    }

    /**
     * Holds the show-deleted switch state, starting at false, so combine can emit as soon as the
     * first paging data arrives.
     */
    private val isDeletedFlow = MutableStateFlow(false)

    /**
     * Kept so that setupObservers, which runs on every onCreateView, can remove the previous
     * listener from the long-lived adapter before adding a new one; otherwise listeners from old
     * views would pile up.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * True while either swipe layout shows its spinner; used to keep the centred progress bar
     * hidden during a pull-to-refresh.
     */
    private val isRefreshing: Boolean
        get() = binding.refreshLayout.isRefreshing || binding.refreshLayoutEmpty.isRefreshing

    /**
     * Maps the numeric kind to a type, for example 9 gives PARKING, and any value outside 8 to 11,
     * such as 0, falls back to ROOM.
     */
    private fun getReservationType(poiKind: Int): ReservationType {
        return when (poiKind) {
            8 -> ReservationType.DESK
            9 -> ReservationType.PARKING
            10 -> ReservationType.AMENITIES
            11 -> ReservationType.ZONE
            else -> ReservationType.ROOM
        }
    }

    /**
     * Both layouts are set together because either one may be the visible one when a refresh
     * starts or ends.
     */
    private fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
        binding.refreshLayoutEmpty.isRefreshing = refreshing
    }

    private fun setupAdapter() = with(binding.reservationsRv) {
        layoutManager = LinearLayoutManager(context)
        adapter = meetingAdapter
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            meetingAdapter.loadStateFlow.distinctUntilChanged().collectLatest { loadState ->
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // A finished refresh with no items shows the empty layout, which has its
                        // own swipe-to-refresh, in place of the list.
                        if (meetingAdapter.itemCount == 0) {
                            binding.refreshLayoutEmpty.isVisible = true
                            binding.reservationsRv.isVisible = false
                        } else {
                            binding.refreshLayoutEmpty.isVisible = false
                            binding.reservationsRv.isVisible = true
                        }
                        binding.bar.isVisible = false
                        setRefreshing(false)
                    }
                    is LoadState.Loading -> {
                        binding.refreshLayoutEmpty.isVisible = false
                        // Skips the centred bar when a swipe spinner already shows the load.
                        if (!isRefreshing) {
                            binding.bar.isVisible = true
                        }
                    }
                    else -> binding.bar.isVisible = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Without a view model there is no data source, so the fragment backs out.
            if (!this@ReservationsListFragment::viewModel.isInitialized) {
                activity?.onBackPressed()
                return@launchWhenStarted
            }
            // combine re-runs the filter whenever the paging data or the switch changes, and
            // collectLatest drops a pending submitData when newer data comes in. Filtering runs
            // before insertSeparators, so date headers are computed only between items that
            // remain.
            viewModel.pagingData.combine(isDeletedFlow) { pagingData, isDeleted ->
                pagingData.filter { item ->
                    verifyItemState(item, isDeleted)
                }.insertSeparators { before: ListItemWrapper?, after: ListItemWrapper? ->
                    viewModel.createDateSeparator(before, after)
                }
            }.collectLatest { pagingData ->
                meetingAdapter.submitData(pagingData)
            }
        }

        loadStateListener?.let { meetingAdapter.removeLoadStateListener(it) }
        // Checks prepend, then append, then refresh, and uses the first Error and the first
        // Loading found.
        val listener: (CombinedLoadStates) -> Unit = addLoadStateListener@{
            val errorState =
                it.prepend as? LoadState.Error
                    ?: it.append as? LoadState.Error
                    ?: it.refresh as? LoadState.Error
            val loadState =
                it.prepend as? LoadState.Loading
                    ?: it.append as? LoadState.Loading
                    ?: it.refresh as? LoadState.Loading
            errorState?.let { error ->
                binding.bar.isVisible = false
                setRefreshing(false)
                // A consent denial still hides the bar and stops refreshing but shows no dialog.
                if (error.error is ConsentDeniedException) return@addLoadStateListener
                val apiException = ApiErrorMapper.mapToApiException(
                    error.error,
                    webLocalizationService,
                    App.getInstance()
                )
                // An ApiException with code 477 triggers a logout broadcast; any other error shows
                // a failure dialog, with an empty message if the mapped exception has none.
                if (apiException is ApiException && apiException.code == 477) {
                    App.getInstance().broadcastLogoutNoUserConsent()
                } else {
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, apiException.message ?: "")
                }
            }
            // The bar appears only while some part is loading, none has failed and no swipe
            // spinner is active.
            if (errorState == null && loadState != null && !isRefreshing) {
                binding.bar.isVisible = true
            }
        }
        loadStateListener = listener
        meetingAdapter.addLoadStateListener(listener)

        // Emitting into the StateFlow re-filters the current data; emitting the value it already
        // holds changes nothing, since StateFlow skips equal values.
        binding.showDeletedSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewLifecycleOwner.lifecycleScope.launch {
                isDeletedFlow.emit(isChecked)
            }
        }

        // The spinner set here is cleared once the refresh reaches NotLoading or an error.
        binding.refreshLayout.setOnRefreshListener {
            setRefreshing(true)
            refreshAdapterData()
        }

        binding.refreshLayoutEmpty.setOnRefreshListener {
            setRefreshing(true)
            refreshAdapterData()
        }
    }

    /**
     * Keeps an item only if it wraps a reservation, the view model matches it to this fragment's
     * poiKind, and the view model's deleted rule accepts it given the switch state passed as
     * accept.
     */
    private fun verifyItemState(item: ListItemWrapper, accept: Boolean): Boolean {
        // Wrappers without a reservation are the paging source's day headers, keyed for the Compose list; this list
        // puts its own through insertSeparators.
        val reservation = item.item ?: return false
        if (!viewModel.matchesPoiKind(poiKind, reservation)) {
            return false
        }
        return viewModel.shouldIncludeDeleted(reservation.isDeletedByAdmin, accept)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys read here must match those written by newInstance.
        arguments?.let {
            (it.getSerializable("COMPANY_SETTINGS_KEY"))?.let { settings ->
                companySettings = settings as CompanySettings
            } ?: activity?.finish()
            officeId = it.getInt("OFFICE_ID_KEY", 0)
            poiKind = it.getInt("POI_KIND", 0)
            // A missing desk zone list becomes an empty one, so the adapter always gets a list.
            deskZones = it.getParcelableArrayList("DESK_ZONES_KEY") ?: arrayListOf()
            offices = it.getSerializable("OFFICES_KEY") as Offices
            userCredentials = it.getSerializable("USER_CREDENTIALS_KEY") as UserCredentials
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReservationListBinding.inflate(inflater)
        // The show-deleted switch is offered only for poiKind 9, which getReservationType maps to
        // PARKING.
        binding.showDeletedSwitch.isVisible = poiKind == 9
        setupAdapter()
        setupObservers()

        return binding.root
    }

    /**
     * Reloads the paging source from the start; the load state observers then update the bar,
     * spinners and empty layout.
     */
    fun refreshAdapterData() {
        meetingAdapter.refresh()
    }

    /**
     * Must be called before the fragment reaches STARTED, or the start-time check presses back.
     */
    fun setViewModel(viewModel: ReservationsViewModel) {
        this.viewModel = viewModel
    }

    override fun setupBranding(branding: Branding) {
        binding.root.setViewBackgroundColor(branding.colorMain)
        binding.bar.brandProgressBar(branding)
        binding.emptyText.brandTextView(branding)
        binding.rootLayout.setViewBackgroundColor(branding.colorMain)
        binding.showDeletedSwitch.brandSwitch(branding.colorPrimaryBackground, branding)
    }

    override fun setupDependencies(component: FragmentSubcomponent) {
        component.injectReservationsList(this)
    }

    override fun onItemClicked(item: Reservation) {
        item?.let {
            // A zone reservation always opens as ZONE; other reservations take their type from
            // their own poiKind, not the fragment's.
            val type = if (it.isZoneReservation) ReservationType.ZONE else getReservationType(it.poiKind)
            val extras = MeetingDetailsActivity.createArguments(it, type, userCredentials, companySettings, offices, officeId)
            navigationService.startActivityWithBundle(MeetingDetailsActivity::class.java, extras)
        }
    }

    companion object {
        private var isFirst = true

        fun setFirst(value: Boolean) {
            isFirst = value
        }

        /**
         * Packs every value the fragment needs into its arguments, so they survive re-creation and
         * are read back in onCreate.
         */
        fun newInstance(
            officeId: Int,
            companySettings: CompanySettings,
            poiKind: Int,
            deskZones: List<DeskZone>,
            offices: Offices,
            userCredentials: UserCredentials
        ): ReservationsListFragment {
            val fragment = ReservationsListFragment()
            fragment.arguments = bundleOf(
                "OFFICE_ID_KEY" to officeId,
                "COMPANY_SETTINGS_KEY" to companySettings,
                "POI_KIND" to poiKind,
                "DESK_ZONES_KEY" to deskZones,
                "OFFICES_KEY" to offices,
                "USER_CREDENTIALS_KEY" to userCredentials
            )
            return fragment
        }
    }
}
