/*
 * Keeps user credentials in a Room table that is read as at most one row; an insert replaces a
 * conflicting row, and clear or drop empties the table.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.UserCredentials;

import io.reactivex.Maybe;

@Dao
public interface UserCredentialsDao {
    /**
     * Completes empty when no row exists, otherwise emits a single row.
     */
    @Query("SELECT * FROM user_credentials LIMIT 1")
    Maybe<UserCredentials> observeUserCredentials();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserCredentials credentials);

    @Query("DELETE FROM user_credentials")
    void clear();

    @Query("DELETE FROM user_credentials")
    void drop();

    @Query("SELECT * FROM user_credentials LIMIT 1")
    UserCredentials getUserCredentials();
}
