/*
 * Room DAO that replaces a company's team remote work requests and streams requests filtered by
 * status.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import io.reactivex.Flowable

@Dao
interface TeamRemoteWorkRequestDao {

    /**
     * The delete and the insert run in one transaction, so observers see the old set or the new
     * one, never an empty gap.
     */
    @Transaction
    fun replaceTeamRemoteWorkRequests(teamRemoteWorkRequests: List<TeamRemoteWorkRequest>, companyKey: String) {
        deleteByCompanyKey(companyKey)
        insert(teamRemoteWorkRequests)
    }

    @Query("DELETE FROM team_remote_work_request WHERE companyKey == :companyKey")
    fun deleteByCompanyKey(companyKey: String)

    /**
     * Room expands the list into one placeholder per status. An empty list matches no rows, and
     * results span all companies.
     */
    @Query("SELECT * FROM team_remote_work_request WHERE status IN (:statuses) ORDER BY date ASC")
    fun observeRequests(statuses: List<Int>): Flowable<List<TeamRemoteWorkRequest>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(remoteWorkRequests: List<TeamRemoteWorkRequest>)
}
