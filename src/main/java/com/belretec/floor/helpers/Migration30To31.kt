/*
 * Upgrades version 30 to 31 by creating two empty tables and by adding an isShared flag to
 * userEvent, which is 0 for existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration30To31 : Migration(30, 31) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The three-part key allows one isGranted row for each combination of company, email and
        // permission key.
        database.execSQL("CREATE TABLE `user_company_settings` (`companyKey` TEXT NOT NULL, `email` TEXT NOT NULL, `permissionKey` TEXT NOT NULL, `isGranted` INTEGER NOT NULL, PRIMARY KEY(`companyKey`, `email`, `permissionKey`))")
        database.execSQL("CREATE TABLE `shared_result` (`id` INTEGER NOT NULL, `officeId` TEXT NOT NULL, `username` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("ALTER TABLE userEvent ADD COLUMN isShared INTEGER NOT NULL DEFAULT 0")
    }
}
