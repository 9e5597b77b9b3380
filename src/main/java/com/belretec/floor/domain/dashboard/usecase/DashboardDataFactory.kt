/*
 * Implements Function6, so an instance can be called with six values and returns dashboard data
 * built from the user profile, the office list and the company settings, together with the
 * credentials fixed at construction.
 */
package com.belretec.floor.domain.dashboard.usecase

import com.belretec.floor.domain.dashboard.model.DashboardData
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.DashboardContent
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials
import kotlin.Function6 as ComposableFunction6

/** Builds [DashboardData] for the given credentials; companies, contents and POIs are not used. */
internal class DashboardDataFactory(
    private val userCredentials: UserCredentials,
) : ComposableFunction6<UserCompanyProfile, Offices, CompanySettings, UserCompanies, List<DashboardContent>, List<CompanyPoi>, DashboardData> {

    /**
     * Only offices.companyOffices is kept from the offices argument; the three ignored parameters
     * are there because the Function6 type fixes six inputs, so a change in them alone produces
     * the same DashboardData.
     */
    override fun invoke(
        userProfile: UserCompanyProfile,
        offices: Offices,
        companySettings: CompanySettings,
        userCompanies: UserCompanies,
        dashboardContents: List<DashboardContent>,
        companyPois: List<CompanyPoi>,
    ): DashboardData =
        DashboardData(userProfile, offices.companyOffices, companySettings, userCredentials)
}
