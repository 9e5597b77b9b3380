/*
 * Adds four columns across company_poi, company_settings and notification for version 13.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13 : Migration(12, 13) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_poi ADD COLUMN connectedRooms TEXT")
        // SQLite needs a non-null default to add a NOT NULL column, so existing rows get 0.
        database.execSQL("ALTER TABLE company_settings ADD COLUMN sendQrCodesBySms INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_settings ADD COLUMN sendQRCodesByEmail TEXT")
        database.execSQL("ALTER TABLE notification ADD COLUMN isSystemNotification INTEGER NOT NULL DEFAULT 0")
    }

}
