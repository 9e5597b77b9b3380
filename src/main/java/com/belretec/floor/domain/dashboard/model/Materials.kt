/*
 * Holds an office id, company key and user profile as a DashboardResultEffect for materials.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.UserCompanyProfile

data class Materials(
    val officeId: Int,
    val companyKey: String,
    val userCompanyProfile: UserCompanyProfile
) : DashboardResultEffect
