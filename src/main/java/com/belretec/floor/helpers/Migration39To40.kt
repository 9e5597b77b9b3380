/*
 * Adds the INTEGER NOT NULL column numberOfDaysOfBookingAParking to company_settings.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration39To40 : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Emptying the table first means no existing row ends up holding the placeholder default
        // 0.
        database.execSQL("DELETE FROM `company_settings`")
        val sql = "ALTER TABLE `company_settings` ADD COLUMN numberOfDaysOfBookingAParking INTEGER NOT NULL DEFAULT 0"
        database.execSQL(sql)
    }
}
