/*
 * Pairs user credentials with branding data in one DashboardResultEffect value.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserCredentials

data class UserBranding(
    val userCredentials: UserCredentials,
    val branding: Branding
) : DashboardResultEffect
