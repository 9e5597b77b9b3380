/*
 * Empties company_settings and then adds four flag columns about reservation hour restrictions,
 * each defaulting to 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration35To36 : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Clear company settings before adding the new fields
        database.execSQL("DELETE FROM `company_settings`")
        // The table was just emptied, so these defaults matter only for later inserts that leave
        // the columns out. Every stored settings row is lost and must be written again.
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN reservationsToFullHours INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN reservationsHoursRestrictionToHalfPast INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN reservationsHoursRestrictionToQuarterPast INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN reservationsHoursRestrictionToQuarterTo INTEGER NOT NULL DEFAULT 0")
    }
}
