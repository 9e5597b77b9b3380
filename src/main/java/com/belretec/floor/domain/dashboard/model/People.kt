/*
 * Carries an office id alongside credentials, company settings and offices, and the id is a plain
 * Int with no range check here.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class PeopleDetails(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
    val offices: Offices
) : DashboardResultEffect
