/*
 * Wraps a company key as a dashboard result effect value.
 */
package com.belretec.floor.domain.dashboard.model

data class AuthJira(val companyKey: String) : DashboardEffect.DashboardResultEffect
