/*
 * Keeps the points of interest for each company key in the company_poi table through Room, read as
 * blocking lists, a live Flowable or a Maybe. Inserts replace rows that clash on a key.
 * replaceCompanyPois swaps a company's whole set by deleting and then inserting.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.belretec.floor.models.room.CompanyPoi;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public abstract class CompanyPoiDao {

    @Query("DELETE FROM company_poi WHERE companyKey LIKE :companyKey")
    public abstract void deleteByCompanyKey(String companyKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<CompanyPoi> companyPoi);

    @Query("SELECT * FROM company_poi WHERE companyKey LIKE :companyKey")
    public abstract List<CompanyPoi> getCompanyPois(String companyKey);

    /**
     * Room re-runs this query and emits a fresh list whenever company_poi changes, including an
     * empty list once no rows match.
     */
    @Query("SELECT * FROM company_poi WHERE companyKey LIKE :companyKey")
    public abstract io.reactivex.Flowable<List<CompanyPoi>> getByCompanyKey(String companyKey);

    @Query("SELECT * FROM company_poi WHERE companyKey LIKE :companyKey AND id LIKE :id")
    public abstract CompanyPoi getPoi(String companyKey, int id);

    @Query("SELECT * FROM company_poi WHERE companyKey LIKE :companyKey AND officeId LIKE :officeId AND kind LIKE :apiEnumsConfigurationPoiKind")
    public abstract List<CompanyPoi> getPage(String companyKey, int officeId, int apiEnumsConfigurationPoiKind);

    /**
     * Runs the delete and the insert in one transaction. If insertAll throws, the delete rolls
     * back, and a getByCompanyKey subscriber sees the new set, never the empty table in between.
     */
    @Transaction
    public void replaceCompanyPois(String companyKey, List<CompanyPoi> poi) {
        deleteByCompanyKey(companyKey);
        insertAll(poi);
    }

    @Query("SELECT * FROM company_poi WHERE companyKey LIKE :companyKey AND officeId LIKE :officeId AND kind LIKE :poiKindAmenities AND amenityTypeId == :amenityType")
    public abstract Maybe<List<CompanyPoi>> loadPage(String companyKey, int officeId, int poiKindAmenities, int amenityType);
}
