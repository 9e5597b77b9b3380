/*
 * Upgrades version 27 to 28 by replacing room_reservation with a new definition keyed by stringId.
 * The drop discards every stored reservation.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27To28 : Migration(27, 28) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE room_reservation")
        // None of the NOT NULL columns here has a default, so each later insert must supply id,
        // stringId, poiId, userId, isDeleted, isCyclic, externalCompany and rejected.
        database.execSQL(
            "CREATE TABLE `room_reservation` (`id` INTEGER NOT NULL, `stringId` " +
                "TEXT NOT NULL, `reservationName` TEXT, `reservationDescription` TEXT, `poiId` INTEGER NOT NULL, `roomDesc` TEXT ," +
                "`userId` INTEGER NOT NULL, `userDesc` TEXT, `startReservation` INTEGER, `endReservation`" +
                " INTEGER, `isDeleted` INTEGER NOT NULL, `isCyclic` INTEGER NOT NULL, `externalCompany` " +
                "INTEGER NOT NULL, `roomEmail` TEXT, `creatorEmail` TEXT, `rejected` INTEGER NOT NULL, PRIMARY KEY(`stringId`) ) "
        )
    }
}
