/*
 * Carries office id, settings, profile and the active ParkingGate list; the list may be empty, and
 * equality compares it element by element.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.ParkingGate
import com.belretec.floor.models.room.UserCompanyProfile

data class OpenGate(
    val officeId: Int,
    val companySettings: CompanySettings,
    val userCompanyProfile: UserCompanyProfile,
    val currentActiveGates: List<ParkingGate>
) : DashboardResultEffect
