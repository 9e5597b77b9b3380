/*
 * Holds two links, a name and company settings; only appLink may be null.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings

data class ExternalApp(
    val link: String,
    val appLink: String?,
    val name: String,
    val companySettings: CompanySettings
) : DashboardResultEffect
