/*
 * Combines an office id and a company key string with the user's company profile, credentials and
 * settings into one DashboardResultEffect value.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class CompanyProfileDetails(
    val officeId: Int,
    val companyKey: String,
    val companyProfile: UserCompanyProfile,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
