/*
 * Upgrades version 25 to 26 by adding two nullable text columns to company_poi, which read NULL
 * for existing rows, and by creating an empty poiEquipment table.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25To26 : Migration(25, 26) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE company_poi ADD COLUMN equipmentIdList TEXT")
        database.execSQL("ALTER TABLE company_poi ADD COLUMN deskProperty TEXT")
        database.execSQL("CREATE TABLE `poiEquipment` (`id` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `poiKind` INTEGER NOT NULL, `companyKey` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
