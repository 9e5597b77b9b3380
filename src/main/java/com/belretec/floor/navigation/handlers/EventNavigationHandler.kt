/*
 * Maps event-related dashboard features to the effect that opens them, built from the current
 * NavigationParams. navigate picks a builder by feature.type; the speakers, participants and
 * agenda builders also call the inherited getOffices with the user's company key, while the
 * materials, partners and picture contest builders only repackage params and need a user company
 * profile. A null result means either that the feature type is not handled here or that the
 * profile the builder needs is missing, and the caller cannot tell the two apart.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.domain.dashboard.model.AgendaDetails
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.Materials
import com.belretec.floor.domain.dashboard.model.Participants
import com.belretec.floor.domain.dashboard.model.Partners
import com.belretec.floor.domain.dashboard.model.PictureContest
import com.belretec.floor.domain.dashboard.model.Speakers
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance serves every navigate call, and it keeps no state of its own beyond what the base
 * class receives.
 */
@Singleton
class EventNavigationHandler @Inject constructor(
    dashboardUseCase: DashboardUseCase
) : AbstractNavigationHandler(dashboardUseCase) {

    override suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams
    ): DashboardEffect.DashboardResultEffect? {
        // Any type outside these six returns null with no other calls made.
        return when (feature.type) {
            DashboardFeatureType.SPEAKERS -> loadSpeakers(params)
            DashboardFeatureType.PARTICIPANTS -> loadParticipants(params)
            DashboardFeatureType.MATERIALS -> createMaterials(params)
            DashboardFeatureType.PARTNERS -> createPartners(params)
            DashboardFeatureType.CONFERENCE_AGENDA -> loadAgenda(params)
            DashboardFeatureType.PICTURE_CONTEST -> createPictureContest(params)
            else -> null
        }
    }

    /**
     * The office list is fetched by the company key from the credentials, not by the selected
     * office, so the effect carries the whole returned list next to selectedOfficeId.
     */
    private suspend fun loadSpeakers(params: NavigationParams): Speakers {
        return Speakers(
            officeId = params.selectedOfficeId,
            userCredentials = params.userCredentials,
            companySettings = params.companySettings,
            offices = getOffices(params.userCredentials.companyKey)
        )
    }

    private suspend fun loadParticipants(params: NavigationParams): Participants {
        return Participants(
            officeId = params.selectedOfficeId,
            userCredentials = params.userCredentials,
            companySettings = params.companySettings,
            offices = getOffices(params.userCredentials.companyKey)
        )
    }

    /**
     * Returns null when userCompanyProfile is null; the non-null profile from let is passed on,
     * and no office list is loaded here.
     */
    private fun createMaterials(params: NavigationParams): Materials? {
        return params.userCompanyProfile?.let {
            Materials(
                officeId = params.selectedOfficeId,
                companyKey = params.userCredentials.companyKey,
                userCompanyProfile = it
            )
        }
    }

    private fun createPartners(params: NavigationParams): Partners? {
        return params.userCompanyProfile?.let {
            Partners(
                officeId = params.selectedOfficeId,
                userCompanyProfile = it,
                userCredentials = params.userCredentials,
                companySettings = params.companySettings
            )
        }
    }

    /**
     * Like loadSpeakers, this never returns null: credentials and settings are passed on as they
     * are, and only the office list is fetched.
     */
    private suspend fun loadAgenda(params: NavigationParams): AgendaDetails {
        return AgendaDetails(
            officeId = params.selectedOfficeId,
            offices = getOffices(params.userCredentials.companyKey),
            userCredentials = params.userCredentials,
            companySettings = params.companySettings
        )
    }

    /**
     * Same shape as createMaterials: without a profile no picture contest effect is built, and
     * navigate returns null.
     */
    private fun createPictureContest(params: NavigationParams): PictureContest? {
        return params.userCompanyProfile?.let {
            PictureContest(
                officeId = params.selectedOfficeId,
                companyKey = params.userCredentials.companyKey,
                userCompanyProfile = it
            )
        }
    }
}
