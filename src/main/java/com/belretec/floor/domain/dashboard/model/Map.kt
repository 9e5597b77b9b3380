/*
 * Groups the current company office with user credentials and company settings, and data class
 * equality compares all three fields.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class OfficeContext(
    val currentOffice: CompanyOffice,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
