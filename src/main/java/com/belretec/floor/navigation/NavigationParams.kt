/*
 * Immutable bundle of navigation context: selected office id, user credentials and company
 * settings, plus a profile and a company list that may be null.
 */
package com.belretec.floor.navigation

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class NavigationParams(
    val selectedOfficeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
    val userCompanyProfile: UserCompanyProfile?,
    val userCompanies: UserCompanies?,
)
