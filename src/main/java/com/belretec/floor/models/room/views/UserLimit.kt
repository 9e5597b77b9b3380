/*
 * Room exposes this as a read-only view that pairs each manager_team_limit row with its
 * company_user row by userId, returning the limit counts next to the user's name and company key.
 */
package com.belretec.floor.models.room.views

import androidx.room.DatabaseView

@DatabaseView(
    viewName = "user_limit_view",
    value = "SELECT manager_team_limit.limitLeft AS available, " +
        "manager_team_limit.currentUsed AS used, " +
        "manager_team_limit.usedOverLimit AS usedOverLimit, " +
        "company_user.name AS name, " +
        "company_user.surname AS surname, " +
        "company_user.companyKey AS companyKey " +
        "FROM manager_team_limit " +
        "INNER JOIN company_user ON manager_team_limit.userId = company_user.userId"
)
data class UserLimit(
    val name: String,
    val surname: String?,
    val available: Int,
    val used: Int,
    val companyKey: String,
    val usedOverLimit: Int
) {
    /**
     * A null surname leaves a trailing space, for example "Ann ".
     */
    val username get() = "$name ${surname.orEmpty()}"
}
