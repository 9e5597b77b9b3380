package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.OauthTokenModel;

import io.reactivex.Maybe;

@Dao
public interface OauthTokenDao {
    @Query("SELECT * FROM oauth_token LIMIT 1")
    OauthTokenModel getToken();

    @Query("SELECT * FROM oauth_token LIMIT 1")
    Maybe<OauthTokenModel> loadToken();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OauthTokenModel token);

    @Query("DELETE FROM oauth_token")
    void clear();
}
