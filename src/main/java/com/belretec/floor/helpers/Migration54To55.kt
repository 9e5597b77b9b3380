/*
 * Upgrades version 54 to 55 by adding nullable category and company text columns to company_user,
 * and existing rows read NULL in both.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration54To55 : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_user ADD COLUMN category TEXT")
        database.execSQL("ALTER TABLE company_user ADD COLUMN company TEXT")
    }
}
