/*
 * Adds parkingReservationCarsLimit to company_settings. Its default is 1, not the 0 most other
 * added columns here use, so existing rows read 1.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration63To64 : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE company_settings ADD COLUMN parkingReservationCarsLimit INTEGER NOT NULL DEFAULT 1"
        database.execSQL(sql)
    }
}
