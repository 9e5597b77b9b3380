/*
 * Adds eight flag columns to company_poi, each non-null and defaulting to 0. It then replaces
 * company_topics with company_topics_office, keyed by companyKey with two nullable text columns.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : Migration(5, 6) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_poi ADD COLUMN coffeeServiceEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN coffeeServiceTypeCoffeeEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN coffeeServiceTypeSweetEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN coffeeServiceTypeFruitEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN coffeeServiceTypeHotMealsEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN coffeeServiceTypeColdMealsEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN poiFailureFacilitiesEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN reservationQrCodeEnabled INTEGER NOT NULL DEFAULT 0")
        // Rows of company_topics are discarded, not copied into the new table. Without IF EXISTS,
        // the step fails if the table is absent.
        database.execSQL("DROP TABLE `company_topics`")
        database.execSQL("CREATE TABLE `company_topics_office` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `topicOffices` TEXT, PRIMARY KEY(`companyKey`))")
    }
}
