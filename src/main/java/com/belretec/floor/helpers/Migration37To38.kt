/*
 * Deletes every desk_zone row, then adds the showOnMap and hideInSearchBar flags, both defaulting
 * to 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration37To38 : Migration(37, 38) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM `desk_zone`")
        database.execSQL("ALTER TABLE `desk_zone` ADD COLUMN showOnMap INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `desk_zone` ADD COLUMN hideInSearchBar INTEGER NOT NULL DEFAULT 0")
    }
}
