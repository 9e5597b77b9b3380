/*
 * Room DAO for per-user company settings, keyed by company key, email and permission key.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belretec.floor.models.room.UserCompanySettings
import io.reactivex.Flowable

@Dao
interface UserCompanySettingsDao {

    /**
     * All three keys must match exactly, and at most one row is returned.
     */
    @Query("SELECT * FROM user_company_settings WHERE companyKey == :companyKey AND email == :email AND permissionKey == :permissionKey LIMIT 1")
    fun observeSettings(companyKey: String, email: String, permissionKey: String): Flowable<UserCompanySettings?>

    /**
     * A row with the same primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: UserCompanySettings)

    /**
     * This removes the settings of every user and company.
     */
    @Query("DELETE FROM user_company_settings")
    fun deleteAll()
}
