/*
 * Turns office-related dashboard features into effects, including a message effect when the office
 * map cannot be shown. navigate dispatches on feature.type to one handler per feature; only
 * handleMap loads data, through the inherited getOffices, and it checks the selected office before
 * building an OfficeContext. Remote work, procedures, FAQ and access control need
 * userCompanyProfile and yield null without it, lockers always yields a UserBranding, and any
 * unlisted type yields null. The return type is DashboardEffect rather than the result subtype
 * that the other two handlers declare.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.AccessControlSystem
import com.belretec.floor.domain.dashboard.model.CompanyProfileDetails
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.Faq
import com.belretec.floor.domain.dashboard.model.OfficeContext
import com.belretec.floor.domain.dashboard.model.RemoteWorkDetails
import com.belretec.floor.domain.dashboard.model.ResourceMessage
import com.belretec.floor.domain.dashboard.model.UserBranding
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfficeNavigationHandler @Inject constructor(
    dashboardUseCase: DashboardUseCase
) : AbstractNavigationHandler(dashboardUseCase) {

    override suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams
    ): DashboardEffect? {
        return when (feature.type) {
            DashboardFeatureType.OFFICE_MAP -> handleMap(params)
            DashboardFeatureType.FAQ -> handleFaq(params)
            DashboardFeatureType.REMOTE_WORK -> handleRemoteWork(params)
            DashboardFeatureType.PROCEDURES -> handleProcedures(params)
            DashboardFeatureType.LOCKERS -> handleLockers(params)
            DashboardFeatureType.ACCESS_CONTROL_SYSTEM -> handleAccessControlSystem(params)

            else -> null
        }
    }

    /**
     * run binds the profile as this, so the third argument is the non-null profile; without a
     * profile the whole effect is null.
     */
    private fun handleRemoteWork(params: NavigationParams): DashboardEffect? {
        return params.userCompanyProfile?.run {
            RemoteWorkDetails(params.selectedOfficeId, params.companySettings, this)
        }
    }

    private suspend fun handleMap(params: NavigationParams): DashboardEffect {
        // Offices are loaded per company key and then searched by id; a null companyOffices list
        // ends the same way as an id that is not in the list.
        val offices = getOffices(params.userCredentials.companyKey)
        val selectedOffice =
            offices.companyOffices?.firstOrNull { it.id == params.selectedOfficeId }

        // The null check must come first so the levelCount test can use selectedOffice smart-cast
        // to non-null. Example: selectedOfficeId 7 with offices 3 and 5 gives the view_2_text_26
        // message; office 7 with levelCount 0 gives view_2_text_25; office 7 with levelCount 2
        // opens the office context.
        return when {
            selectedOffice == null -> ResourceMessage(R.string.view_2_text_26)
            selectedOffice.levelCount == 0 -> ResourceMessage(R.string.view_2_text_25)
            else -> OfficeContext(
                selectedOffice,
                params.userCredentials,
                params.companySettings
            )
        }
    }

    private fun handleProcedures(params: NavigationParams): DashboardEffect? {
        return params.userCompanyProfile?.run {
            CompanyProfileDetails(
                params.selectedOfficeId,
                params.userCredentials.companyKey,
                this,
                params.userCredentials,
                params.companySettings
            )
        }
    }

    /**
     * Never null, and it ignores selectedOfficeId and the profile; only the credentials and the
     * branding from companySettings are passed on.
     */
    private fun handleLockers(params: NavigationParams): DashboardEffect {
        return UserBranding(
            params.userCredentials,
            params.companySettings.branding
        )
    }

    private fun handleFaq(params: NavigationParams): DashboardEffect? {
        return params.userCompanyProfile?.let {
            Faq(params.selectedOfficeId, params.userCredentials.companyKey, it)
        }
    }

    /**
     * Yields null when the profile is null; otherwise the office id, the profile and the
     * credentials are passed on in that order.
     */
    private fun handleAccessControlSystem(params: NavigationParams): DashboardEffect? {
        return params.userCompanyProfile?.let {
            AccessControlSystem(params.selectedOfficeId, it, params.userCredentials)
        }
    }
}
