/*
 * Room DAO for per-company dashboard content. It can replace all of a company's rows at once, or
 * read them as a list or as one office's entry.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.DashboardContent
import io.reactivex.Maybe

@Dao
abstract class DashboardContentDao {

    /**
     * This is open so that Room's generated subclass can wrap it in a transaction. The company's
     * old rows are deleted before the insert, so an empty list simply clears that company.
     */
    @Transaction
    open fun replaceDashboardContent(companyKey: String, dashboardContentList: List<DashboardContent>) {
        deleteDashboardContent(companyKey)
        insertAll(dashboardContentList)
    }

    /**
     * The key is matched with LIKE, so wildcards in it widen the match.
     */
    @Query("SELECT * FROM dashboard_content WHERE companyKey LIKE :companyKey")
    abstract fun getDashboardContent(companyKey: String): List<DashboardContent>?

    @Query("SELECT * FROM dashboard_content WHERE companyKey LIKE :companyKey AND officeId == :officeId")
    abstract fun loadContent(companyKey: String, officeId: Int): Maybe<DashboardContent?>

    @Query("DELETE FROM dashboard_content WHERE companyKey LIKE :companyKey")
    abstract fun deleteDashboardContent(companyKey: String)

    /**
     * With REPLACE, an item whose primary key repeats an existing row, or an earlier item in the
     * same list, overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(dashboardContentList: List<DashboardContent>)
}
