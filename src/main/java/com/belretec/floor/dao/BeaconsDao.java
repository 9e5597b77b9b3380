package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.Beacons;

@Dao
public interface BeaconsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBeacons(Beacons beacons);

    @Query("SELECT * FROM beacons WHERE companyKey LIKE :companyKey")
    Beacons getBeacons(String companyKey);
}
