/*
 * Handles the profile features of the dashboard: settings yields a Settings effect that combines
 * the params with the company's offices, logout yields a Logout, and any other type yields null.
 * Navigate is the single entry point and chooses a builder by feature type. Only the settings path
 * looks anything up beyond the params. That lookup is the offices fetch, keyed by the company key
 * from the credentials.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.Logout
import com.belretec.floor.domain.dashboard.model.Settings
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileNavHandler
    @Inject
    constructor(
        dashboardUseCase: DashboardUseCase,
    ) : AbstractNavigationHandler(dashboardUseCase) {
        // Creates a new Logout on each call and reads no params.
        private fun createLogoutResult(): DashboardEffect.DashboardResultEffect = Logout()

        // Returns null when params carry no company profile. The check comes before the office
        // lookup, so offices are fetched only when a Settings result will be built.
        private suspend fun buildProfileSettings(params: NavigationParams): DashboardEffect.DashboardResultEffect? {
            val userCompanyProfile =
                params.userCompanyProfile ?: return null

            // Uses the company key from the credentials, not from the profile.
            val offices = getOffices(params.userCredentials.companyKey)
            return Settings(
                userCompanyProfile = userCompanyProfile,
                userCredentials = params.userCredentials,
                companySettings = params.companySettings,
                offices = offices,
            )
        }

        override suspend fun navigate(
            feature: DashboardFeature,
            params: NavigationParams,
        ): DashboardEffect.DashboardResultEffect? =
            when (feature.type) {
                // Null from this branch means no profile was present, because the builder does not
                // fail for any other shown reason.
                DashboardFeatureType.PROFILE_SETTINGS -> buildProfileSettings(params)
                DashboardFeatureType.PROFILE_LOGOUT -> createLogoutResult()
                else -> null
            }
    }
