/*
 * Serves a single UserCompanies record; both reads take only the first row.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.UserCompanies;

import io.reactivex.Maybe;

@Dao
public interface UserCompaniesDao {

    /**
     * With no ORDER BY, which row comes back among several is not defined. An empty table makes
     * the Maybe complete empty.
     */
    @Query("SELECT * FROM user_companies LIMIT 1")
    Maybe<UserCompanies> loadUserCompanies();

    @Query("SELECT * FROM user_companies LIMIT 1")
    UserCompanies getUserCompanies();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserCompanies(UserCompanies userCompanies);
}
