/*
 * Wraps only the company settings as a DashboardResultEffect for car settings.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings

data class CarSettings(val companySettings: CompanySettings) : DashboardResultEffect
