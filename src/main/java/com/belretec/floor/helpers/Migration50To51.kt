/*
 * Upgrades version 50 to 51 by adding a language column to user_company_profile, which is an empty
 * string for existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration50To51 : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `user_company_profile` ADD COLUMN language TEXT NOT NULL DEFAULT ''")
    }
}
