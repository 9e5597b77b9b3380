/*
 * Adds the hideInSearchBar flag to company_poi, with existing rows set to 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_poi ADD COLUMN hideInSearchBar INTEGER NOT NULL DEFAULT 0")
    }
}
