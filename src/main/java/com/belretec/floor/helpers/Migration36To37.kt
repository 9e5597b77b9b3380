/*
 * Creates the desk_zone table keyed by poiGroupId. Integer columns default to 0, while zones, name
 * and companyKey are non-null text with no default.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration36To37 : Migration(36, 37) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // primary is in backticks because PRIMARY is an SQL keyword. Without the quoting, the
        // statement would not parse.
        database.execSQL("CREATE TABLE `desk_zone` (" +
                "`poiGroupId` INTEGER NOT NULL DEFAULT 0, " +
                "`deskQuantity` INTEGER NOT NULL DEFAULT 0, " +
                "`officeId` INTEGER NOT NULL DEFAULT 0, " +
                "`primary` INTEGER NOT NULL DEFAULT 0, " +
                "`zones` TEXT NOT NULL, " +
                "`levelId` INTEGER NOT NULL DEFAULT 0, " +
                "`name` TEXT NOT NULL, " +
                "`companyKey` TEXT NOT NULL, " +
                "PRIMARY KEY(`poiGroupId`))")
    }
}
