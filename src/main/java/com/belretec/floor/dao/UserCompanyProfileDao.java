/*
 * Looks up and saves a user's profile within a company, matched by company key and email, as a
 * live Flowable, a Maybe or a blocking call.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.UserCompanyProfile;

import io.reactivex.Maybe;

@Dao
public interface UserCompanyProfileDao {

    @Query("SELECT * FROM user_company_profile WHERE companyKey LIKE :id AND email LIKE :email")
    io.reactivex.Flowable<UserCompanyProfile> observeUserCompanyProfile(String id, String email);

    @Query("SELECT * FROM user_company_profile WHERE companyKey LIKE :id AND email LIKE :email")
    Maybe<UserCompanyProfile> loadUserCompanyProfile(String id, String email);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserCompanyProfile(UserCompanyProfile userCompanyProfile);

    /**
     * Returns null when no row matches. As a blocking Room query it must run off the main thread
     * unless the database allows main-thread queries.
     */
    @Query("SELECT * FROM user_company_profile WHERE companyKey LIKE :id AND email LIKE :email")
    UserCompanyProfile getUserCompanyProfile(String id, String email);

}
