/*
 * Groups one remote work request with company settings and the user company profile, and unlike
 * most of these effects it carries no office id.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile

data class RemoteWorkRequestDetails(
    val companySettings: CompanySettings,
    val userCompanyProfile: UserCompanyProfile,
    val remoteWorkRequest: RemoteWorkRequest
) : DashboardResultEffect
