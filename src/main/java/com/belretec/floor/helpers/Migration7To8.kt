/*
 * Upgrades version 7 to 8 by adding two NOT NULL columns to company_user and two flag columns to
 * company_settings. All four are set to 0 for rows already stored.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_user ADD COLUMN loggedIn INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN conferenceChatVisibleLoggedInUsers INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN conferenceOneToOneVisibleLoggedInUsers INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_user ADD COLUMN userEmailID INTEGER NOT NULL DEFAULT 0")
    }
}
