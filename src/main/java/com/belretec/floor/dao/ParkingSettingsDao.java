/*
 * Room access to stored parking settings. Inserting replaces a conflicting row, and the read
 * returns the first row of user_parking_settings, or null when the table is empty.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.UserParkingSettings;

@Dao
public interface ParkingSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertParkingSettings(UserParkingSettings parkingSettings);

    @Query("SELECT * FROM user_parking_settings LIMIT 1")
    UserParkingSettings getParkingSettings();
}
