/*
 * Upgrades version 51 to 52 by adding two parking reservation text columns to company_settings.
 * Both are NOT NULL and hold an empty string in existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration51To52 : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN parkingDefaultReservationFrom TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN parkingDefaultReservationTo TEXT NOT NULL DEFAULT ''")
    }
}
