/*
 * Turns a tapped dashboard feature into the navigation effect for its booking screen. navigate
 * switches on the feature type and passes the shared NavigationParams to one private builder per
 * type, and any type not listed yields null. Some builders only copy the office id, credentials
 * and company settings into an effect. Others first suspend to load offices, zones or the
 * parking-assignment state through the injected use case. The open-gate and reservation builders
 * also need the feature to be a ReservationNavigationFeature, and they return null when it is not.
 */
package com.belretec.floor.navigation.handlers

import com.belretec.floor.api.reponses.zoneModels.DeskZone
import com.belretec.floor.api.reponses.zoneModels.primaryZoneId
import com.belretec.floor.domain.dashboard.model.AmenitiesItem
import com.belretec.floor.domain.dashboard.model.Desk
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DeskZone2
import com.belretec.floor.domain.dashboard.model.MeetingWithoutRoom
import com.belretec.floor.domain.dashboard.model.OfficeSettings
import com.belretec.floor.domain.dashboard.model.OpenGate
import com.belretec.floor.domain.dashboard.model.Parking
import com.belretec.floor.domain.dashboard.model.ParkingAssignment
import com.belretec.floor.domain.dashboard.model.ReservationDetails
import com.belretec.floor.domain.dashboard.model.ReservationNavigationFeature
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.navigation.AbstractNavigationHandler
import com.belretec.floor.navigation.NavigationParams
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class holds no mutable state of its own, so one shared instance can serve every navigation
 * call.
 */
