/*
 * Merges six source flows into one stream of dashboard states, rebuilding the state through the
 * use case each time any source emits.
 */
package com.belretec.floor.domain.dashboard.usecase

import com.belretec.floor.domain.dashboard.model.DashboardState
import com.belretec.floor.models.Presence
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.room.Offices
import dashboard.DashboardUserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Combines the dashboard source flows into a single [DashboardState]. */
internal class CombinedDashboardFlow(
    private val flows: Array<Flow<Any?>>,
    private val useCase: DashboardUseCase,
) : Flow<DashboardState> {

    override suspend fun collect(collector: FlowCollector<DashboardState>) {
        // The flows must be ordered as user data, offices, selected office id, reservations, saved
        // presence and calendar availability; a value of the wrong type at index 0, 1, 2, 4 or 5
        // makes the cast throw, and combine emits nothing until every flow has emitted once.
        combine(*flows) {
            // Reservations are read leniently: a value that is not a list becomes an empty list
            // and non-Reservation elements are dropped, so [r1, null, "x"] yields [r1].
            @Suppress("UNCHECKED_CAST")
            val reservations = (it[3] as? List<*>)?.mapNotNull { rsv -> rsv as? Reservation } ?: emptyList()
            useCase.createDashboardState(
                userData = it[0] as DashboardUserData,
                offices = it[1] as Offices,
                selectedOfficeId = it[2] as Int?,
                reservations = reservations,
                savedPresence = it[4] as Presence?,
                isCalendarAvailable = it[5] as Boolean,
            )
        }.collect(collector)
    }
}
