/*
 * Carries an office's company key, user profile and current user's email tag as a dashboard result
 * effect.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.UserCompanyProfile

data class OfficeCompanyInfo(
    val officeId: Int,
    val companyKey: String,
    val userCompanyProfile: UserCompanyProfile,
    val currentUserEmailTag: String,
) : DashboardEffect.DashboardResultEffect
