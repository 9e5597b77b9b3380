/*
 * Maps social dashboard features (people, chat and notifications) to result effects built from
 * NavigationParams. Only the people builder loads data, calling the inherited getOffices with the
 * company key; the chat and notifications builders just wrap credentials and settings, so for
 * these three types navigate never returns null.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.CredentialsConfig
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.PeopleDetails
import com.belretec.floor.domain.dashboard.model.UserCompanyConfig
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialNavigationHandler @Inject constructor(
    dashboardUseCase: DashboardUseCase
) : AbstractNavigationHandler(dashboardUseCase) {

    override suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams
    ): DashboardEffect.DashboardResultEffect? {
        // Any other feature type returns null, which tells the caller that this handler has no
        // effect for it.
        return when (feature.type) {
            DashboardFeatureType.PEOPLE -> loadPeople(params)
            DashboardFeatureType.CHAT -> createChat(params)
            DashboardFeatureType.NOTIFICATIONS -> createNotifications(params)
            else -> null
        }
    }

    /**
     * CredentialsConfig and UserCompanyConfig receive the same two arguments; only the feature
     * type decides which one the caller gets.
     */
    private fun createNotifications(params: NavigationParams) = CredentialsConfig(
        params.userCredentials,
        params.companySettings
    )

    private fun createChat(params: NavigationParams) = UserCompanyConfig(
        params.userCredentials,
        params.companySettings
    )

    /**
     * The arguments are positional, so their order must match the PeopleDetails constructor:
     * office id, credentials, settings, then the office list.
     */
    private suspend fun loadPeople(params: NavigationParams) = PeopleDetails(
        params.selectedOfficeId,
        params.userCredentials,
        params.companySettings,
        getOffices(params.userCredentials.companyKey)
    )
}
