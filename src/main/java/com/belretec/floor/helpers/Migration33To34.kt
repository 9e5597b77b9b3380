/*
 * Room migration from schema 33 to 34. It adds three non-null columns to company_settings: one
 * integer and two text. SQLite accepts ADD COLUMN with NOT NULL only when a default is given,
 * which is why each column has one.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33To34 : Migration(33, 34) {

  override fun migrate(database: SupportSQLiteDatabase) {
    // Every existing row is deleted first, so the table is empty at version 34 and no old row gets
    // the defaults.
    database.execSQL("DELETE FROM `company_settings`")
    database.execSQL(
        """
            ALTER TABLE `company_settings`
            ADD COLUMN absenceTimeSettingNumberDays INTEGER NOT NULL DEFAULT 0
        """.trimIndent()
      )
    database.execSQL(
        """
            ALTER TABLE `company_settings`
            ADD COLUMN absenceTimeSettingMessage TEXT NOT NULL DEFAULT ''
        """.trimIndent()
      )
    database.execSQL(
        """
            ALTER TABLE `company_settings`
            ADD COLUMN workStartTimeConfirmationMessage TEXT NOT NULL DEFAULT ''
        """.trimIndent()
      )
  }
}
