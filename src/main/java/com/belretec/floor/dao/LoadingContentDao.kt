/*
 * Room DAO that holds a single loading-content row per company key, with a transactional replace
 * and a blocking read.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belretec.floor.models.room.LoadingContent

@Dao
abstract class LoadingContentDao {

    /**
     * Deleting first means that if the new row has a different primary key, the company's old row
     * still disappears instead of staying beside it.
     */
    @Transaction
    open fun replaceLoadingContent(companyKey: String, loadingContent: LoadingContent) {
        deleteLoadingContent(companyKey)
        insertLoadingContent(loadingContent)
    }

    /**
     * This returns null when the company has no row, and LIKE lets wildcards in the key match
     * other companies.
     */
    @Query("SELECT * FROM loading_content WHERE companyKey LIKE :companyKey")
    abstract fun getLoadingContent(companyKey: String): LoadingContent?

    @Query("DELETE FROM loading_content WHERE companyKey LIKE :companyKey")
    abstract fun deleteLoadingContent(companyKey: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLoadingContent(loadingContent: LoadingContent)
}
