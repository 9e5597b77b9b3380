package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings

/** Opens the test results of the selected office. */
data class OfficeTestResults(val officeId: Int, val companySettings: CompanySettings) : DashboardResultEffect
