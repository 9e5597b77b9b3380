/*
 * Reads and writes per-user company settings rows matched by company key and user email, offering
 * the same lookup as a Maybe, a Single and a blocking call.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.CompanySettings;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CompanySettingsDao2 {

    @Query("SELECT * FROM company_settings")
    Maybe<List<CompanySettings>> loadAll();

    @Query("SELECT * FROM company_settings WHERE companyKey LIKE :companyKey AND userEmail LIKE :email")
    Maybe<CompanySettings> loadCompanySettings(String companyKey, String email);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCompanySettings(CompanySettings CompanySettings);

    @Query("SELECT * FROM company_settings WHERE companyKey LIKE :companyKey AND userEmail LIKE :email")
    CompanySettings getCompanySettings(String companyKey, String email);

    /**
     * Emits one value and ends. When no row matches, Room signals EmptyResultSetException, whereas
     * loadCompanySettings completes with no value.
     */
    @Query("SELECT * FROM company_settings WHERE companyKey LIKE :companyKey AND userEmail LIKE :email")
    Single<CompanySettings> observeCompanySettings(String companyKey, String email);

}
