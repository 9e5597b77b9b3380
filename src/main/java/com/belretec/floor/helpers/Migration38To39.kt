/*
 * Adds assignedParkingPOIs to user_company_profile as non-null text, with existing rows set to an
 * empty string.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration38To39 : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `user_company_profile` ADD COLUMN assignedParkingPOIs TEXT NOT NULL DEFAULT ''")
    }
}
