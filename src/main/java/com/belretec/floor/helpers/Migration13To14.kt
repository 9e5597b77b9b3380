/*
 * Adds the transparentOnMap flag to company_poi, with existing rows set to 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_poi ADD COLUMN transparentOnMap INTEGER NOT NULL DEFAULT 0")
    }
}
