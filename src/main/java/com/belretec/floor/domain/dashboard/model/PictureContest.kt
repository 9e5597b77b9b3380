/*
 * Holds an office id, company key and user profile as a DashboardResultEffect, with the same
 * fields as Materials.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.UserCompanyProfile

data class PictureContest(
    val officeId: Int,
    val companyKey: String,
    val userCompanyProfile: UserCompanyProfile,
) : DashboardResultEffect
