/*
 * Builds the destination effects for three meeting features: the user's own meetings, conference
 * meetings and one-to-one meetings; any other feature type yields null. The two office-based
 * screens load the company's offices through getOffices on every call, keyed by the credentials'
 * company key. The one-to-one screen needs only the credentials and company settings.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.ConferenceItem
import com.belretec.floor.domain.dashboard.model.DashboardEffect.DashboardResultEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.OneToOne
import com.belretec.floor.domain.dashboard.model.YourSettings
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MeetingsNavigator @Inject constructor(
    dashboardUseCase: DashboardUseCase,
) : AbstractNavigationHandler(dashboardUseCase) {

    override suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams,
    ): DashboardResultEffect? {
        return when (feature.type) {
            DashboardFeatureType.YOUR_MEETINGS -> buildYourMeetings(params)
            DashboardFeatureType.CONFERENCE_MEETINGS -> buildConferenceMeetings(params)
            DashboardFeatureType.ONE_TO_ONE -> buildOneToOne(params)
            else -> null
        }
    }

    /**
     * Suspends because the office list is loaded at build time; no builder here checks for a
     * company profile, so none of them returns null.
     */
    private suspend fun buildYourMeetings(params: NavigationParams) = YourSettings(
        officeId = params.selectedOfficeId,
        companySettings = params.companySettings,
        userCredentials = params.userCredentials,
        offices = getOffices(params.userCredentials.companyKey),
    )

    private suspend fun buildConferenceMeetings(params: NavigationParams) = ConferenceItem(
        officeId = params.selectedOfficeId,
        offices = getOffices(params.userCredentials.companyKey),
        userCredentials = params.userCredentials,
        companySettings = params.companySettings,
    )

    /**
     * Needs no office data, so it is the only builder in this file that does not suspend.
     */
    private fun buildOneToOne(params: NavigationParams) = OneToOne(
        userCredentials = params.userCredentials,
        companySettings = params.companySettings,
    )
}
