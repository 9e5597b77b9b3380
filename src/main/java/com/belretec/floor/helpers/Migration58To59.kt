/*
 * Adds the companyType column to company_settings as a non-null integer, with existing rows set to
 * 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration58To59 : Migration(58, 59) {
    
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dodajemy kolumnę companyType do tabeli company_settings
        database.execSQL("ALTER TABLE company_settings ADD COLUMN companyType INTEGER NOT NULL DEFAULT 0")
    }
}
