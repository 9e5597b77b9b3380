package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.belretec.floor.models.room.CompanyUser;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for company_user. Key filters use LIKE, so matching ignores ASCII case, and % or _ in
 * an argument act as wildcards.
 */
@Dao
public abstract class CompanyUserDao {

    @Query("SELECT * FROM company_user WHERE companyKey LIKE :companyKey")
    public abstract List<CompanyUser> getCompanyUsers(String companyKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<CompanyUser> companyUsers);

    @Query("DELETE FROM company_user WHERE companyKey LIKE :companyKey")
    public abstract void deleteCompanyUsers(String companyKey);

    @Query("SELECT * FROM company_user WHERE phone LIKE :phone")
    public abstract CompanyUser findByPhone(String phone);

    /**
     * Delete and insert run in one transaction, so readers never see the company half-cleared, and
     * a failing insert restores the old rows. An empty list simply clears the company.
     */
    @Transaction
    public void replaceCompanyUsers(String companyKey, List<CompanyUser> companyUsers) {
        deleteCompanyUsers(companyKey);
        insertAll(companyUsers);
    }

    @Query("SELECT COUNT(*) FROM company_user WHERE companyKey LIKE :companyKey")
    public abstract Integer countUsers(String companyKey);

    /**
     * email uses =, so unlike companyKey it matches case-sensitively and without wildcards.
     */
    @Query("SELECT * FROM company_user WHERE UserID = :userId AND companyKey LIKE :companyKey AND email = :email")
    public abstract CompanyUser getCompanyUser(int userId, String companyKey, String email);

    @Query("SELECT * FROM company_user WHERE companyKey LIKE :companyKey AND eventUserRole LIKE :eventUserRole")
    public abstract List<CompanyUser> getUsersByRole(String companyKey, String eventUserRole);

    /**
     * NULLIF turns an empty phone into NULL, so rows with a null or empty phone are both left out.
     */
    @Query("SELECT * FROM company_user WHERE NULLIF(phone, '') IS NOT NULL")
    public abstract Single<List<CompanyUser>> observeWithPhone();

    @Query("SELECT photoMinUrl FROM company_user WHERE email LIKE :email AND companyKey LIKE :companyKey")
    public abstract String getPhotoMinUrlByEmail(String email, String companyKey);

    @Query("SELECT photoMinUrl FROM company_user WHERE phone LIKE :phone AND companyKey LIKE :companyKey")
    public abstract String getPhotoMinUrlByPhone(String phone, String companyKey);

    @Query("SELECT * FROM company_user WHERE companyKey LIKE :companyKey AND officeId = :officeId")
    public abstract List<CompanyUser> getUsersByLevel(String companyKey, int officeId);

    @Query("SELECT eventUserRole FROM company_user WHERE companyKey LIKE :companyKey AND email LIKE :email")
    public abstract String getUserRole(String companyKey, String email);

    @Query("SELECT name FROM company_user WHERE companyKey LIKE :companyKey AND email LIKE :email")
    public abstract String getUserName(String companyKey, String email);

}
