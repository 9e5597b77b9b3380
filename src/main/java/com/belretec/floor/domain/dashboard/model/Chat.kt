/*
 * Pairs user credentials with company settings as one DashboardResultEffect value, compared and
 * copied field by field.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class UserCompanyConfig(
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
