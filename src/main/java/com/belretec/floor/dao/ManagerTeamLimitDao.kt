/*
 * Room DAO that swaps a company's full set of manager team limits in a single transaction.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.ManagerTeamLimit

@Dao
interface ManagerTeamLimitDao {

    /**
     * An empty list deletes the company's limits and inserts nothing.
     */
    @Transaction
    fun replaceManagerTeamLimits(teamRemoteWorkRequests: List<ManagerTeamLimit>, companyKey: String) {
        deleteByCompanyKey(companyKey)
        insert(teamRemoteWorkRequests)
    }

    /**
     * This delete uses exact equality, unlike the LIKE matching in the other company-key DAOs.
     */
    @Query("DELETE FROM manager_team_limit WHERE companyKey == :companyKey")
    fun deleteByCompanyKey(companyKey: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(remoteWorkRequests: List<ManagerTeamLimit>)
}
