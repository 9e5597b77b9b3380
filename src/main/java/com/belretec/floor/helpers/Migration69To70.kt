/*
 * Adds allowGuestInvitationsOnlyByAdmin to company_settings as an INTEGER NOT NULL column, and
 * existing rows take the default 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration69To70 : Migration(69, 70) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE `company_settings` ADD COLUMN allowGuestInvitationsOnlyByAdmin INTEGER NOT NULL DEFAULT 0"
        database.execSQL(sql)
    }
}
