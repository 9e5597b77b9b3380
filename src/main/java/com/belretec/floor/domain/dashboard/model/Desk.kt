/*
 * Holds the same office id, offices, credentials and settings as its sibling effects; as a data
 * class it keeps the generated toString with the Desk prefix.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class Desk(
    val officeId: Int,
    val offices: Offices,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardEffect.DashboardResultEffect
