/*
 * Upgrades version 24 to 25 by rebuilding company_poi with its full column list and by adding a
 * nullable url column to notification, which reads NULL for existing rows. The table is dropped
 * before it is rebuilt, so every stored point of interest is lost and has to be written again
 * after the upgrade.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24To25 : Migration(24, 25) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The drop lets the next statement reuse the table name; without it the CREATE would fail
        // because company_poi already exists.
        database.execSQL("DROP TABLE `company_poi`")
        // The composite key (id, officeId) lets the same id appear once in each office, and any
        // column declared DEFAULT 0 takes 0 when an insert leaves it out.
        database.execSQL("CREATE TABLE `company_poi` (`id` INTEGER NOT NULL, `companyKey` TEXT, `description` TEXT, `name` TEXT, `kind` INTEGER NOT NULL, `type` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `officeId` INTEGER NOT NULL, `locationX1` INTEGER NOT NULL, `locationY1` INTEGER NOT NULL, `locationX2` INTEGER NOT NULL, `locationY2` INTEGER NOT NULL, `isForBooking` INTEGER NOT NULL, `showOnMap` INTEGER NOT NULL, `showOnlyWhenSearching` INTEGER NOT NULL, `roomMaxPerson` INTEGER NOT NULL, `poiEmail` TEXT, `groupId` TEXT, `marker` TEXT, `details` TEXT, `area` TEXT, `userId` INTEGER NOT NULL, `poiStatusType` TEXT, `coffeeServiceEnabled` INTEGER NOT NULL DEFAULT 0, `coffeeServiceTypeCoffeeEnabled` INTEGER NOT NULL DEFAULT 0, `coffeeServiceTypeSweetEnabled` INTEGER NOT NULL DEFAULT 0, `coffeeServiceTypeFruitEnabled` INTEGER NOT NULL DEFAULT 0, `coffeeServiceTypeHotMealsEnabled` INTEGER NOT NULL DEFAULT 0, `coffeeServiceTypeColdMealsEnabled` INTEGER NOT NULL DEFAULT 0, `poiFailureFacilitiesEnabled` INTEGER NOT NULL DEFAULT 0, `reservationQrCodeEnabled` INTEGER NOT NULL DEFAULT 0, `connectedRooms` TEXT, `transparentOnMap` INTEGER NOT NULL DEFAULT 0, `hideInSearchBar` INTEGER NOT NULL DEFAULT 0, `roomMinPerson` INTEGER NOT NULL DEFAULT 0, `maxDuration` INTEGER, `amenityTypeID` INTEGER, PRIMARY KEY(`id`, `officeId`))")
        database.execSQL("ALTER TABLE notification ADD COLUMN url TEXT")
    }
}
