/*
 * Bundles the user profile, credentials, company settings and offices into one
 * DashboardResultEffect, with no office id, unlike Participants and Speakers.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class Settings(
    val userCompanyProfile: UserCompanyProfile,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
    val offices: Offices
) : DashboardResultEffect
