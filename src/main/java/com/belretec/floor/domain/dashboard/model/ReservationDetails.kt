/*
 * Bundles a reservation with its office id, company settings, user credentials and offices, and
 * every field is a non-null val, so each instance needs all five.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.Reservation
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class ReservationDetails(
    val officeId: Int,
    val reservation: Reservation,
    val companySettings: CompanySettings,
    val userCredentials: UserCredentials,
    val offices: Offices
) : DashboardResultEffect
