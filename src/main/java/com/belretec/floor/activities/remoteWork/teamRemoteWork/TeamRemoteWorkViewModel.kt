/*
 * Keeps a live list of team remote-work requests from the local database for the chosen status
 * filter and tracks which requests the user has ticked. Each emitted list passes through
 * postAsState, which wraps it as SuccessResult when the new-requests filter has a selection and as
 * SuccessState otherwise. setCheckedItem re-wraps the current state the same way. acceptRequests
 * sends the selection to the API and then refetches, so the database observer emits the updated
 * list. Team limits are observed separately and exposed sorted.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remotework.request.AcceptRemoteWorkApplicationsRequest
import com.belretec.floor.activities.base.BaseViewModel
import com.belretec.floor.activities.base.ResultState
import com.belretec.floor.activities.base.SuccessResult
import com.belretec.floor.activities.base.SuccessState
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.models.room.views.UserLimit
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import timber.log.Timber

class TeamRemoteWorkViewModel @Inject constructor(
    private val repository: CompanyDataRepository,
    private val apiRepository: ApiRepository,
    private val daoRepository: FloorRepository
) : BaseViewModel<List<TeamRemoteWorkRequest>>() {

    companion object {
        /**
         * Filter index for new requests; every other index maps to ACCEPTED in
         * getFilterValuesByIndex.
         */
        private const val NEW_REQUESTS = 0
    }

    /**
     * Touched both inside IO coroutines and by direct calls such as setCheckedItem, so a
     * copy-on-write list lets iteration proceed without locking.
     */
    private val checkedItems = CopyOnWriteArrayList<TeamRemoteWorkRequest>()

    /**
     * Holds the running collection so that a filter change can cancel it before another starts.
     */
    private var observerJob: Job? = null

    private val _userLimits = MutableLiveData<List<UserLimit>>()
    val userLimits: LiveData<List<UserLimit>> = _userLimits

    // Filter index 2 does not change the observed request statuses
    var currentFilter: Int by Delegates.observable(0, { _, oldVal, newVal ->
        if (oldVal != newVal && newVal != 2) {
            observerJob?.cancel()
            // Switching from 0 to 1 re-observes ACCEPTED, while switching from 0 to 2 keeps the
            // NEW list.
            observeWorkRequests(getFilterValuesByIndex(newVal))
        }
    })

    init {
        // Needed because the delegate only fires on assignment, and the filter starts at 0 without
        // one.
        observeWorkRequests(getFilterValuesByIndex(NEW_REQUESTS))
    }

    /**
     * Index 0 gives NEW and NEW_OVER_LIMIT, while 1, 3 or any other index gives ACCEPTED.
     */
    private fun getFilterValuesByIndex(newFilterIndex: Int): List<RemoteWorkRequestStatusEnum> =
        if (newFilterIndex == NEW_REQUESTS) listOf(
            RemoteWorkRequestStatusEnum.NEW,
            RemoteWorkRequestStatusEnum.NEW_OVER_LIMIT
        ) else listOf(RemoteWorkRequestStatusEnum.ACCEPTED)

    private fun observeWorkRequests(statuses: List<RemoteWorkRequestStatusEnum>) {
        observerJob?.cancel()
        observerJob = ioScope.launch {
            // The DAO query receives each enum's status value, and each list it emits replaces the
            // posted state.
            daoRepository.observeTeamRemoteWorkRequests(statuses.map { it.status })
                .asFlow()
                .catch { exception ->
                    Timber.e(exception)
                }.collect { it.postAsState() }
        }
    }

    /**
     * Two wrappers for the same list let observers tell selection mode from plain display.
     */
    override fun List<TeamRemoteWorkRequest>.postAsState() {
        if (currentFilter == NEW_REQUESTS && checkedItems.any())
            _state.postValue(SuccessResult(this))
        else
            _state.postValue(SuccessState(this))
    }

    private suspend fun performAcceptWorkRequest(companyKey: String, checkedItems: List<TeamRemoteWorkRequest>): BaseResponseBody {
        val ids = checkedItems.map { it.id }
        return apiRepository.acceptRemoteWorkApplication(
            companyKey,
            AcceptRemoteWorkApplicationsRequest(ids)
        ).await()
    }

    fun acceptRequests(companyKey: String) = ioLaunch(withIndicator = false) {
        // A snapshot, so items ticked while the call runs stay selected afterwards.
        val sentItems = checkedItems.toList()
        // With nothing selected the call ends here and the loading state is never set.
        if (sentItems.isEmpty()) return@ioLaunch
        setLoadingState(true)
        val responseBody = performAcceptWorkRequest(companyKey, sentItems)

        // Runs only after the accept call returns, so a failed call keeps the selection. Removing the
        // sent items before the refetch makes the next emitted list post as SuccessState when nothing else is selected.
        checkedItems.removeAll(sentItems)

        responseBody.message.postAsInfoState()
        // Refreshes the stored requests, which makes observeWorkRequests emit the new list.
        repository.getTeamRemoteWorkRequests(companyKey).awaitSingleOrNull()
    }

    fun setCheckedItem(item: TeamRemoteWorkRequest, checked: Boolean) {
        if (checked && !checkedItems.contains(item)) {
            checkedItems.add(item)
        } else if (!checked && checkedItems.contains(item)) {
            checkedItems.remove(item)
        }
        // Re-wraps the current list at once so the UI sees selection mode begin or end without
        // waiting for a database emission.
        verifyState(_state.value)
    }

    fun clearSelectedItems() {
        // Does not re-post state, so a SuccessResult stays until the next emission or
        // setCheckedItem.
        checkedItems.clear()
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    fun getSelectedItems(): List<TeamRemoteWorkRequest> = checkedItems

    private fun verifyState(stateValue: ResultState<List<@JvmSuppressWildcards TeamRemoteWorkRequest>>?) {
        when {
            // For example, ticking the first item under filter 0 turns SuccessState into
            // SuccessResult with the same list.
            currentFilter == NEW_REQUESTS && checkedItems.isNotEmpty() && stateValue is SuccessState -> {
                _state.postValue(SuccessResult(stateValue.result))
            }
            // Applies under any filter, so unticking the last item always returns to SuccessState.
            checkedItems.isEmpty() && stateValue is SuccessResult -> {
                _state.postValue(SuccessState(stateValue.result))
            }
        }
    }

    fun loadData(companyKey: String) = ioLaunch(withIndicator = true) {
        // Requests are fetched first, then limits, one after the other.
        repository.getTeamRemoteWorkRequests(companyKey).awaitSingleOrNull()
        repository.getManagerTeamLimits(companyKey).awaitSingleOrNull()
    }

    fun observeTeamLimits(companyKey: String) = ioScope.launch {
        daoRepository.observeUserLimit(companyKey)
            .asFlow()
            .catch { exception ->
                Timber.e(exception)
            }.collect {
                // Sorted by name, with surname breaking ties.
                _userLimits.postValue(
                    it.sortedWith(compareBy({ userLimit -> userLimit.name }, { userLimit -> userLimit.surname }))
                )
            }
    }
}
