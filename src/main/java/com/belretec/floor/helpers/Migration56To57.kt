/*
 * Upgrades version 56 to 57 by adding an isQrScanned flag to company_user, which is set to 0 for
 * existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration56To57 : Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE  company_user ADD COLUMN isQrScanned INTEGER NOT NULL DEFAULT 0")
    }
}
