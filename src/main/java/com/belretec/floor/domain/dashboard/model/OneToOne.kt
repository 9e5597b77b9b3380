/*
 * Result effect carrying only credentials and company settings, with no office id or offices,
 * unlike its office-based siblings.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class OneToOne(
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardEffect.DashboardResultEffect
