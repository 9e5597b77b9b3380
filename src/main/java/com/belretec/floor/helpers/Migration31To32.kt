/*
 * Upgrades version 31 to 32 by deleting every userEvent row, then adding a registrationName column
 * that defaults to an empty string.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration31To32 : Migration(31, 32) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM `userEvent`")
        database.execSQL("ALTER TABLE userEvent ADD COLUMN registrationName TEXT NOT NULL DEFAULT ''")
    }
}
