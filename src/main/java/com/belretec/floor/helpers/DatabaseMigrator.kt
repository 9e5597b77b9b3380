/*
 * Declares the steps for converting, rekeying and opening the app's database.
 */
package com.belretec.floor.helpers

interface DatabaseMigrator {
  fun migrateLegacyDatabase()
  fun hasLegacyDatabase(): Boolean
  fun rekeyDatabase()
  fun buildDatabase()
  fun isLegacyAppVersion(): Boolean
}
