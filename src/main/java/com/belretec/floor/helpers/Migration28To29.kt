/*
 * Upgrades version 28 to 29 by creating an empty user_settings table that holds an id and a
 * syncEnabled flag.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration28To29 : Migration(28, 29) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `user_settings` (`id` INTEGER NOT NULL, `syncEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
