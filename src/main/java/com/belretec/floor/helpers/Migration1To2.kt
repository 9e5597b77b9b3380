/*
 * Moves the schema from version 1 to 2. It creates the empty tables user_car,
 * user_parking_settings, user_parking and view_translation, then drops translation without copying
 * its rows anywhere, so that data is lost.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {

        var query =
            "CREATE TABLE `user_car` (`id` INTEGER NOT NULL, `carType` INTEGER NOT NULL, " +
                " `registrationNumber` TEXT, `brand` TEXT, PRIMARY KEY(`id`))"
        database.execSQL(query)

        query =
            "CREATE TABLE `user_parking_settings` (`id` INTEGER NOT NULL, `show` INTEGER NOT NULL " +
                ", PRIMARY KEY(`id`))"
        database.execSQL(query)

        query =
            "CREATE TABLE `user_parking` (`id` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, " +
                "`priority` INTEGER NOT NULL, `name` TEXT,  " +
                "`officeId` INTEGER NOT NULL, " +
                " `companyKey` TEXT, PRIMARY KEY(`id`))"
        database.execSQL(query)

        // view_translation is keyed by a TEXT id, unlike the three INTEGER-keyed tables created
        // above.
        query =
            "CREATE TABLE `view_translation` (`id` TEXT NOT NULL, `textID` INTEGER NOT NULL, " +
                " `langDesc` TEXT,  `viewID` INTEGER " +
                " NOT NULL,  `langNo` INTEGER NOT NULL, `text` TEXT, " +
                "PRIMARY KEY(`id`))"
        database.execSQL(query)
        // DROP TABLE has no IF EXISTS here, so migrate throws if translation is absent.
        database.execSQL("DROP TABLE `translation`")
    }
}
