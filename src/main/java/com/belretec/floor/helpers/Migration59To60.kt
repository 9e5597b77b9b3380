/*
 * Adds eventCompanyName to user_company_profile as nullable text, so existing rows read NULL.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration59To60 : Migration(59, 60) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dodaj kolumnę eventCompanyName do tabeli user_company_profile
        database.execSQL("ALTER TABLE user_company_profile ADD COLUMN eventCompanyName TEXT")
    }
}
