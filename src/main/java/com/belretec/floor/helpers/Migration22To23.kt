/*
 * Adds a nullable carRegistration TEXT column to company_user, and rows already present get NULL.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_user ADD COLUMN carRegistration TEXT")
    }
}
