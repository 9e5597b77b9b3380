/*
 * Carries a company key and user id as a DashboardResultEffect.
 */
package com.belretec.floor.domain.dashboard.model

data class Delegations(
    val companyKey: String,
    val userId: Int,
): DashboardResultEffect
