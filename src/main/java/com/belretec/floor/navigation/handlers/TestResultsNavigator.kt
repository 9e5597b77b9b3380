/*
 * Routes the test-results, distance-module and test-result QR scanner features to their
 * destination effects and returns null for any other type. All three builders are synchronous and
 * read only NavigationParams; none of them calls the use case passed to the base class.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.CompanyQrScan
import com.belretec.floor.domain.dashboard.model.DashboardEffect.DashboardResultEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DistanceModule
import com.belretec.floor.domain.dashboard.model.OfficeTestResults
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TestResultsNavigator @Inject constructor(
    dashboardUseCase: DashboardUseCase,
) : AbstractNavigationHandler(dashboardUseCase) {

    override suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams,
    ): DashboardResultEffect? {
        return when (feature.type) {
            DashboardFeatureType.TEST_RESULTS -> buildTestResultsDestination(params)
            DashboardFeatureType.DISTANCE_MODULE -> buildDistanceModuleDestination(params)
            DashboardFeatureType.TEST_RESULT_QR_SCANNER -> buildTestResultQrScannerDestination(params)
            else -> null
        }
    }

    private fun buildDistanceModuleDestination(params: NavigationParams): DashboardResultEffect? {
        // The distance module needs the user's company profile; without it the feature yields
        // null.
        val companyProfile = params.userCompanyProfile ?: return null
        return DistanceModule(companyProfile, params.companySettings)
    }

    private fun buildTestResultQrScannerDestination(params: NavigationParams): DashboardResultEffect {
        // The scanner receives only the company key from the credentials, with no office or
        // settings.
        return CompanyQrScan(params.userCredentials.companyKey)
    }

    private fun buildTestResultsDestination(params: NavigationParams): DashboardResultEffect {
        // Test results are tied to the selected office and always produce an effect.
        return OfficeTestResults(params.selectedOfficeId, params.companySettings)
    }
}
