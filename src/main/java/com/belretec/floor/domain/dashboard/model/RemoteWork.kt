/*
 * Holds an office id, company settings and user company profile as one DashboardResultEffect, and
 * it carries no user credentials.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile

data class RemoteWorkDetails(
    val officeId: Int,
    val companySettings: CompanySettings,
    val companyProfile: UserCompanyProfile
) : DashboardResultEffect
