/*
 * Upgrades version 55 to 56 by adding a nullable eventCategory column to user_company_profile,
 * which is NULL for existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration55To56 : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_company_profile ADD COLUMN eventCategory TEXT")
    }
}
