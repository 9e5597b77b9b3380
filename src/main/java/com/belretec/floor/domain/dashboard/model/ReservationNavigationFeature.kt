/*
 * Dashboard feature carrying a reservation, whose featureType defaults to RESERVATION_NAVIGATION
 * and is passed on as the base type.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.Reservation

data class ReservationNavigationFeature(
    val featureType: DashboardFeatureType = DashboardFeatureType.RESERVATION_NAVIGATION,
    val reservation: Reservation
) : DashboardFeature(type = featureType)
