/*
 * Rebuilds push_conversation with a new set of columns keyed by userId, and adds the push_message
 * table keyed by id.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping and recreating the table discards every stored conversation. The table must
        // exist beforehand, or DROP TABLE throws.
        database.execSQL("DROP TABLE `push_conversation`")
        database.execSQL("CREATE TABLE `push_conversation` (`userId` INTEGER NOT NULL, `email` TEXT, `groupTag` TEXT, `type` TEXT, `companyKey` TEXT, `receiverEmail` TEXT, PRIMARY KEY(`userId`))")
        database.execSQL("CREATE TABLE `push_message` (`id` INTEGER NOT NULL, `alert` TEXT, `author` TEXT, `dateTimestamp` INTEGER, `userId` INTEGER NOT NULL, `conversationPartnerId` INTEGER NOT NULL, `type` TEXT, `conversationId` INTEGER NOT NULL, `companyKey` TEXT, `receiverEmail` TEXT, PRIMARY KEY(`id`))")
    }
}
