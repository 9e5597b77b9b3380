/*
 * Room DAO that streams a company's reservations overlapping a date window and replaces the stored
 * reservations wholesale.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.entity.ReservationEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface ReservationDao {

    /**
     * A row qualifies if it starts inside the window, ends inside it, or spans it. For a window
     * from 10 to 20: 5–12 matches by its end, 15–25 matches by its start, 5–25 matches by spanning
     * it, and 21–30 matches nothing.
     */
    @Query("""
    SELECT * FROM reservations 
    WHERE companyId == :companyId 
    AND (
        (startDate BETWEEN :startDate AND :endDate)
        OR (endDate BETWEEN :startDate AND :endDate)
        OR (startDate <= :startDate AND endDate >= :endDate)
    )
       ORDER BY startDate ASC
""")
    fun observeReservations(
        companyId: Int,
        startDate: Date,
        endDate: Date
    ): Flow<List<ReservationEntity>>


    // Clears all stored reservations before inserting; the date range and company are not used.
    @Transaction
    fun replaceReservations(
        newReservations: List<ReservationEntity>,
        startDate: Date,
        endDate: Date,
        companyId: Int
    ) {
        // This wipes the reservations of every company before inserting, in one transaction, so
        // observers never see the empty table in between.
        clearReservations()
        insertReservations(newReservations)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReservations(reservations: List<ReservationEntity>)

    @Query("DELETE FROM reservations")
    fun clearReservations()

    /**
     * This issues the same statement as clearReservations.
     */
    @Query("DELETE FROM reservations")
    fun deleteAll()

}
