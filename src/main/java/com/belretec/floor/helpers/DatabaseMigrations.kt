/*
 * Collects the app's schema migration steps into one array and hands it out through getItems. Most
 * steps are separate classes, plus three inline steps for versions 66 to 67, 67 to 68 and 68 to
 * 69. The inline steps share two private probes, hasColumn and hasTable, which read SQLite
 * metadata so each step can skip changes the schema already has. Between them, these three steps
 * make sure the reservations table and its two indexes exist and add two nullable columns. They
 * also rebuild user_companies so the values of currentDateTime end up in a column named
 * companiesDateTime.
 */
package com.belretec.floor.helpers

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseMigrations : ValueArrayProvider {
    /**
     * The steps are listed by ascending version, and new steps go at the end. The three inline
     * objects are anonymous objects inside this class, which is what lets them call the private
     * hasColumn and hasTable.
     */
    private val migrations: Array<Migration> = arrayOf(
        Migration1To2(), Migration2To3(), Migration3To4(),
        Migration4To5(), Migration5To6(), Migration6To7(),
        Migration7To8(), Migration8To9(), Migration9To10(),
        Migration10To11(), Migration11To12(), Migration12To13(),
        Migration13To14(), Migration14To15(), Migration15To16(),
        Migration16To17(), Migration17To18(), Migration18To19(),
        Migration19To20(), Migration20To21(), Migration21To22(),
        Migration22To23(), Migration23To24(), Migration24To25(),
        Migration25To26(), Migration26To27(), Migration27To28(),
        Migration28To29(), Migration29To30(), Migration30To31(),
        Migration31To32(), Migration32To33(), Migration33To34(),
        Migration34To35(), Migration35To36(), Migration36To37(),
        Migration37To38(), Migration38To39(), Migration39To40(),
        Migration40To41(), Migration41To42(), Migration42To43(),
        Migration43To44(), Migration44To45(), Migration45To46(),
        Migration46To47(), Migration47To48(), Migration48To49(),
        Migration49To50(), Migration50To51(), Migration51To52(),
        Migration52To53(), Migration53To54(), Migration54To55(),
        Migration55To56(), Migration56To57(), Migration57To58(),
        Migration58To59(), Migration59To60(), Migration60To61(),
        Migration61To62(), Migration62To63(), Migration63To64(),
        Migration64To65(), Migration65To66(),
        object : Migration(66, 67) {
            // Unlike the two later steps, this one creates reservations without asking hasTable
            // first. IF NOT EXISTS is what keeps the statement from failing when the table is
            // already there.
            override fun migrate(database: SupportSQLiteDatabase) {
                // description is the only nullable column. gatesId, userCarsIds, attendees and
                // phoneAttendees default to an empty string, so inserts that omit them still
                // satisfy NOT NULL.
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS `reservations` (
                        `id` TEXT NOT NULL,
                        `name` TEXT NOT NULL,
                        `startDate` INTEGER NOT NULL,
                        `endDate` INTEGER NOT NULL,
                        `username` TEXT NOT NULL,
                        `isCyclic` INTEGER NOT NULL,
                        `isMine` INTEGER NOT NULL,
                        `companyId` INTEGER NOT NULL,
                        `poiId` INTEGER NOT NULL,
                        `poiKind` INTEGER NOT NULL,
                        `userId` INTEGER NOT NULL,
                        `poiName` TEXT NOT NULL,
                        `description` TEXT,
                        `isCheckIn` INTEGER NOT NULL,
                        `isReservationConfirmed` INTEGER NOT NULL,
                        `gatesId` TEXT NOT NULL DEFAULT '',
                        `isZoneReservation` INTEGER NOT NULL,
                        `deskZoneId` INTEGER NOT NULL,
                        `userCarsIds` TEXT NOT NULL DEFAULT '',
                        `attendees` TEXT NOT NULL DEFAULT '',
                        `phoneAttendees` TEXT NOT NULL DEFAULT '',
                        PRIMARY KEY(`id`)
                    )
                """)
                
                // Composite index on startDate then endDate. SQLite can use it for filters on
                // startDate alone or on both columns, but not on endDate alone.
                database.execSQL("""
                    CREATE INDEX IF NOT EXISTS `index_reservations_dates` 
                    ON `reservations` (`startDate`, `endDate`)
                """)
                
                // Lets lookups by poiId, or by poiId together with poiKind, use the index instead
                // of scanning the table.
                database.execSQL("""
                    CREATE INDEX IF NOT EXISTS `index_reservations_poi` 
                    ON `reservations` (`poiId`, `poiKind`)
                """)
                
                // Both probes decide the rebuild. Columns (pk, currentDateTime, userCompanies)
                // give true and false, so it runs. After a rebuild they give false and true, so it
                // is skipped. A missing user_companies table gives false for both, so it is also
                // skipped.
                val hasCurrentDateTime = hasColumn(database, "user_companies", "currentDateTime")
                val hasCompaniesDateTime = hasColumn(database, "user_companies", "companiesDateTime")
                
                if (hasCurrentDateTime && !hasCompaniesDateTime) {
                    // Copy-and-swap: build the target layout under another name, copy the rows,
                    // drop the original, then rename the copy.
                    database.execSQL("""
                        CREATE TABLE IF NOT EXISTS user_companies_temp (
                            pk INTEGER PRIMARY KEY NOT NULL,
                            companiesDateTime TEXT,
                            userCompanies TEXT
                        )
                    """)
                    
                    // Rows keep their pk, each currentDateTime value lands in companiesDateTime,
                    // and userCompanies is copied unchanged. Any other columns of user_companies
                    // are not carried over.
                    database.execSQL("""
                        INSERT INTO user_companies_temp (pk, companiesDateTime, userCompanies)
                        SELECT pk, currentDateTime, userCompanies FROM user_companies
                    """)
                    
                    // The drop must follow the copy, because the rows are read from this table. It
                    // must come before the rename, because the name user_companies stays taken
                    // until then.
                    database.execSQL("DROP TABLE user_companies")
                    database.execSQL("ALTER TABLE user_companies_temp RENAME TO user_companies")
                }
            }
        },
        object : Migration(67, 68) {
            // Every change in this step is guarded, so it runs the same whether or not the 66 to
            // 67 step already made these changes.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Migration dla engine type
                if (!hasColumn(database, "user_car", "engineType")) {
                    // SQLite rejects ADD COLUMN for an existing column, hence the guard. The new
                    // column is nullable, so existing rows read NULL.
                    database.execSQL("ALTER TABLE user_car ADD COLUMN engineType TEXT")
                }
                
                // Migration for reservations table
                if (!hasTable(database, "reservations")) {
                    // Matches the reservations definition and indexes of the other two inline
                    // steps column for column, so a change to one must be made in all three.
                    database.execSQL("""
                        CREATE TABLE IF NOT EXISTS `reservations` (
                            `id` TEXT NOT NULL,
                            `name` TEXT NOT NULL,
                            `startDate` INTEGER NOT NULL,
                            `endDate` INTEGER NOT NULL,
                            `username` TEXT NOT NULL,
                            `isCyclic` INTEGER NOT NULL,
                            `isMine` INTEGER NOT NULL,
                            `companyId` INTEGER NOT NULL,
                            `poiId` INTEGER NOT NULL,
                            `poiKind` INTEGER NOT NULL,
                            `userId` INTEGER NOT NULL,
                            `poiName` TEXT NOT NULL,
                            `description` TEXT,
                            `isCheckIn` INTEGER NOT NULL,
                            `isReservationConfirmed` INTEGER NOT NULL,
                            `gatesId` TEXT NOT NULL DEFAULT '',
                            `isZoneReservation` INTEGER NOT NULL,
                            `deskZoneId` INTEGER NOT NULL,
                            `userCarsIds` TEXT NOT NULL DEFAULT '',
                            `attendees` TEXT NOT NULL DEFAULT '',
                            `phoneAttendees` TEXT NOT NULL DEFAULT '',
                            PRIMARY KEY(`id`)
                        )
                    """)
                    
                    database.execSQL("""
                        CREATE INDEX IF NOT EXISTS `index_reservations_dates` 
                        ON `reservations` (`startDate`, `endDate`)
                    """)
                    
                    database.execSQL("""
                        CREATE INDEX IF NOT EXISTS `index_reservations_poi` 
                        ON `reservations` (`poiId`, `poiKind`)
                    """)
                }
                
                // Fix user_companies schema
                val hasCurrentDateTime = hasColumn(database, "user_companies", "currentDateTime")
                val hasCompaniesDateTime = hasColumn(database, "user_companies", "companiesDateTime")
                
                // Same rebuild as in the 66 to 67 step but through user_companies_new. If that
                // step already rebuilt the table, this check is false and nothing runs.
                if (hasCurrentDateTime && !hasCompaniesDateTime) {
                    database.execSQL("""
                        CREATE TABLE `user_companies_new` (
                            pk INTEGER PRIMARY KEY NOT NULL,
                            companiesDateTime TEXT,
                            userCompanies TEXT
                        )
                    """)
                    
                    database.execSQL("""
                        INSERT INTO user_companies_new (pk, companiesDateTime, userCompanies)
                        SELECT pk, currentDateTime, userCompanies FROM user_companies
                    """)
                    
                    database.execSQL("DROP TABLE user_companies")
                    database.execSQL("ALTER TABLE user_companies_new RENAME TO user_companies")
                }
            }
        },
        // Add migration for average distance field
        object : Migration(68, 69) {
            // Repeats the reservations and user_companies checks of the two previous steps, so
            // after this step both hold whichever earlier path the database took.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Bezpieczne wykonanie - dodaj pole tylko jeśli nie istnieje
                if (!hasColumn(database, "user_company_profile", "averageDistanceToOffice")) {
                    // Nullable INTEGER, so existing profiles read NULL rather than 0 for
                    // averageDistanceToOffice.
                    database.execSQL("ALTER TABLE user_company_profile ADD COLUMN averageDistanceToOffice INTEGER")
                }
                
                // Migration for reservations table
                if (!hasTable(database, "reservations")) {
                    database.execSQL("""
                        CREATE TABLE IF NOT EXISTS `reservations` (
                            `id` TEXT NOT NULL,
                            `name` TEXT NOT NULL,
                            `startDate` INTEGER NOT NULL,
                            `endDate` INTEGER NOT NULL,
                            `username` TEXT NOT NULL,
                            `isCyclic` INTEGER NOT NULL,
                            `isMine` INTEGER NOT NULL,
                            `companyId` INTEGER NOT NULL,
                            `poiId` INTEGER NOT NULL,
                            `poiKind` INTEGER NOT NULL,
                            `userId` INTEGER NOT NULL,
                            `poiName` TEXT NOT NULL,
                            `description` TEXT,
                            `isCheckIn` INTEGER NOT NULL,
                            `isReservationConfirmed` INTEGER NOT NULL,
                            `gatesId` TEXT NOT NULL DEFAULT '',
                            `isZoneReservation` INTEGER NOT NULL,
                            `deskZoneId` INTEGER NOT NULL,
                            `userCarsIds` TEXT NOT NULL DEFAULT '',
                            `attendees` TEXT NOT NULL DEFAULT '',
                            `phoneAttendees` TEXT NOT NULL DEFAULT '',
                            PRIMARY KEY(`id`)
                        )
                    """)
                    
                    database.execSQL("""
                        CREATE INDEX IF NOT EXISTS `index_reservations_dates` 
                        ON `reservations` (`startDate`, `endDate`)
                    """)
                    
                    database.execSQL("""
                        CREATE INDEX IF NOT EXISTS `index_reservations_poi` 
                        ON `reservations` (`poiId`, `poiKind`)
                    """)
                }
                
                // Fix user_companies schema (fix field names)
                val hasCurrentDateTime = hasColumn(database, "user_companies", "currentDateTime")
                val hasCompaniesDateTime = hasColumn(database, "user_companies", "companiesDateTime")
                
                if (hasCurrentDateTime && !hasCompaniesDateTime) {
                    // Recreate table with correct schema
                    database.execSQL("""
                        CREATE TABLE `user_companies_new` (
                            pk INTEGER PRIMARY KEY NOT NULL,
                            companiesDateTime TEXT,
                            userCompanies TEXT
                        )
                    """)
                    
                    // Both column lists are named explicitly, so the copy does not depend on the
                    // column order of either table.
                    database.execSQL("""
                        INSERT INTO user_companies_new (pk, companiesDateTime, userCompanies)
                        SELECT pk, currentDateTime, userCompanies FROM user_companies
                    """)
                    
                    database.execSQL("DROP TABLE user_companies")
                    database.execSQL("ALTER TABLE user_companies_new RENAME TO user_companies")
                }
            }
        },
        Migration69To70()
    )

    /**
     * Returns the field itself rather than a copy, so every call yields the same array instance.
     */
    override fun getItems() = migrations

    // Metody pomocnicze dla migracji
    private fun hasColumn(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
        val cursor = database.query("PRAGMA table_info($tableName)")
        return try {
            // getColumnIndex returns -1 when the result has no name column, and that case counts
            // as not found.
            val nameIndex = cursor.getColumnIndex("name")
            if (nameIndex == -1) return false
            
            // Linear scan comparing names with Kotlin's exact, case-sensitive equality. It returns
            // on the first match.
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex) == columnName) {
                    return true
                }
            }
            false
        } finally {
            // Runs on every path, including the early returns inside try, so the cursor is always
            // closed.
            cursor.close()
        }
    }
    
    private fun hasTable(database: SupportSQLiteDatabase, tableName: String): Boolean {
        // Only entries of type 'table' count, so a view or index with the same name gives false.
        val cursor = database.query("SELECT name FROM sqlite_master WHERE type='table' AND name='$tableName'")
        val exists = cursor.count > 0
        // The count is read before the cursor is closed, and the stored result is returned
        // afterwards.
        cursor.close()
        return exists
    }
}
