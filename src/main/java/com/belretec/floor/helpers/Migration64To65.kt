/*
 * Adds a nullable providerData TEXT column to company_settings, leaving NULL in every existing
 * row.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration64To65 : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE `company_settings` ADD COLUMN providerData TEXT"
        database.execSQL(sql)
    }
}
