/*
 * Room migration from schema 57 to 58. It adds eventUserRole to company_user, and every existing
 * row receives an empty string.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration57To58 : Migration(57, 58) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE  company_user ADD COLUMN eventUserRole TEXT NOT NULL DEFAULT ''")
  }
}
