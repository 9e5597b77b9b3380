/*
 * Adds the INTEGER NOT NULL column parkingId to company_poi.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration46To47 : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every company_poi row is removed first, so no row keeps the placeholder parkingId of 0.
        database.execSQL("DELETE FROM `company_poi`")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN parkingId INTEGER NOT NULL DEFAULT 0")
    }
}
