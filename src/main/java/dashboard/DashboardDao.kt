/*
 * Reads dashboard data through Room as Flows, which emit again whenever the queried tables change.
 */
package dashboard

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.belretec.floor.models.room.Offices

import kotlinx.coroutines.flow.Flow

@Dao
interface DashboardDao {
    /**
     * Pairs profile and credentials by LIKE on company key and email, adds that company's settings
     * and the user_companies row with pk 1, and emits null when no pair matches.
     */
    @Transaction
    @Query(
        """
    SELECT 
        ucp.*,
        cs.companyFeatures,
        cs.permissions,
        cs.enableParkCashIntegration,
        uc2.*
    FROM user_company_profile ucp
    JOIN user_credentials uc ON ucp.companyKey LIKE uc.companyKey
    LEFT JOIN company_settings cs ON cs.companyKey = uc.companyKey
    LEFT JOIN user_companies uc2 ON uc2.pk = 1
    WHERE uc.userEmail LIKE ucp.email
    LIMIT 1
"""
    )
    fun getDashboardData(): Flow<DashboardUserData?>

    @Query("SELECT * FROM offices WHERE companyKey LIKE :companyKey")
    fun getOffices(companyKey: String): Flow<Offices?>
}
