/*
 * Groups an office id, credentials, company settings and offices into one DashboardResultEffect;
 * Speakers declares the same four fields.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class Participants(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
    val offices: Offices,
) : DashboardResultEffect
