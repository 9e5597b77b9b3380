/*
 * Upgrades version 47 to 48 by adding a groupPermissions text column to company_settings that
 * defaults to an empty string.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration47To48 : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN groupPermissions TEXT NOT NULL DEFAULT ''")
    }
}
