/*
 * Carries office id, credentials, company settings and a zone id as one DashboardResultEffect;
 * both ids are plain Ints.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class DeskZone2(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
    val zoneId: Int
) : DashboardResultEffect
