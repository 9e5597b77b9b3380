/*
 * Room DAO that reads and bulk-inserts points-of-interest equipment for a company key.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belretec.floor.models.room.PoiEquipment

@Dao
interface PoiEquipmentDao {

    /**
     * Returns an empty list rather than null when nothing matches, and LIKE allows wildcard
     * matches.
     */
    @Query("SELECT * FROM poiEquipment WHERE companyKey LIKE :companyKey")
    fun getPoiEquipmentList(companyKey: String): List<PoiEquipment>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(poiEquipmentList: List<PoiEquipment>)
}
