/*
 * Upgrades version 2 to 3 by creating an empty business_card table and by adding a nullable hash
 * column to user_profile, which stays NULL for rows already stored.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `business_card` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL," +
            "`_default` INTEGER NOT NULL,`companyName` TEXT, `email` TEXT,  `phone` TEXT, `name` TEXT," +
            "`photoMin` TEXT, `photo` TEXT, `surname` TEXT,`hash` TEXT, PRIMARY KEY(`id`))")
        database.execSQL("ALTER TABLE user_profile ADD COLUMN hash TEXT")
    }
}
