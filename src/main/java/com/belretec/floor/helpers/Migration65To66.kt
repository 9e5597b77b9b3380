/*
 * Adds timeWhenReservationsAreAllowedForTheNextDay to company_settings. As a NOT NULL column it
 * needs the DEFAULT, so existing rows read 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration65To66 : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE `company_settings` ADD COLUMN timeWhenReservationsAreAllowedForTheNextDay INTEGER NOT NULL DEFAULT 0"
        database.execSQL(sql)
    }
}
