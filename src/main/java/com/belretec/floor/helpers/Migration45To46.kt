/*
 * Adds two INTEGER NOT NULL columns, both with a default of 0, to company_settings.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration45To46 : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Deleting all rows first means the table enters version 46 empty rather than holding rows
        // with defaulted values.
        database.execSQL("DELETE FROM `company_settings`")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN enableParkCashIntegration INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN usersCantManageTheirCarsInApplications INTEGER NOT NULL DEFAULT 0")
    }
}
