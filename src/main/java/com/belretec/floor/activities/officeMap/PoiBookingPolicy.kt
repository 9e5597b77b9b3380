/*
 * Decides, from a company's enabled features and the signed-in user's permissions, whether a point
 * of interest on the office map can be reserved, and picks a localized label for its type. The
 * private checks each test one company feature flag. For desks, rooms and parking they also
 * require a named permission string from the permission checker, while amenity and zone checks use
 * the feature flag alone. isPoiBookable combines these checks with the POI's own type flags and
 * its isForBooking flag.
 */
package com.belretec.floor.activities.officeMap

import com.belretec.floor.App
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.services.PermissionChecker
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

import javax.inject.Inject

class PoiBookingPolicy @Inject constructor(private val webLocalizationService: TranslationService, private val userPermissionService: PermissionChecker) {

    init {
        // Asks the application component to inject this instance too, on top of the values passed
        // to the constructor.
        App.getInstance().appComponent.inject(this)
    }

    private fun isAmenityBookingEnabled(featureList: List<CompanyFeature>) = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableAmenitiesReservations, featureList)

    private fun isDeskZoneReservationEnabled(featureList: List<CompanyFeature>) = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableDeskReservationInZone, featureList)

    private fun canReserveSingleDesk(featureList: List<CompanyFeature>, permissionList: List<UserProfileEmailCompanyPermission>): Boolean {
        return FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationSingleDesk, featureList) && userPermissionService.hasPermission("Permission.Mobile.DeskBooking", permissionList)
    }

    private fun canReserveParkingSpace(featureList: List<CompanyFeature>, permissionList: List<UserProfileEmailCompanyPermission>): Boolean {
        return FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationParkingSpace, featureList) && userPermissionService.hasPermission("Permission.Mobile.ParkingSpaceBooking", permissionList)
    }

    private fun canReserveSingleRoom(featureList: List<CompanyFeature>, permissionList: List<UserProfileEmailCompanyPermission>): Boolean {
        return FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableReservationSingleRoom, featureList) && userPermissionService.hasPermission("Permission.Mobile.RoomBooking", permissionList)
    }

    /**
     * @param companyPoi
     *
     * @return poi type label
     */
    fun getPoiTypeLabel(companyPoi: CompanyPoi): String {
        // The branches are tried in order and the first true flag wins, so a POI flagged as both
        // desk and zone is labelled as a desk. isRoom is not tested here, so a room falls through
        // to the last string.
        return when {
            companyPoi.isDesk -> webLocalizationService.getText(R.string.view_3_text_15)
            companyPoi.isParking -> webLocalizationService.getText(R.string.view_3_text_16)
            companyPoi.isAmenity -> webLocalizationService.getText(R.string.view_3_text_20)
            companyPoi.isZone -> webLocalizationService.getText(R.string.view_3_text_21)
            else -> webLocalizationService.getText(R.string.view_3_text_6)
        }
    }

    /**
     * @param companyPoi                that will be checked
     * @param featureList               from company
     * @param permissionList            of logged in user
     *
     * @return whether or not poi can be booked by user
     */
    fun isPoiBookable(companyPoi: CompanyPoi, featureList: List<CompanyFeature>, permissionList: List<UserProfileEmailCompanyPermission>): Boolean {
        // Because && binds tighter than ||, this reads as (zone and zone reservations on and for
        // booking) or (for booking and one type check passing). Example: a desk with isForBooking
        // true and the desk feature on, but without the desk permission, gives false unless it is
        // also a zone with zone reservations enabled.
        return companyPoi.isZone && isDeskZoneReservationEnabled(featureList) && companyPoi.isForBooking ||
                companyPoi.isForBooking &&
                ((companyPoi.isDesk && canReserveSingleDesk(featureList, permissionList))
                        || (companyPoi.isRoom && canReserveSingleRoom(featureList, permissionList))
                        || (companyPoi.isParking && canReserveParkingSpace(featureList, permissionList))
                        || (companyPoi.isAmenity && isAmenityBookingEnabled(featureList)))
    }
}
