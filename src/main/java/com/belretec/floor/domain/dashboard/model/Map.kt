package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

/**
 * Within this package, this shadows kotlin.collections.Map, so Kotlin's Map must be imported or
 * fully qualified here.
 */
data class Map(
    val currentOffice: CompanyOffice,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
