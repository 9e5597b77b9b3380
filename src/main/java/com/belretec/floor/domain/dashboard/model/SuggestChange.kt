/*
 * Carries office id, credentials, IntegrationSettings as improveOfficeData, profile and Offices;
 * the field order fixes the positional constructor and componentN order.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials

data class SuggestChange(
    val officeId: Int,
    val userCredentials: UserCredentials,
    val improveOfficeData: IntegrationSettings,
    val userCompanyProfile: UserCompanyProfile,
    val offices: Offices
) : DashboardResultEffect
