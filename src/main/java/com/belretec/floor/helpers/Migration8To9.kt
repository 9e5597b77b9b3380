/*
 * Upgrades version 8 to 9 by creating empty chat_item and push_conversation tables, each keyed by
 * an integer pk. It also adds a nullable companyKey column to view_translation, which is NULL for
 * existing rows.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `chat_item` (`pk` INTEGER NOT NULL, `alert` TEXT, `author` TEXT, `date` INTEGER, `email` TEXT, `companyKey` TEXT, PRIMARY KEY(`pk`))")
        database.execSQL("CREATE TABLE `push_conversation` (`pk` INTEGER NOT NULL, `pushMessageList` TEXT, `email` TEXT, `groupTag` TEXT, `type` TEXT, `userId` INTEGER NOT NULL, `companyKey` TEXT, `receiverEmail` TEXT, PRIMARY KEY(`pk`))")
        database.execSQL("ALTER TABLE view_translation ADD COLUMN companyKey TEXT")
    }
}
