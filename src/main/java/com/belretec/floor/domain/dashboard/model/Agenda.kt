/*
 * Bundles an office id with the offices, user credentials and company settings into one
 * DashboardResultEffect value with read-only fields.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class AgendaDetails(
    val officeId: Int,
    val offices: Offices,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
