/*
 * Room DAO for shared results. It replaces the whole table at once, deletes or streams one
 * office's results, and streams them newest first.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.SharedResult
import io.reactivex.Flowable

@Dao
interface SharedResultDao {

    /**
     * The clear-and-insert removes rows for every office, not just the offices present in the new
     * list.
     */
    @Transaction
    fun insert(results: List<SharedResult>) {
        deleteAll()
        insertAll(results)
    }

    @Query("DELETE FROM shared_result WHERE officeId == :officeId")
    fun delete(officeId: String)

    /**
     * The office id is compared as a String, and the list re-emits whenever the table changes.
     */
    @Query("SELECT * FROM shared_result WHERE officeId == :officeId ORDER BY date DESC")
    fun observeResults(officeId: String): Flowable<List<SharedResult>>

    @Query("DELETE FROM shared_result")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(results: List<SharedResult>)
}
