/*
 * Carries an office id, offices, user credentials and company settings as a dashboard result
 * effect, distinguished from its siblings only by type.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class ConferenceItem(
    val officeId: Int,
    val offices: Offices,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardEffect.DashboardResultEffect {
    /**
     * Prints under the shorter name Conference, listing the four fields in declaration order.
     */
    override fun toString(): String =
        "Conference(officeId=$officeId, offices=$offices, userCredentials=$userCredentials, companySettings=$companySettings)"
}
