/*
 * Maps a dashboard feature's type to the result effect for delegations, vehicle sharing or car
 * settings, and returns null for every other type. The singleton handler is built by injection and
 * passes the use case to its base class. Navigate is the only public entry and dispatches to
 * private builders that read nothing but the navigation params. Delegations needs a company
 * profile and yields null without one, while the other two builders always produce a result.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.CarSettings
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.Delegations
import com.belretec.floor.domain.dashboard.model.VehicleSharing
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DashboardNavHandler
    @Inject
    constructor(
        dashboardUseCase: DashboardUseCase,
    ) : AbstractNavigationHandler(dashboardUseCase) {
        private fun buildDelegations(params: NavigationParams): DashboardEffect.DashboardResultEffect? {
            val userCompanyProfile =
                params.userCompanyProfile ?: return null

            // Pairs the company key from the credentials with the user id from the profile.
            return Delegations(params.userCredentials.companyKey, userCompanyProfile.userId)
        }

        // Reads only the credentials, so unlike delegations it never returns null.
        private fun buildVehicleSharing(params: NavigationParams): DashboardEffect.DashboardResultEffect =
            VehicleSharing(
                companyKey = params.userCredentials.companyKey,
                userEmail = params.userCredentials.userEmail,
            )

        // Passes the company settings through unchanged.
        private fun buildCarSettings(params: NavigationParams): DashboardEffect.DashboardResultEffect =
            CarSettings(params.companySettings)

        override suspend fun navigate(
            feature: DashboardFeature,
            params: NavigationParams,
        ): DashboardEffect.DashboardResultEffect? =
            when (feature.type) {
                // A null result here can mean either an unlisted type or a delegations request
                // with no profile.
                DashboardFeatureType.DELEGATIONS -> buildDelegations(params)
                DashboardFeatureType.VEHICLE_SHARING -> buildVehicleSharing(params)
                DashboardFeatureType.CAR_SETTINGS -> buildCarSettings(params)
                else -> null
            }
    }
