/*
 * Same pattern for PoiGroups: an insert that replaces any conflicting row, plus reactive and
 * blocking reads by company key.
 */
package com.belretec.floor.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belretec.floor.models.PoiGroups;

import io.reactivex.Flowable;

@Dao
public interface PoiGroupsDao {

    @Query("SELECT * FROM poi_groups WHERE companyKey LIKE :companyKey")
    Flowable<PoiGroups> observeByCompanyKey(String companyKey);

    @Insert(onConflict = REPLACE)
    void insertPoiGroups(PoiGroups poiGroups);

    /**
     * Returns null when no row matches, and only the first row when several match.
     */
    @Query("SELECT * FROM poi_groups WHERE companyKey LIKE :companyKey")
    PoiGroups getPoiGroups(String companyKey);

}
