/*
 * Stores and looks up POI kinds rows per company key in Room, either observed as a stream or read
 * with a blocking call.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.PoiKinds;

import io.reactivex.Flowable;

@Dao
public interface PoiKindsDao {
    /**
     * LIKE treats % and _ in the key as wildcards, and the Flowable re-emits whenever the table
     * changes.
     */
    @Query("SELECT * FROM poi_kinds WHERE companyKey LIKE :companyKey")
    Flowable<PoiKinds> observeByCompanyKey(String companyKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPoiKinds(PoiKinds poiKinds);

    @Query("SELECT * FROM poi_kinds WHERE companyKey LIKE :companyKey")
    PoiKinds getPoiKinds(String companyKey);
}
