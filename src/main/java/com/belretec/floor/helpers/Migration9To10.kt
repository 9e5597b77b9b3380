/*
 * Upgrades version 9 to 10 by adding a conference participant visibility flag to company_settings,
 * which is 0 for existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_settings ADD COLUMN conferenceParticipantsVisibleLoggedInUsers INTEGER NOT NULL DEFAULT 0")
    }
}
