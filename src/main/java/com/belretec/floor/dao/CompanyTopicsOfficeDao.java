/*
 * Stores and reads one CompanyTopicsOffice per company key, either as a live stream or as a single
 * blocking lookup.
 */
package com.belretec.floor.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belretec.floor.models.room.CompanyTopicsOffice;

import io.reactivex.Flowable;

@Dao
public interface CompanyTopicsOfficeDao {

    /**
     * LIKE compares ASCII letters case-insensitively and treats % or _ in the key as wildcards;
     * the Flowable emits again after each table change.
     */
    @Query("SELECT * FROM company_topics_office WHERE companyKey LIKE :companyKey")
    Flowable<CompanyTopicsOffice> getByCompanyKey(String companyKey);

    @Insert(onConflict = REPLACE)
    void insertCompanyTopicsOffice(CompanyTopicsOffice companyTopicsOffice);

    @Query("SELECT * FROM company_topics_office WHERE companyKey LIKE :companyKey")
    CompanyTopicsOffice getCompanyTopicsOffice(String companyKey);
}
