/*
 * Adds testResultSettings to user_company_profile. Because the column is NOT NULL, every existing
 * row gets an empty string.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration43To44 : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `user_company_profile` ADD COLUMN testResultSettings TEXT NOT NULL DEFAULT ''")
    }
}
