/*
 * Upgrades version 48 to 49 by adding a NOT NULL flag column to company_settings, which is 0 for
 * existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration48To49 : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN canConfirmAmenitiesReservationsWithButton INTEGER NOT NULL DEFAULT 0")
    }
}
