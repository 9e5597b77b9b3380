/*
 * Bundles a user company profile with company settings as a DashboardResultEffect, delivering both
 * together.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile

data class DistanceModule(
    val userCompanyProfile: UserCompanyProfile,
    val companySettings: CompanySettings,
) : DashboardResultEffect
