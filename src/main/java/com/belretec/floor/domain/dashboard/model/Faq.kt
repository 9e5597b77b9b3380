/*
 * Pairs an office id and company key string with a company profile.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.UserCompanyProfile

data class Faq(
    val officeId: Int,
    val companyKey: String,
    val userCompanyProfile: UserCompanyProfile
) : DashboardResultEffect
