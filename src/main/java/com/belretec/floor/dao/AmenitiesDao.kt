/*
 * Room DAO for the amenities row of each company key. It offers a transactional replace, a
 * deferred Maybe lookup and a blocking lookup.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.Amenities
import io.reactivex.Maybe

@Dao
interface AmenitiesDao {

    /**
     * The delete and the insert share one transaction, so no reader sees the company with its old
     * row gone and no new row yet.
     */
    @Transaction
    fun insertAmenities(amenities: Amenities?, companyKey: String) {
        deleteByCompanyKey(companyKey)
        insertAmenities(amenities)
    }

    /**
     * Because this uses LIKE, any % or _ in the key acts as a wildcard, and SQLite compares ASCII
     * letters case-insensitively.
     */
    @Query("DELETE FROM amenities where companyKey like :companyKey")
    fun deleteByCompanyKey(companyKey: String)

    @Query("SELECT * FROM amenities WHERE companyKey LIKE :companyKey")
    fun loadAmenities(companyKey: String): Maybe<Amenities>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmenities(amenities: Amenities?)

    @Query("SELECT * FROM amenities WHERE companyKey LIKE :companyKey")
    fun getAmenities(companyKey: String): Amenities?

}
