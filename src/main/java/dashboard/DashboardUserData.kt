/*
 * Holds one row of the dashboard query: the profile and user_companies columns map through
 * @Embedded, and the three settings columns fill the other fields by name, each nullable because
 * of the LEFT JOINs.
 */
package dashboard

import androidx.room.Embedded

import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile

data class DashboardUserData(
    @Embedded val userProfile: UserCompanyProfile,
    @Embedded val userCompanies: UserCompanies?,
    val companyFeatures: List<CompanyFeature>?,
    val enableParkCashIntegration: Boolean?,
    val permissions: List<UserProfileEmailCompanyPermission>?
)