@Singleton
class BookingNavigationHandler
    @Inject
    constructor(
        dashboardUseCase: DashboardUseCase,
    ) : AbstractNavigationHandler(dashboardUseCase) {
        // Returns null for feature types not listed here and also when the chosen builder cannot
        // produce an effect.
        override suspend fun navigate(
            feature: DashboardFeature,
            params: NavigationParams,
        ): DashboardEffect.DashboardResultEffect? =
            when (feature.type) {
                DashboardFeatureType.ROOM_BOOKING -> handleRoomBooking(params)
                DashboardFeatureType.MEETING_WITHOUT_ROOM -> handleMeetingWithoutRoom(params)
                DashboardFeatureType.DESK_BOOKING -> handleDeskBooking(params)
                DashboardFeatureType.DESK_ZONE_BOOKING -> handleDeskZoneBooking(params)
                DashboardFeatureType.PARKING_BOOKING -> handleParkingBooking(params)
                DashboardFeatureType.PARKING_ASSIGNMENT -> handleParkingAssignment(params)
                DashboardFeatureType.AMENITIES_RESERVATIONS -> handleAmenities(params)
                // The safe cast turns a feature of the wrong class into null, and the handler then
                // returns null instead of throwing.
                DashboardFeatureType.OPEN_GATE -> handleOpenGate(feature as? ReservationNavigationFeature, params)
                DashboardFeatureType.RESERVATION_NAVIGATION -> handleReservationDetails(feature as? ReservationNavigationFeature, params)
                else -> null
            }

        // Builds its effect from params alone, with no suspension or lookup; the meeting and
        // parking builders work the same way.
        private fun handleRoomBooking(params: NavigationParams) = OfficeSettings(params.selectedOfficeId, params.userCredentials, params.companySettings)

        private fun handleMeetingWithoutRoom(params: NavigationParams) = MeetingWithoutRoom(params.selectedOfficeId, params.userCredentials, params.companySettings)

        // Desk, ParkingAssignment and AmenitiesItem all take the result of getOffices, but in
        // different argument positions, so check each constructor's order when editing.
        private suspend fun handleDeskBooking(params: NavigationParams) = Desk(params.selectedOfficeId, getOffices(params.userCredentials.companyKey), params.userCredentials, params.companySettings)

        private suspend fun handleDeskZoneBooking(params: NavigationParams): DeskZone2 {
            // Read from the company's feature list and passed straight to getZones as
            // isLimitationEnabled, so this flag decides which zone list the use case returns.
            val shouldFilterDeskZones =
                FloorDataHelper.isFeatureEnabled(
                    CompanyFeature.FeaturesEnum.EnableUsersReservationLimitationToAssignedDeskZones,
                    params.companySettings.companyFeatures,
                )

            val deskZones =
                dashboardUseCase.getZones(
                    params.userCredentials.companyKey,
                    params.selectedOfficeId,
                    isLimitationEnabled =
                        shouldFilterDeskZones,
                )

            // Uses the primary zone when one exists; otherwise getZoneId falls back to the first
            // zone in name order.
            val poiGroupId =
                getZoneId(deskZones)

            return DeskZone2(
                officeId = params.selectedOfficeId,
                userCredentials = params.userCredentials,
                companySettings = params.companySettings,
                zoneId = poiGroupId,
            )
        }

        private fun handleParkingBooking(params: NavigationParams) = Parking(params.selectedOfficeId, params.userCredentials, params.companySettings)

        private suspend fun handleParkingAssignment(params: NavigationParams) =
            ParkingAssignment(params.selectedOfficeId, params.userCredentials, params.companySettings, getOffices(params.userCredentials.companyKey))

        private suspend fun handleAmenities(params: NavigationParams) =
            AmenitiesItem(params.selectedOfficeId, getOffices(params.userCredentials.companyKey), params.userCredentials, params.companySettings)

        private suspend fun handleOpenGate(feature: ReservationNavigationFeature?, params: NavigationParams): OpenGate? {
            if (feature == null) return null
            val offices = getOffices(params.userCredentials.companyKey)
            // A null office list, or no office whose id matches the selected one, ends the flow
            // with null.
            val office = offices.companyOffices?.find { it.id == params.selectedOfficeId } ?: return null
            // Date() is taken at call time, so gate activity is judged against the current moment.
            val activeGates = feature.reservation.getActiveGates(office.parkingGates, Date())
            // A null gate list and an empty one both mean there is nothing to open.
            if (activeGates.isNullOrEmpty()) return null
            // The profile check sits inside the argument list, so a missing profile returns null
            // before OpenGate is built, even when gates were found.
            return OpenGate(
                officeId = params.selectedOfficeId,
                companySettings = params.companySettings,
                userCompanyProfile = params.userCompanyProfile ?: return null,
                currentActiveGates = activeGates,
            )
        }

        private suspend fun handleReservationDetails(
            feature: ReservationNavigationFeature?,
            params: NavigationParams,
        ): DashboardEffect.DashboardResultEffect? {
            // A feature of the wrong class returns null here; for all others, the && below awaits
            // isParkingAssignmentEnabled only when the kind check passes.
            if (feature == null) return null
            // POI kind 9 opens the parking assignment screen when that feature is enabled for the office
            return if (feature.reservation.poiKind == 9 &&
                dashboardUseCase.isParkingAssignmentEnabled(params.companySettings.companyKey, params.selectedOfficeId)
            ) {
                ParkingAssignment(
                    params.selectedOfficeId,
                    params.userCredentials,
                    params.companySettings,
                    getOffices(params.userCredentials.companyKey),
                )
            } else {
                // Reached for every other kind, and also for kind 9 when the office check returns
                // false.
                ReservationDetails(
                    params.selectedOfficeId,
                    feature.reservation,
                    params.companySettings,
                    params.userCredentials,
                    getOffices(params.userCredentials.companyKey),
                )
            }
        }

        // With no zones at all this stays -1, which the zone form takes as no zone picked.
        private fun getZoneId(deskZones: List<DeskZone>): Int {
            // Example: with primaryZoneId -1 and zones named "B" and "A", the sort gives A then B,
            // so A's poiGroupId is returned.
            var primaryZoneId = deskZones.primaryZoneId
            // Collections.sort reorders the given list in place, so the caller's list is also left
            // in name order.
            if (primaryZoneId == -1) {
                // No primary zone: fall back to the first zone ordered by name
                Collections.sort(deskZones, ZoneComparator)
                primaryZoneId = deskZones.firstOrNull()?.poiGroupId ?: -1
            }
            return primaryZoneId
        }

        // Compares names with String.compareTo, which is case-sensitive: "Zone" sorts before
        // "annex" because uppercase letters come first.
        private object ZoneComparator : Comparator<DeskZone> {
            override fun compare(
                z1: DeskZone,
                z2: DeskZone,
            ): Int = z1.name.compareTo(z2.name)
        }
    }
