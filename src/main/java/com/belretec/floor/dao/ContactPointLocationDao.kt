/*
 * Reads, deletes and bulk-writes contact point locations for one office in Room.
 * replaceContactPointLocations runs the delete and then the insert in one transaction, so
 * observers of observeLocations see the office's old set swapped for the new one.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.ContactPointLocation
import io.reactivex.Flowable

@Dao
interface ContactPointLocationDao {
    @Query("SELECT * FROM contactPointLocations WHERE officeId == :officeId")
    fun observeLocations(officeId: Int): Flowable<List<ContactPointLocation>>?

    @Query("DELETE FROM contactPointLocations where officeId like :officeId")
    fun deleteByOfficeId(officeId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locations: List<ContactPointLocation>)

    @Transaction
    fun replaceContactPointLocations(locations: List<ContactPointLocation>, officeId: Int) {
        deleteByOfficeId(officeId)
        insert(locations)
    }

}
