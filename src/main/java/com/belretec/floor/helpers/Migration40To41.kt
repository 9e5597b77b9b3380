/*
 * Adds four INTEGER NOT NULL flag columns to company_settings, each with a default of 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration40To41 : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Clearing the table first leaves no row holding the placeholder 0 in the four new
        // columns. The table starts version 41 empty.
        database.execSQL("DELETE FROM `company_settings`")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN parkingReservationsHoursRestrictionToFullHours INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN parkingReservationsHoursRestrictionToHalfPast INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN parkingReservationsHoursRestrictionToQuarterPast INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN parkingReservationsHoursRestrictionToQuarterTo INTEGER NOT NULL DEFAULT 0")
    }
}
