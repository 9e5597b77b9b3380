/*
 * Groups an office id, user profile, credentials and company settings into one
 * DashboardResultEffect; unlike Canteen, it carries no company key.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class Partners(
    val officeId: Int,
    val userCompanyProfile: UserCompanyProfile,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
) : DashboardResultEffect
