/*
 * Reads Offices rows by company key as a live Flowable, a Maybe or a blocking call, and inserts or
 * wipes them.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.Offices;

import io.reactivex.Maybe;

@Dao
public interface OfficesDao {

    @Query("SELECT * FROM offices WHERE companyKey LIKE :companyKey")
    io.reactivex.Flowable<Offices> observeByCompanyKey(String companyKey);

    @Query("SELECT * FROM offices WHERE companyKey LIKE :companyKey")
    Maybe<Offices> loadOffices(String companyKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOffices(Offices offices);

    /**
     * Removes the offices of every company, not just one key.
     */
    @Query("DELETE FROM offices")
    void clearAll();

    @Query("SELECT * FROM offices WHERE companyKey LIKE :companyKey")
    Offices getOffices(String companyKey);

}
