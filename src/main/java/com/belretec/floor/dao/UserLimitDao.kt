/*
 * Observes the user limit view for one company as a Flowable that emits again when Room sees the
 * underlying tables change.
 */
package com.belretec.floor.dao

import androidx.room.Dao
import androidx.room.Query
import com.belretec.floor.models.room.views.UserLimit
import io.reactivex.Flowable

@Dao
interface UserLimitDao {
    @Query("SELECT * FROM user_limit_view WHERE companyKey == :companyKey")
    fun observeLimits(companyKey: String): Flowable<List<UserLimit>>
}
