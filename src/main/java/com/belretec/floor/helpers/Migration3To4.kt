/*
 * Reshapes the schema from version 3 to 4 in three steps. It empties eight tables but keeps their
 * definitions, drops four tables outright, then creates twelve new empty tables. Most of the new
 * tables hold one row per companyKey, with a currentDateTime stamp beside a single TEXT payload
 * column, while user_company_profile and company_settings use composite keys. Nothing is copied
 * between the old and new tables, so every row present at version 3 in these tables is gone
 * afterwards.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The rows are deleted before the drops and creates. None of these eight tables is touched
        // again here, so each reaches version 4 empty but with its version 3 columns.
        database.execSQL("DELETE FROM `view_translation`")
        database.execSQL("DELETE FROM `company_user`")
        database.execSQL("DELETE FROM `company_feature`")
        database.execSQL("DELETE FROM `notification`")
        database.execSQL("DELETE FROM `room_reservation`")
        database.execSQL("DELETE FROM `user_parking_settings`")
        database.execSQL("DELETE FROM `user_car`")
        database.execSQL("DELETE FROM `business_card`")

        // These DROP TABLE calls have no IF EXISTS, so each named table must exist or migrate
        // throws.
        database.execSQL("DROP TABLE `user_profile`")
        database.execSQL("DROP TABLE `company`")
        database.execSQL("DROP TABLE `user_parking`")
        database.execSQL("DROP TABLE `utils`")
        // After migrating, Room checks the resulting tables against its entity definitions, so
        // column names, types, nullability and keys here must match them exactly.
        var query =
            "CREATE TABLE `poi_groups` (`companyKey` TEXT NOT NULL,`groups` TEXT,`currentDateTime` TEXT, PRIMARY KEY(`companyKey`))"
        database.execSQL(query)

        query =
            "CREATE TABLE `levels` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `levels` TEXT, PRIMARY KEY(`companyKey`))"
        database.execSQL(query)

        // company_poi has four location coordinates and many INTEGER NOT NULL fields without
        // defaults, so every inserted row must supply a value for each of them.
        query =
            "CREATE TABLE `company_poi` (`id` INTEGER NOT NULL, `companyKey` TEXT, `description` TEXT, `name` TEXT, `kind` INTEGER NOT NULL, `type` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `officeId` INTEGER NOT NULL, `locationX1` INTEGER NOT NULL, `locationY1` INTEGER NOT NULL, `locationX2` INTEGER NOT NULL, `locationY2` INTEGER NOT NULL, `isForBooking` INTEGER NOT NULL, `showOnMap` INTEGER NOT NULL, `showOnlyWhenSearching` INTEGER NOT NULL, `roomMaxPerson` INTEGER NOT NULL, `poiEmail` TEXT, `groupId` TEXT, `marker` TEXT, `details` TEXT, `area` TEXT, `userId` INTEGER NOT NULL, `poiStatusType` TEXT, PRIMARY KEY(`id`))"
        database.execSQL(query)

        query =
            "CREATE TABLE `beacons` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `companyBeacons` TEXT, PRIMARY KEY(`companyKey`))"
        database.execSQL(query)

        query =
            "CREATE TABLE `company_topics` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `topics` TEXT, PRIMARY KEY(`companyKey`))"
        database.execSQL(query)

        query =
            "CREATE TABLE `company_devices` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `companyDevices` TEXT, PRIMARY KEY(`companyKey`))"
        database.execSQL(query)

        query =
            "CREATE TABLE `poi_kinds` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `poiKinds` TEXT, PRIMARY KEY(`companyKey`))"
        database.execSQL(query)

        // Keyed by the pair (companyKey, email), so there is one profile row per email within each
        // company, and inserting a duplicate pair violates the key.
        query =
            "CREATE TABLE `user_company_profile` (`companyKey` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT," +
                    "`companyShortName` TEXT,`currentDateTime` TEXT, `email` TEXT NOT NULL,`employeeDomain` INTEGER NOT NULL,`name` TEXT," +
                    "`roleId` INTEGER NOT NULL,`status` TEXT,`surname` TEXT,`tagName` TEXT,`userHasCategoryAssigned` INTEGER NOT NULL,`userHash` TEXT," +
                    "`userId` INTEGER NOT NULL,`userOfficeId` INTEGER NOT NULL,`userRole` TEXT,`userAccessCardNumber` TEXT,`userPosition` TEXT,`userPhone` TEXT," +
                    "`userPhotoMin` TEXT,`userPhoto` TEXT,`userDescription` TEXT, PRIMARY KEY (companyKey, email))"
        database.execSQL(query)

        query =
            "CREATE TABLE `user_companies` (`pk` INTEGER NOT NULL,`currentDateTime` TEXT,`userCompanies` TEXT, PRIMARY KEY(`pk`))"
        database.execSQL(query)

        // Unlike the other stamp columns, currentDateTime here is INTEGER, and the key is userId
        // instead of companyKey.
        query =
            "CREATE TABLE `user_permissions` (`userId` INTEGER NOT NULL,`currentDateTime` INTEGER,`permissions` TEXT, PRIMARY KEY(`userId`))"
        database.execSQL(query)

        // Also keyed by a pair, (companyKey, userEmail). Later migrations in this package add many
        // more columns to this table.
        query =
            "CREATE TABLE `company_settings` (`companyKey` TEXT NOT NULL,`userEmail` TEXT NOT NULL," +
                    "`address` TEXT,`beaconRegion` TEXT,`city` TEXT,`currentDateTime` TEXT,`description` TEXT,`email` TEXT,`companyFeatures` TEXT,`id` INTEGER NOT NULL," +
                    "`isSeeBuzz` INTEGER NOT NULL, `isSeeTitlesMeetings` INTEGER NOT NULL, `name` TEXT, `permissions` TEXT," +
                    "`phone` TEXT,`requiredLoginProvider` TEXT,`shortName` TEXT,`userDetailsEmail` INTEGER NOT NULL,`userDetailsPhone` INTEGER NOT NULL," +
                    "`userByOffice` INTEGER NOT NULL,`zipCode` INTEGER NOT NULL,`brandingColorMain` TEXT, PRIMARY KEY (companyKey, userEmail))"
        database.execSQL(query)

        query =
            "CREATE TABLE `offices` (`companyKey` TEXT NOT NULL,`currentDateTime` TEXT,`companyOffices` TEXT, PRIMARY KEY(`companyKey`))"
        database.execSQL(query)
    }
}
