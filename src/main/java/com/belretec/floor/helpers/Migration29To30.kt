/*
 * Upgrades version 29 to 30 by adding four columns to dashboard_content. Existing rows get 0 for
 * modifyShortcut, an empty string for websiteUrl and NULL for the other two.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration29To30 : Migration(29, 30) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE dashboard_content ADD COLUMN modifyShortcut INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE dashboard_content ADD COLUMN navigationKey TEXT")
        database.execSQL("ALTER TABLE dashboard_content ADD COLUMN websiteUrl TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE dashboard_content ADD COLUMN shortcutType TEXT")
    }
}
