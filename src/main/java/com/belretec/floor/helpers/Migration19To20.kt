/*
 * Adds a nullable maxDuration INTEGER column to company_poi, so existing rows read NULL rather
 * than a number.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration19To20 : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql =
            "ALTER TABLE company_poi ADD COLUMN maxDuration INTEGER"
        database.execSQL(sql)
    }
}
