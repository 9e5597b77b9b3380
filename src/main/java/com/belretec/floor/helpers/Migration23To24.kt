/*
 * Moves the database schema from version 23 to 24. It adds columns to three existing tables and
 * creates an empty amenities table, and it keeps every existing row.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23To24 : Migration(23, 24) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_poi ADD COLUMN amenityTypeID INTEGER")
        database.execSQL("CREATE TABLE `amenities` (`companyKey` TEXT NOT NULL, `changeDate` TEXT NOT NULL, `amenityTypes` TEXT NOT NULL, `companyId` INTEGER NOT NULL, PRIMARY KEY(`companyKey`))")
        database.execSQL("ALTER TABLE push_message ADD COLUMN url TEXT")
        // SQLite requires a default for an added NOT NULL column, so existing reservations get 0
        // here.
        database.execSQL("ALTER TABLE room_reservation ADD COLUMN externalCompany INTEGER NOT NULL DEFAULT 0")
    }
}
