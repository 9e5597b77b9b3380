/*
 * Upgrades version 49 to 50 by adding one QR confirmation flag to company_settings and two
 * confirmation flags to company_poi. Each flag is NOT NULL and is 0 for rows already stored.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration49To50 : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `company_settings` ADD COLUMN canConfirmAmenitiesReservationsWithQR INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_poi` ADD COLUMN confirmWithButton INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `company_poi` ADD COLUMN confirmWithQrCode INTEGER NOT NULL DEFAULT 0")
    }
}
