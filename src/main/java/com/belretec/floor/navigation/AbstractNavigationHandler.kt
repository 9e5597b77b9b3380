/*
 * Base for navigation handlers, sharing the injected dashboard use case and a suspending helper
 * that loads a company's offices by key.
 */
package com.belretec.floor.navigation

import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.models.room.Offices

abstract class AbstractNavigationHandler(
    protected val dashboardUseCase: DashboardUseCase
) : NavigationHandler {

    protected suspend fun getOffices(companyKey: String): Offices =
        dashboardUseCase.getCompanyOffices(companyKey)
}
