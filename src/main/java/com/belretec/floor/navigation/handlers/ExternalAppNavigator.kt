/*
 * Maps the suggest-change and external-app dashboard features to their effects; any other feature
 * type gets null. Suggesting a change goes through checks in order: the company must have offices,
 * then Jira authorisation may be required first, and only then is SuggestChange built from the
 * offices and the external-system settings. External apps are opened straight from the link data
 * of a DynamicFeature.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.AuthJira
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardEffect.DashboardResultEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DynamicFeature
import com.belretec.floor.domain.dashboard.model.ExternalApp
import com.belretec.floor.domain.dashboard.model.ResourceMessage
import com.belretec.floor.domain.dashboard.model.SuggestChange
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams
import com.belretec.floor.services.AppSettings
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExternalAppNavigator @Inject constructor(
    dashboardUseCase: DashboardUseCase,
    private val sharedPrefService: AppSettings,
) : AbstractNavigationHandler(dashboardUseCase) {

    override suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams,
    ): DashboardEffect? {
        return when (feature.type) {
            DashboardFeatureType.SUGGEST_CHANGE -> buildSuggestChangeDestination(params)
            // An EXTERNAL_APP feature that is not a DynamicFeature reaches the builder as null and
            // so yields null.
            DashboardFeatureType.EXTERNAL_APP -> buildExternalAppDestination(feature as? DynamicFeature, params)
            else -> null
        }
    }

    private suspend fun buildSuggestChangeDestination(params: NavigationParams): DashboardEffect? {
        val companyKey = params.userCredentials.companyKey
        val companyOffices = getOffices(companyKey)
        // Without any office there is nothing to suggest a change for.
        if (companyOffices.companyOffices.isEmpty()) {
            return ResourceMessage(R.string.view_2_text_26)
        }
        // Settings are fetched only after the office check, so a company without offices never
        // triggers this lookup.
        val companySettings = dashboardUseCase.getExternalSystemSettings(companyKey)
        // When Jira authorisation is needed, the user is sent to authenticate instead of to the
        // suggest-change screen, even though offices and settings were already loaded.
        if (isJiraSettingsEnabled(companySettings.hasJira, companySettings.hasJiraSettings)) {
            return AuthJira(companyKey)
        }
        // A missing company profile aborts with null here, after both lookups have run.
        return SuggestChange(
            officeId = params.selectedOfficeId,
            userCredentials = params.userCredentials,
            improveOfficeData = companySettings,
            userCompanyProfile = params.userCompanyProfile ?: return null,
            offices = companyOffices,
        )
    }

    private fun buildExternalAppDestination(
        feature: DynamicFeature?,
        params: NavigationParams,
    ): DashboardResultEffect? {
        if (feature == null) return null
        return ExternalApp(
            link = feature.link,
            appLink = feature.appLink,
            name = feature.name,
            companySettings = params.companySettings,
        )
    }

    private fun isJiraSettingsEnabled(hasJira: Boolean, hasJiraSettings: Boolean): Boolean {
        // True only when AppUtils says the stored external token requires Jira auth and the
        // company has Jira settings; for example, a token that needs auth with hasJiraSettings
        // false gives false.
        return AppUtils.requiresJiraAuth(sharedPrefService.externalToken) && hasJiraSettings
    }
}
