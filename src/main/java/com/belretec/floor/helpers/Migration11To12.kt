package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11To12 : Migration(11, 12) {

    /**
     * Nullable column with no default, so existing settings rows read NULL.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add new column 'brandingIconColor' to the 'company_settings' table
        database.execSQL("ALTER TABLE company_settings ADD COLUMN brandingIconColor TEXT")
    }

}
