/*
 * Groups a user company profile, the company offices, the company settings and the user
 * credentials into one immutable value, so dashboard code receives all four together.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class DashboardData(
    val userCompanyProfile: UserCompanyProfile,
    val offices: List<CompanyOffice>,
    val companySettings: CompanySettings,
    val userCredentials: UserCredentials,
)
