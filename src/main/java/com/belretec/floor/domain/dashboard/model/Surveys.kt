package com.belretec.floor.domain.dashboard.model

/**
 * A DashboardResult.Effect whose only payload is the company key.
 */
data class Surveys(
    val companyKey: String,
) : DashboardResult.Effect
