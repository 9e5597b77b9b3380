/*
 * Upgrades version 6 to 7 by adding branding columns to company_settings and a nullable
 * acsUserCards column to user_company_profile. Each statement adds one column, because SQLite's
 * ALTER TABLE ADD COLUMN takes only one column at a time.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The ten colour columns are nullable, so existing settings rows read NULL in each of them
        // until new data is stored.
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorPrimaryBackground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorPrimaryForeground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorSecondaryBackground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorSecondaryForeground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorSelectedBackground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorSelectedForeground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorUnselectedBackground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorUnselectedForeground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorInactiveBackground TEXT")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingColorInactiveForeground TEXT")
        // Existing rows get 20 here and 0 in brandingShowIconColorChange on the next line, because
        // SQLite rejects an added NOT NULL column that has no default.
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingFontSizeTopBar INTEGER NOT NULL DEFAULT 20")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingShowIconColorChange INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE user_company_profile ADD COLUMN acsUserCards TEXT")
    }
}
