/*
 * Upgrades version 53 to 54 by creating an empty contactPointLocations table. Each of its columns
 * falls back to an empty string or 0 when an insert leaves it out.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration53To54 : Migration(53, 54) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `contactPointLocations` (`rowGuid` TEXT NOT NULL DEFAULT '', " +
            "`name` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL DEFAULT '', `officeId` INTEGER NOT NULL DEFAULT 0," +
            "PRIMARY KEY ('rowGuid'))")
    }
}
