/*
 * Adds allowOngoingParkingReservationEdit to company_settings as a non-null flag, with existing
 * rows set to 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration61To62 : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // add new column to company_settings entity
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN allowOngoingParkingReservationEdit INTEGER NOT NULL DEFAULT 0")
    }
}
