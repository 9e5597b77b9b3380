/*
 * Holds user credentials and company settings together as a DashboardResultEffect, with the same
 * two fields as UserCompanyConfig.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class CredentialsConfig(
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
