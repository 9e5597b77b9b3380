/*
 * Gives Room access to cached desk zones, keyed by company and optionally by office. Queries come
 * in a blocking form, returning plain lists or a nullable zone, and in an RxJava form, returning
 * Maybe or Single. replaceDeskZones clears one company's zones and writes the new list inside a
 * single transaction.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.api.reponses.zoneModels.DeskZone
import io.reactivex.Single
import io.reactivex.Maybe

@Dao
interface DeskZoneDao {
    /**
     * This call blocks, and Room rejects it on the main thread unless main-thread queries were
     * allowed on the database.
     */
    @Query("SELECT * FROM desk_zone WHERE companyKey LIKE :companyKey")
    fun getDeskZones(companyKey: String): List<DeskZone>

    @Query("SELECT * FROM desk_zone WHERE companyKey LIKE :companyKey")
    fun loadDeskZones(companyKey: String): Maybe<List<DeskZone>>

    @Query("SELECT * FROM desk_zone WHERE companyKey LIKE :companyKey AND officeId == :officeId")
    fun loadDeskZones(companyKey: String, officeId: Int): Single<List<DeskZone>>

    @Query("SELECT * FROM desk_zone WHERE companyKey LIKE :companyKey AND officeId == :officeId")
    fun getFilteredDeskZones(companyKey: String, officeId: Int): List<DeskZone>

    @Query("SELECT * FROM desk_zone WHERE poiGroupId LIKE :id")
    fun getDeskZoneById(id: Int): DeskZone?

    @Query("SELECT * FROM desk_zone WHERE companyKey LIKE :companyKey AND poiGroupId LIKE :id")
    fun getDeskZone(companyKey: String?, id: Int): DeskZone?

    @Query("DELETE FROM desk_zone WHERE companyKey LIKE :companyKey")
    fun deleteByCompanyKey(companyKey: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pois: List<DeskZone>)

    /**
     * The delete runs first so that zones missing from the new list disappear, and the transaction
     * keeps readers from seeing the emptied table in between.
     */
    @Transaction
    fun replaceDeskZones(pois: List<DeskZone>, companyKey: String) {
        deleteByCompanyKey(companyKey)
        insert(pois)
    }
}
