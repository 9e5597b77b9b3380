/*
 * Has the same fields as Parking but is a distinct type, so the two data classes never compare
 * equal.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials

data class MeetingWithoutRoom(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val companySettings: CompanySettings
) : DashboardResultEffect
