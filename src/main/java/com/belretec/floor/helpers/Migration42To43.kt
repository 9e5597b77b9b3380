/*
 * Creates manager_team_limit keyed by userId, plus user_limit_view, which joins it to
 * company_user.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42To43 : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `manager_team_limit` (`userId` INTEGER NOT NULL DEFAULT 0, `userRoleId` INTEGER NOT NULL DEFAULT 0, `limitLeft` INTEGER NOT NULL DEFAULT 0, `currentUsed` INTEGER NOT NULL DEFAULT 0, `limitEnd` INTEGER NOT NULL DEFAULT 0,`companyKey` TEXT NOT NULL DEFAULT '', `usedOverLimit` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY ('userId'))")
        // The INNER JOIN leaves out any limit row whose userId has no company_user row. The view
        // shows limitLeft and currentUsed under the names available and used, alongside the user's
        // name, surname and companyKey.
        database.execSQL("CREATE VIEW `user_limit_view` AS SELECT manager_team_limit.limitLeft AS available, manager_team_limit.currentUsed AS used, manager_team_limit.usedOverLimit AS usedOverLimit, company_user.name AS name, company_user.surname AS surname, company_user.companyKey AS companyKey FROM manager_team_limit INNER JOIN company_user ON manager_team_limit.userId = company_user.userId")
    }
}
