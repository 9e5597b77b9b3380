/*
 * Holds office id, credentials and company settings as one DashboardResultEffect, kept apart from
 * MeetingWithoutRoom by its type.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class Parking(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
