/*
 * Adds a nullable reservationRestrictionDate INTEGER column to user_company_profile, so existing
 * profile rows read NULL for it.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration62To63 : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE user_company_profile ADD COLUMN reservationRestrictionDate INTEGER"
        database.execSQL(sql)
    }
}
