/*
 * Adds the isForBooking flag to desk_zone, with existing rows set to 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration60To61 : Migration(60, 61) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE desk_zone ADD COLUMN isForBooking INTEGER NOT NULL DEFAULT 0")
    }
}
