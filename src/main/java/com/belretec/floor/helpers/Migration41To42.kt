/*
 * Extends user_company_profile with three columns. Also creates remote_work_request and
 * team_remote_work_request, two tables with identical columns that are keyed by id.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration41To42 : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // remoteWorkLimit is nullable, so existing rows get NULL. The two INTEGER NOT NULL columns
        // need their DEFAULT 0 before they can be added to rows that already exist.
        database.execSQL("ALTER TABLE `user_company_profile` ADD COLUMN remoteWorkLimit TEXT")
        database.execSQL("ALTER TABLE `user_company_profile` ADD COLUMN remoteWorkAddressConfirmed INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `user_company_profile` ADD COLUMN hasManagerPermissions INTEGER NOT NULL DEFAULT 0")
        with (database) {
            // Every column has a DEFAULT, so an insert may leave any of them out. In that case
            // status becomes 1, the other INTEGER columns become 0 and the TEXT columns become an
            // empty string.
            execSQL("CREATE TABLE `remote_work_request` " +
                    "(`id` INTEGER NOT NULL DEFAULT 0, `username` TEXT NOT NULL DEFAULT '', " +
                    "`status` INTEGER NOT NULL DEFAULT 1, " +
                    "`date` INTEGER NOT NULL DEFAULT 0, `reason` TEXT NOT NULL DEFAULT '',`companyKey` TEXT NOT NULL DEFAULT '', " +
                    "`rejectionReason` TEXT NOT NULL DEFAULT '', `isOverLimit` INTEGER NOT NULL DEFAULT 0," +
                    "PRIMARY KEY ('id'))")
            execSQL("CREATE TABLE `team_remote_work_request` " +
                    "(`id` INTEGER NOT NULL DEFAULT 0, `username` TEXT NOT NULL DEFAULT '', " +
                    "`status` INTEGER NOT NULL DEFAULT 1, " +
                    "`date` INTEGER NOT NULL DEFAULT 0, `reason` TEXT NOT NULL DEFAULT '',`companyKey` TEXT NOT NULL DEFAULT '', " +
                    "`rejectionReason` TEXT NOT NULL DEFAULT '', `isOverLimit` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY ('id'))")
        }
    }
}
