/*
 * Rebuilds company_user from scratch for version 11. The old table is dropped and an empty one
 * with the new columns is created, keyed by the text column primaryKey, so no existing rows
 * survive the step.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Without IF EXISTS, this statement makes the step fail if company_user is absent.
        database.execSQL("DROP TABLE `company_user`")
        // Create a new table with the desired structure
        database.execSQL(
            "CREATE TABLE `company_user` (`primaryKey` TEXT NOT NULL, `companyKey` TEXT NOT NULL, `userEmailID` INTEGER NOT NULL, " +
                    "`userId` INTEGER NOT NULL, `photoUrl` TEXT, `dateFrom` TEXT, `phone` TEXT, `email` TEXT, `dateTo` TEXT, `position` TEXT, " +
                    "`loggedIn` INTEGER NOT NULL, `officeName` TEXT, `description` TEXT, `surname` TEXT, `name` TEXT, `presence` TEXT, " +
                    "`officeId` INTEGER NOT NULL, `presenceType` INTEGER NOT NULL, `photoMinUrl` TEXT, PRIMARY KEY(`primaryKey`))"
        )
    }
}
