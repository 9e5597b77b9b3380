/*
 * Creates two empty tables, loading_content and dashboard_content. Each is keyed by an integer pk
 * and needs a non-null image and companyKey, and dashboard_content also stores an officeId.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `loading_content` (`pk` INTEGER NOT NULL, `image` TEXT NOT NULL, `companyKey` TEXT NOT NULL, PRIMARY KEY(`pk`))")
        database.execSQL("CREATE TABLE `dashboard_content` (`pk` INTEGER NOT NULL, `image` TEXT NOT NULL, `officeId` INTEGER NOT NULL, `companyKey` TEXT NOT NULL, PRIMARY KEY(`pk`))")
    }
}
