package com.belretec.floor.domain.dashboard.model

/**
 * A DashboardResultEffect whose only payload is the company key.
 */
data class SurveysCompanyKey(
    val companyKey: String,
) : DashboardResultEffect
