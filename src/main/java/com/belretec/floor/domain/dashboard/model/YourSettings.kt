/*
 * Carries an office id, company settings, credentials and offices as a dashboard result effect,
 * with settings declared before credentials unlike its siblings.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class YourSettings(
    val officeId: Int,
    val companySettings: CompanySettings,
    val userCredentials: UserCredentials,
    val offices: Offices
) : DashboardEffect.DashboardResultEffect {
    /**
     * Prints under the short prefix Your, keeping this class's own field order.
     */
    override fun toString(): String =
        "Your(officeId=$officeId, companySettings=$companySettings, userCredentials=$userCredentials, offices=$offices)"
}
