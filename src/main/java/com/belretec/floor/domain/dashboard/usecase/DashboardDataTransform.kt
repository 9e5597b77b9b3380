/*
 * Passes every state of the flow that the use case builds from the given user data on to the
 * collector, suspending until that flow completes.
 */
package com.belretec.floor.domain.dashboard.usecase

import com.belretec.floor.domain.dashboard.model.DashboardState
import dashboard.DashboardUserData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the combined dashboard flow for the latest user data. */
internal class DashboardDataTransform(private val useCase: DashboardUseCase) {

    /**
     * combineUserDashboardData is called as an extension on DashboardUserData within the use
     * case's scope, which is why with(useCase) is needed.
     */
    suspend fun invoke(collector: FlowCollector<DashboardState>, userData: DashboardUserData) =
        collector.emitAll(with(useCase) { userData.combineUserDashboardData() })
}
