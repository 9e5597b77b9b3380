package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.UserCar;

import java.util.List;

@Dao
public interface UserCarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<UserCar> userCars);

    @Query("SELECT * FROM user_car ORDER BY id DESC")
    List<UserCar> getAll();
}
