/*
 * Carries an office id, offices, user credentials and company settings as a dashboard result
 * effect, so consumers can tell it apart by type.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class AmenitiesItem(
    val officeId: Int,
    val offices: Offices,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardEffect.DashboardResultEffect {
    /**
     * Prints under the shorter name Amenities, listing the four fields in declaration order.
     */
    override fun toString(): String =
        "Amenities(officeId=$officeId, offices=$offices, userCredentials=$userCredentials, companySettings=$companySettings)"
}
