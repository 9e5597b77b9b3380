/*
 * Routes a tapped dashboard feature to the navigation handler that owns its feature type, and
 * returns whatever effect that handler produces. The injected handlers are grouped once, at
 * construction, into a map from sets of feature types to a handler. Each navigate call then
 * searches that map. The caller's NavigationParams go unchanged to the chosen handler.
 */
package com.belretec.floor.navigation

import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.navigation.handlers.BookingNavigationHandler
import com.belretec.floor.navigation.handlers.CanteenQrSurveysNavigator
import com.belretec.floor.navigation.handlers.DashboardNavHandler
import com.belretec.floor.navigation.handlers.EventNavigationHandler
import com.belretec.floor.navigation.handlers.ExternalAppNavigator
import com.belretec.floor.navigation.handlers.MeetingsNavigator
import com.belretec.floor.navigation.handlers.OfficeNavigationHandler
import com.belretec.floor.navigation.handlers.ProfileNavHandler
import com.belretec.floor.navigation.handlers.SocialNavigationHandler
import com.belretec.floor.navigation.handlers.TestResultsNavigator

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the grouping map below is built once per injection graph and shared by
 * every caller.
 */
@Singleton
class NavigationCoordinator @Inject constructor(
    profileHandler: ProfileNavHandler,
    bookingHandler: BookingNavigationHandler,
    meetingsHandler: MeetingsNavigator,
    officeHandler: OfficeNavigationHandler,
    communicationHandler: SocialNavigationHandler,
    conferenceHandler: EventNavigationHandler,
    transportationHandler: DashboardNavHandler,
    facilityHandler: CanteenQrSurveysNavigator,
    healthHandler: TestResultsNavigator,
    miscHandler: ExternalAppNavigator
) {
    /**
     * mapOf keeps insertion order, so if a type were listed in more than one set, the earliest set
     * here would win. The sets only group types and are never looked up by equality. A
     * DashboardFeatureType missing from every set gets no navigation at all. Each value is typed
     * as AbstractNavigationHandler, so every injected handler class must extend it.
     */
    private val handlers: Map<Set<DashboardFeatureType>, AbstractNavigationHandler> =
        mapOf(
            setOf(
                DashboardFeatureType.PROFILE_SETTINGS,
                DashboardFeatureType.PROFILE_LOGOUT
            ) to profileHandler,
            setOf(
                DashboardFeatureType.ROOM_BOOKING,
                DashboardFeatureType.MEETING_WITHOUT_ROOM,
                DashboardFeatureType.DESK_BOOKING,
                DashboardFeatureType.DESK_ZONE_BOOKING,
                DashboardFeatureType.PARKING_BOOKING,
                DashboardFeatureType.PARKING_ASSIGNMENT,
                DashboardFeatureType.AMENITIES_RESERVATIONS,
                DashboardFeatureType.OPEN_GATE,
                DashboardFeatureType.RESERVATION_NAVIGATION
            ) to bookingHandler,
            setOf(
                DashboardFeatureType.YOUR_MEETINGS,
                DashboardFeatureType.CONFERENCE_MEETINGS,
                DashboardFeatureType.ONE_TO_ONE
            ) to meetingsHandler,
            setOf(
                DashboardFeatureType.OFFICE_MAP,
                DashboardFeatureType.FAQ,
                DashboardFeatureType.REMOTE_WORK,
                DashboardFeatureType.PROCEDURES,
                DashboardFeatureType.LOCKERS,
                DashboardFeatureType.ACCESS_CONTROL_SYSTEM
            ) to officeHandler,
            setOf(
                DashboardFeatureType.NOTIFICATIONS,
                DashboardFeatureType.CHAT,
                DashboardFeatureType.PEOPLE
            ) to communicationHandler,
            setOf(
                DashboardFeatureType.SPEAKERS,
                DashboardFeatureType.PARTICIPANTS,
                DashboardFeatureType.MATERIALS,
                DashboardFeatureType.PARTNERS,
                DashboardFeatureType.CONFERENCE_AGENDA,
                DashboardFeatureType.PICTURE_CONTEST,
            ) to conferenceHandler,
            setOf(
                DashboardFeatureType.DELEGATIONS,
                DashboardFeatureType.VEHICLE_SHARING,
                DashboardFeatureType.CAR_SETTINGS
            ) to transportationHandler,
            setOf(
                DashboardFeatureType.CANTEEN,
                DashboardFeatureType.QR,
                DashboardFeatureType.SURVEYS
            ) to facilityHandler,
            setOf(
                DashboardFeatureType.TEST_RESULTS,
                DashboardFeatureType.DISTANCE_MODULE,
                DashboardFeatureType.TEST_RESULT_QR_SCANNER
            ) to healthHandler,
            setOf(
                DashboardFeatureType.SUGGEST_CHANGE,
                DashboardFeatureType.EXTERNAL_APP
            ) to miscHandler
        )

    /**
     * Scans the entries in order and delegates to the first handler whose set contains
     * feature.type, which is a linear pass over the groups on each call. For example, a QR feature
     * passes the first seven sets and reaches facilityHandler. The result is null both when no set
     * matches and when the matched handler itself returns null, so callers cannot tell these cases
     * apart.
     */
    suspend fun navigate(
        feature: DashboardFeature,
        params: NavigationParams
    ): DashboardEffect? =
        handlers.entries.firstOrNull { feature.type in it.key }?.value?.navigate(feature, params)
}
