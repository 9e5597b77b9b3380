/*
 * Upgrades version 32 to 33 by deleting every company_settings row, then adding
 * bookingAheadDayCount, which takes 0 when an insert leaves it out.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration32To33 : Migration(32, 33) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM `company_settings`")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN bookingAheadDayCount INTEGER NOT NULL DEFAULT 0")
    }
}
