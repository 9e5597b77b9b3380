/*
 * Pairs one reservation with a flag saying whether it has active gates.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.Reservation

data class DashboardReservation(
    val reservation: Reservation,
    val hasActiveGates: Boolean,
)
