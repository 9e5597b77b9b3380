/*
 * Turns a canteen, QR or surveys dashboard feature into the destination effect for it, using the
 * credentials, selected office and company data in NavigationParams. navigate picks one builder by
 * feature type and returns null for every other type. The canteen and QR builders also return null
 * when data they need is absent. The surveys builder needs only the company key.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.Canteen
import com.belretec.floor.domain.dashboard.model.DashboardEffect.DashboardResultEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.OfficeCompanyInfo
import com.belretec.floor.domain.dashboard.model.SurveysCompanyKey
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CanteenQrSurveysNavigator @Inject constructor(
    dashboardUseCase: DashboardUseCase,
) : AbstractNavigationHandler(dashboardUseCase) {

    override suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams,
    ): DashboardResultEffect? {
        return when (feature.type) {
            DashboardFeatureType.CANTEEN -> buildCanteenDestination(params)
            DashboardFeatureType.QR -> buildQrDestination(params)
            DashboardFeatureType.SURVEYS -> buildSurveysDestination(params)
            else -> null
        }
    }

    private fun buildCanteenDestination(params: NavigationParams): DashboardResultEffect? {
        // Canteen requires a company profile; with none, no destination is produced.
        val companyProfile = params.userCompanyProfile ?: return null
        return Canteen(
            officeId = params.selectedOfficeId,
            companyKey = params.userCredentials.companyKey,
            userCompanyProfile = companyProfile,
            userCredentials = params.userCredentials,
            companySettings = params.companySettings,
        )
    }

    private suspend fun buildQrDestination(params: NavigationParams): DashboardResultEffect? {
        // The tag comes from the current user's entry among the user's companies, looked up by
        // company key and email; a missing company list, a missing entry or a null tag all end in
        // null.
        val tag = params.userCompanies?.getUserCompanyOrNull(
            params.userCredentials.companyKey,
            params.userCredentials.userEmail,
        )?.tag ?: return null
        return OfficeCompanyInfo(
            officeId = params.selectedOfficeId,
            companyKey = params.userCredentials.companyKey,
            userCompanyProfile = params.userCompanyProfile ?: return null,
            currentUserEmailTag = tag,
        )
    }

    private fun buildSurveysDestination(params: NavigationParams): DashboardResultEffect {
        return SurveysCompanyKey(
            companyKey = params.userCredentials.companyKey,
        )
    }
}
