/*
 * Like Parking, carries office id, credentials and company settings, plus an Offices value stored
 * under the name companyOffices.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials

data class ParkingAssignment(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings,
    val companyOffices: Offices
) : DashboardResultEffect
