/*
 * Carries a company key and user email as a DashboardResultEffect.
 */
package com.belretec.floor.domain.dashboard.model

data class VehicleSharing(val companyKey: String, val userEmail: String) : DashboardResultEffect
