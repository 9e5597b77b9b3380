/*
 * Groups a UserCompany with credentials and a UserRegister as one DashboardResultEffect; unlike
 * most effects here, it carries no office id.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister

data class LoadingActivity(
    val userCompany: UserCompany,
    val userCredentials: UserCredentials,
    val userRegister: UserRegister
) : DashboardResultEffect
