/*
 * Decides whether a parking space can be booked. Parking mode must be on, the company must have
 * the parking-space assign reservation feature, and the user must hold the matching permission.
 * The user's car count must also equal notAssignCarCount.
 */
package app.parking

import app.policy.ServiceProvider
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.services.PermissionChecker
import javax.inject.Inject

class ParkingAccessPolicy @Inject constructor(
    private val userPermissionService: PermissionChecker
) : ServiceProvider {

    /**
     * The shown code sets this only here, so the car-count check compares against 0.
     */
    private var notAssignCarCount = 0

    override fun isParkingSpaceBookable(
        isParkingMode: Boolean,
        permissions: List<UserProfileEmailCompanyPermission>,
        companyFeatures: List<CompanyFeature>,
        userCarsSize: Int
    ): Boolean {
        val reservationFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableReservationParkingSpace_Assign,
            companyFeatures
        )
        val canAssignParking = userPermissionService.hasPermission(
            "Permission.Mobile.ParkingSpaceBooking_Assign",
            permissions
        )

        // With every other check passing, a user with two cars gets false and a user with no cars
        // gets true.
        return isParkingMode && reservationFeatureEnabled && canAssignParking && userCarsSize == notAssignCarCount
    }
}
