/*
 * Adds two non-null text columns to external_provider_token. Existing rows get an empty string in
 * both.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34To35 : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `external_provider_token` ADD COLUMN oktaBaseUrl TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `external_provider_token` ADD COLUMN oktaClientId TEXT NOT NULL DEFAULT ''")
    }
}
