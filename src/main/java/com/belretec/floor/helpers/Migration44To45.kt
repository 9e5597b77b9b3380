/*
 * Adds two INTEGER NOT NULL flag columns, both with a default of 0, to company_settings.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration44To45 : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Emptying the table first means no row keeps the placeholder 0 in the two new columns.
        database.execSQL("DELETE FROM `company_settings`")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN usersSeeWhoHasBookedParticularDesk INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN usersSeeWhoHasBookedParticularParking INTEGER NOT NULL DEFAULT 0")
    }
}
