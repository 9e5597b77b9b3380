/*
 * Creates the empty notification_event_model table keyed by id. A plain CREATE TABLE throws if a
 * table of that name already exists.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18To19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql =
            "CREATE TABLE `notification_event_model` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))"
        database.execSQL(sql)
    }
}
