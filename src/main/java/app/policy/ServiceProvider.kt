package app.policy

import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature

/** Tells whether a parking space may be booked (see ParkingAccessPolicy). */
interface ServiceProvider {

    fun isParkingSpaceBookable(
        isParkingMode: Boolean,
        permissions: List<UserProfileEmailCompanyPermission>,
        companyFeatures: List<CompanyFeature>,
        userCarsSize: Int
    ): Boolean
}
