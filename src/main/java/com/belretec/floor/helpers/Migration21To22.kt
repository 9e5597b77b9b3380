/*
 * Adds a nullable image TEXT column to both push_message and notification, so existing rows in
 * each read NULL.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE push_message ADD COLUMN image TEXT")
        database.execSQL("ALTER TABLE notification ADD COLUMN image TEXT")
    }
}
