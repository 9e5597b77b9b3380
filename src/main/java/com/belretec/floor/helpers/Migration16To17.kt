/*
 * Adds roomMinPerson to company_poi. SQLite needs the DEFAULT to add a NOT NULL column, so
 * existing rows read 0.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE company_poi ADD COLUMN roomMinPerson INTEGER NOT NULL DEFAULT 0"
        database.execSQL(sql)
    }
}
