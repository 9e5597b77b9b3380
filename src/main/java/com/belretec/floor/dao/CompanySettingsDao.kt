/*
 * Observes the company settings row that matches the stored user credentials on both company key
 * and email.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Query
import com.belretec.floor.models.room.CompanySettings
import kotlinx.coroutines.flow.Flow

@Dao
interface CompanySettingsDao : CompanySettingsDao2 {
    /**
     * Without ORDER BY, LIMIT 1 returns an unspecified row when several match, and the Flow emits
     * null when none match.
     */
    @Query("""
        SELECT cs.*
        FROM company_settings cs
        JOIN user_credentials uc ON cs.companyKey LIKE uc.companyKey
        WHERE cs.userEmail LIKE uc.userEmail
        LIMIT 1
    """)
    fun observeCompanySettings(): Flow<CompanySettings?>
}
