package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.ExternalProviderToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

@Dao
public interface ExternalProviderTokenDao {
    @Query("SELECT * FROM external_provider_token WHERE pk = :key")
    ExternalProviderToken getToken(String key);

    @Query("SELECT * FROM external_provider_token WHERE pk = :key")
    Maybe<ExternalProviderToken> loadToken(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertToken(ExternalProviderToken token);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable saveToken(ExternalProviderToken token);

    @Query("DELETE FROM external_provider_token")
    void clear();
}
