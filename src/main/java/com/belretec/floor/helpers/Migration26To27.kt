/*
 * Upgrades version 26 to 27 by creating an empty userEvent table keyed by id and by adding a
 * nullable uuid column to user_company_profile, which is NULL for existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26To27 : Migration(26, 27) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `userEvent` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `date` INTEGER NOT NULL, `officeId` INTEGER NOT NULL, `companyKey` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("ALTER TABLE `user_company_profile` ADD COLUMN uuid TEXT")
    }
}
