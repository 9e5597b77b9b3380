/*
 * Room DAO for remote work requests. It replaces a company's requests in one transaction, loads
 * one by id, and streams every stored request ordered by date.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.RemoteWorkRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface RemoteWorkRequestDao {

    /**
     * The method returns true whenever it completes. A failure in the delete or the insert throws
     * and rolls the transaction back instead of returning false.
     */
    @Transaction
    fun replaceRemoteWorkRequests(remoteWorkRequests: List<RemoteWorkRequest>, companyKey: String): Boolean {
        deleteByCompanyKey(companyKey)
        insert(remoteWorkRequests)
        return true
    }

    @Query("DELETE FROM remote_work_request WHERE companyKey == :companyKey")
    fun deleteByCompanyKey(companyKey: String)

    /**
     * The Maybe completes empty when no row has this id.
     */
    @Query("SELECT * FROM remote_work_request WHERE id == :id")
    fun loadRequest(id: Int): Maybe<RemoteWorkRequest>

    /**
     * This covers all companies, not one, and re-emits the whole list whenever the table changes.
     */
    @Query("SELECT * FROM remote_work_request ORDER BY date ASC")
    fun observeAll(): Flowable<List<RemoteWorkRequest>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(remoteWorkRequests: List<RemoteWorkRequest>)

    /**
     * Unlike insert, nothing is written until the returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(remoteWorkRequest: List<RemoteWorkRequest>): Completable
}
