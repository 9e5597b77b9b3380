/*
 * Pairs an office id with user credentials and company settings as one DashboardResultEffect value
 * with read-only fields.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class OfficeSettings(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
