/*
 * Bundles the office id, company key, user profile, credentials and company settings into one
 * DashboardResultEffect value for the canteen feature.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class Canteen(
    val officeId: Int,
    val companyKey: String,
    val userCompanyProfile: UserCompanyProfile,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
