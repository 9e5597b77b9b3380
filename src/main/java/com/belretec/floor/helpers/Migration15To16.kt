/*
 * Upgrades the schema from version 15 to 16 by adding the nullable TEXT column estimoteConfig to
 * company_settings, so existing rows read NULL there.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE company_settings ADD COLUMN estimoteConfig TEXT"
        database.execSQL(sql)
    }
}
