/*
 * Carries an office id, company profile and credentials as one DashboardResultEffect; equality
 * compares all three fields.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class AccessControlSystem(
    val officeId: Int,
    val companyProfile: UserCompanyProfile,
    val userCredentials: UserCredentials
) : DashboardResultEffect
