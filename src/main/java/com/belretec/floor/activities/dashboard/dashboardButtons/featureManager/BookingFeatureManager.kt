/*
 * Decides whether each booking-related dashboard entry should be offered: desks, desk zones,
 * rooms, parking, parking assignment, amenities, lockers and the calendar. It does this by
 * combining up to three checks: whether the offices contain the needed resource, whether a company
 * feature flag is on, and whether the user holds a named mobile permission. Feature flags and
 * permissions are stored state, replaced through setCompanyFeatures and setPermissions, so these
 * must run before any query; until then every check reads empty lists. Office lists are passed per
 * call and never stored. The private checks take a nullable office id so the calendar check can
 * look across all offices.
 */
package com.belretec.floor.activities.dashboard.dashboardButtons.featureManager

import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.services.PermissionChecker
import javax.inject.Inject

class BookingFeatureManager @Inject constructor(
    private val userPermissionService: PermissionChecker,
) {

    /**
     * Replaced whole by setCompanyFeatures and read by every flag check here; starts empty.
     */
    private var companyFeatures: List<CompanyFeature> = emptyList()
    /**
     * Replaced whole by setPermissions and read by every permission check here; starts empty.
     */
    private var permissions: List<UserProfileEmailCompanyPermission> = emptyList()

    /**
     * With an office id the resource check covers only that office; with null it spans every
     * office in the list. Amenities need no user permission, only resources plus the amenities
     * reservation flag.
     */
    private fun isAmenitiesBookingButtonAllowed(
        officeId: Int?,
        companyOffices: List<CompanyOffice>
    ): Boolean {
        val hasAmenitiesForBooking = if (officeId != null) {
            FloorDataHelper.hasAmenitiesOrChargers(companyOffices, officeId)
        } else {
            FloorDataHelper.hasBookingOrChargingAmenities(companyOffices)
        }
        val isFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableAmenitiesReservations,
            companyFeatures
        )

        return hasAmenitiesForBooking && isFeatureEnabled
    }

    /**
     * Needs bookable desks, the single-desk reservation flag and either desk-booking permission,
     * so a user holding only DeskBooking_Enhanced still passes.
     */
    private fun isDeskBookingAllowed(officeId: Int?, companyOffices: List<CompanyOffice>): Boolean {
        val hasBookableDesk = if (officeId != null) {
            FloorDataHelper.hasBookableDesk(companyOffices, officeId)
        } else {
            FloorDataHelper.hasBookableDesks(companyOffices)
        }
        val isFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableReservationSingleDesk,
            companyFeatures
        )
        val hasDeskBookingPermission = userPermissionService.hasPermission(
            "Permission.Mobile.DeskBooking", permissions
        )
        val hasDeskBookingEnhancedPermission = userPermissionService.hasPermission(
            "Permission.Mobile.DeskBooking_Enhanced", permissions
        )

        return hasBookableDesk && isFeatureEnabled && (hasDeskBookingPermission || hasDeskBookingEnhancedPermission)
    }

    /**
     * Unlike desks, parking accepts only the single ParkingSpaceBooking permission; there is no
     * enhanced alternative.
     */
    private fun isParkingBookingButtonAllowed(
        officeId: Int?,
        companyOffices: List<CompanyOffice>
    ): Boolean {
        val hasParkingSpots = if (officeId != null) {
            FloorDataHelper.hasBookableParkingSpotForOffice(companyOffices, officeId)
        } else {
            FloorDataHelper.hasBookableParkingSpots(companyOffices)
        }

        val enableReservationParkingSpace = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableReservationParkingSpace,
            companyFeatures
        )

        val hasParkingSpaceBookingPermission = userPermissionService.hasPermission(
            "Permission.Mobile.ParkingSpaceBooking",
            permissions
        )

        return hasParkingSpots && enableReservationParkingSpace && hasParkingSpaceBookingPermission
    }

    /**
     * Same three-part rule as parking: bookable rooms, the single-room flag and the RoomBooking
     * permission must all hold.
     */
    private fun isRoomBookingAllowed(officeId: Int?, companyOffices: List<CompanyOffice>): Boolean {
        val hasRooms = if (officeId != null) {
            FloorDataHelper.hasBookableRoomForOffice(companyOffices, officeId)
        } else {
            FloorDataHelper.hasBookableRooms(companyOffices)
        }

        val enableReservationSingleRoom =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationSingleRoom, companyFeatures)

        val hasRoomBookingPermission =
            userPermissionService.hasPermission("Permission.Mobile.RoomBooking", permissions)

        return hasRooms && enableReservationSingleRoom && hasRoomBookingPermission
    }

    /**
     * The public wrappers take a non-null office id, so they always use the single-office helper
     * variants.
     */
    fun isAmenitiesBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        isAmenitiesBookingButtonAllowed(officeId, companyOffices)

    fun isDeskBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) = isDeskBookingAllowed(officeId, companyOffices)

    /**
     * Public and null-tolerant so the calendar check can ask about zones across all offices; the
     * permission rule matches desk booking.
     */
    fun isDeskZoneBookingAllowed(officeId: Int?, companyOffices: List<CompanyOffice>): Boolean {
        val hasDeskZones = if (officeId != null) {
            FloorDataHelper.hasDeskZonesForOffice(companyOffices, officeId)
        } else {
            FloorDataHelper.hasDeskZones(companyOffices)
        }
        val isFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableDeskReservationInZone,
            companyFeatures
        )
        val hasDeskBookingPermission = userPermissionService.hasPermission(
            "Permission.Mobile.DeskBooking", permissions
        )
        val hasDeskBookingEnhancedPermission = userPermissionService.hasPermission(
            "Permission.Mobile.DeskBooking_Enhanced", permissions
        )

        return hasDeskZones && isFeatureEnabled && (hasDeskBookingPermission || hasDeskBookingEnhancedPermission)
    }

    /**
     * Ignores permissions: only the lockers integration flag and the matching office's locker
     * count decide.
     */
    fun isLockersModuleEnabled(officeId: Int?, companyOffices: List<CompanyOffice>): Boolean {
        val isLockersFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableAbilityToIntegrateAmenityWithLockers,
            companyFeatures
        )
        // A null office id matches no office
        val currentOffice = companyOffices.firstOrNull {
            officeId != null && it.id == officeId
        }
        // A missing office or null lockerCount counts as 0, e.g. lockerCount 3 with the flag on
        // gives true, while 0 or no matching office gives false.
        val hasLockers = (currentOffice?.lockerCount ?: 0) > 0

        return isLockersFeatureEnabled && hasLockers
    }

    /**
     * Has no company-wide variant; the assignable-spot check always targets the given office.
     */
    fun isParkingAssignmentButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>): Boolean {
        val hasParkingAssignPermission = userPermissionService.hasPermission(
            "Permission.Mobile.ParkingSpaceBooking_Assign",
            permissions
        )
        val isFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableReservationParkingSpace_Assign,
            companyFeatures
        )
        val hasAssignableSpots = FloorDataHelper.hasAssignableParkingSpot(companyOffices, officeId)

        return hasParkingAssignPermission && isFeatureEnabled && hasAssignableSpots
    }

    fun isParkingBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        isParkingBookingButtonAllowed(officeId, companyOffices)

    fun isRoomBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        isRoomBookingAllowed(officeId, companyOffices)

    /**
     * Every booking check here passes a null office id, so resources in any office count, not just
     * the current one.
     */
    fun isYourCalendarButtonVisible(roleId: Int, companyOffices: List<CompanyOffice>): Boolean {
        val hasYourCalendarPermission =
            userPermissionService.hasPermission("Permission.Mobile.YourCalendar", permissions)
        val isMeetingsWithoutRoomEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableMeetingsWithoutRoom, companyFeatures
        )
        val isRoomBooking = isRoomBookingAllowed(null, companyOffices)
        val isDeskBooking = isDeskBookingAllowed(null, companyOffices)
        val isParkingBooking = isParkingBookingButtonAllowed(null, companyOffices)
        val isAmenitiesBooking = isAmenitiesBookingButtonAllowed(null, companyOffices)
        val isDeskZoneBooking = isDeskZoneBookingAllowed(null, companyOffices)

        // The calendar permission gates only the four booking kinds. Meetings-without-room or zone
        // booking alone show the button: no YourCalendar permission but EnableMeetingsWithoutRoom
        // on gives true, and the permission with only desk booking allowed also gives true.
        return (hasYourCalendarPermission && (isRoomBooking || isDeskBooking || isParkingBooking || isAmenitiesBooking)) ||
            isMeetingsWithoutRoomEnabled || isDeskZoneBooking
    }

    /**
     * Stores the given list reference; later checks read whatever it holds.
     */
    fun setCompanyFeatures(companyFeatures: List<CompanyFeature>) {
        this.companyFeatures = companyFeatures
    }

    /**
     * Stores the given list reference; every permission check reads it afterwards.
     */
    fun setPermissions(permissions: List<UserProfileEmailCompanyPermission>) {
        this.permissions = permissions
    }
}
