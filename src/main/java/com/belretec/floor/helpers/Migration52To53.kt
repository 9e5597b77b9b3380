/*
 * Upgrades version 52 to 53 by recreating notification as an empty table and by rebuilding
 * user_credentials with a publicKey column. The rebuild copies rows into user_credentials_backup,
 * drops the original and renames the copy, so only the five selected columns survive.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration52To53 : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `notification`")
        database.execSQL("CREATE TABLE `notification` (authorName TEXT, message TEXT, date INTEGER, id INTEGER NOT NULL DEFAULT 0, tag TEXT, email TEXT, dateLife TEXT, image TEXT, url TEXT, PRIMARY KEY (id))")
        // The column has to exist before the INSERT … SELECT below reads publicKey from
        // user_credentials; without it the copy fails.
        database.execSQL("ALTER TABLE `user_credentials` ADD COLUMN publicKey TEXT")
        database.execSQL(
            "CREATE TABLE `user_credentials_backup` (pk INTEGER NOT NULL DEFAULT 1, " +
                "userName TEXT,  companyKey TEXT, userEmail TEXT,publicKey TEXT, PRIMARY KEY (pk))"
        )
        database.execSQL(
            "INSERT INTO `user_credentials_backup`  SELECT pk, userName, " +
                "companyKey, userEmail, publicKey FROM `user_credentials`"
        )
        database.execSQL("DROP TABLE `user_credentials`")

        database.execSQL("ALTER TABLE `user_credentials_backup` RENAME to user_credentials")
    }
}
