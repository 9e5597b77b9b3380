/*
 * Groups an office id, credentials, company settings and offices as a DashboardResultEffect, with
 * the same fields as Participants.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class Speakers(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
    val offices: Offices,
) : DashboardResultEffect
