package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.UserSettings;

import io.reactivex.Completable;
import io.reactivex.Maybe;

@Dao
public interface UserSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable saveUserSettings(UserSettings settings);

    @Query("SELECT * FROM user_settings LIMIT 1")
    Maybe<UserSettings> getUserSettings();
}
