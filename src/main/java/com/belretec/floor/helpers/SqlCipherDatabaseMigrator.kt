/*
 * Moves the app's data into a SQLCipher-encrypted file and manages that file's key.
 * migrateLegacyDatabase exports the unencrypted legacy file into the encrypted one under a fresh
 * password. rekeyDatabase switches the encrypted file from a fixed passphrase to a fresh password,
 * and if that fails it falls back to recoverDatabaseKey, which tries a second fixed passphrase.
 * Each new password is encrypted through DbPasswordStore and saved via SharedPrefService.
 * buildDatabase opens the Room database with the supplied migrations so that they run.
 */
package com.belretec.floor.helpers

import android.content.Context
import androidx.room.Room
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belretec.floor.App
import com.belretec.floor.dao.AppDatabase
import com.belretec.floor.services.SharedPrefService
import net.sqlcipher.database.SQLiteDatabase
import passwordstore.DbPasswordStore
import timber.log.Timber

class SqlCipherDatabaseMigrator(
  private val migrationContainer: ValueArrayProvider,
  context: Context,
  private val dbPasswordStore: DbPasswordStore,
  private val sharedPrefService: SharedPrefService
) : DatabaseMigrator {

  private val appContext = context

  private fun generatePassword(): String {
    return PasswordGenerator.generateRandomString(50)
  }

  /**
   * Only the encrypted form is persisted. Callers store it after the rekey or export succeeds, so
   * a failed step keeps the previously stored value.
   */
  private fun storeEncryptedPassword(dbPassword: String) {
    val encryptedPassword = dbPasswordStore.encrypt(dbPassword)
    val encryptedPasswordString = encryptedPassword
    sharedPrefService.setEncryptedDbPassword(encryptedPasswordString)
  }

  /**
   * Second attempt after rekeyDatabase fails: it unlocks the file with an alternative fixed
   * passphrase and rekeys it to a fresh password.
   */
  private fun recoverDatabaseKey() {
    SQLiteDatabase.loadLibs(App.getInstance())

    try {
      val appDB = App.getInstance().getDatabasePath(ENCRYPTED_DATABASE_FILENAME)
      val newPassword = generatePassword()
      val database = SQLiteDatabase.openOrCreateDatabase(appDB, "ZHVwYTEyMw==", null, null)

      try {
        database.rawExecSQL(String.format("PRAGMA key = '%s';", "ZHVwYTEyMw=="))
        database.rawExecSQL(String.format("PRAGMA rekey = '%s';", newPassword))
        storeEncryptedPassword(newPassword)
      } finally {
        database.close()
      }
    } catch (e: Exception) {
      // Failures are ignored; the database keeps its current key.
    }
  }

  override fun migrateLegacyDatabase() {
    // Removes any earlier encrypted file so that the ATTACH below creates a new target instead of
    // writing into an old one.
    App.getInstance().deleteDatabase(ENCRYPTED_DATABASE_FILENAME)

    SQLiteDatabase.loadLibs(App.getInstance())

    try {
      val legacyDB = App.getInstance().getDatabasePath("database-name")
      val appDB = App.getInstance().getDatabasePath(ENCRYPTED_DATABASE_FILENAME)
      val database = SQLiteDatabase.openOrCreateDatabase(legacyDB, "", null, null)
      val dbPassword = generatePassword()

      try {
        // Attaches the target keyed with the new password, and sqlcipher_export copies the legacy
        // schema and data into it. The target is then detached before the connection closes.
        database.rawExecSQL(String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s';", appDB.absolutePath, dbPassword))
        database.rawExecSQL("SELECT sqlcipher_export('encrypted');")
        database.rawExecSQL("DETACH DATABASE encrypted;")
      } finally {
        database.close()
      }
      // These two steps run only after the export finished. Any exception skips both, which leaves
      // the legacy file in place and the stored password unchanged.
      storeEncryptedPassword(dbPassword)
      App.getInstance().deleteDatabase("database-name")
    } catch (e: Exception) {
      Timber.e(e)
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  /**
   * Checks only that a file named database-name exists; its contents are not inspected.
   */
  override fun hasLegacyDatabase(): Boolean {
    return App.getInstance().getDatabasePath("database-name").exists()
  }

  override fun rekeyDatabase() {

    SQLiteDatabase.loadLibs(App.getInstance())

    try {
      val appDB = App.getInstance().getDatabasePath(ENCRYPTED_DATABASE_FILENAME)
      val newPassword = generatePassword()
      val database = SQLiteDatabase.openOrCreateDatabase(appDB, "null", null, null)

      try {
        database.rawExecSQL(String.format("PRAGMA key = '%s';", "null"))
        database.rawExecSQL(String.format("PRAGMA rekey = '%s';", newPassword))
        storeEncryptedPassword(newPassword)
      } finally {
        database.close()
      }
    } catch (e: Exception) {
      // The database may have been keyed with the older fixed passphrase instead.
      recoverDatabaseKey()
    }
  }

  /**
   * Builds Room on the file named database-name, with the array from migrationContainer.getItems()
   * spread into addMigrations.
   */
  override fun buildDatabase() {
    // Running a query forces Room to open the database and apply the migrations.
    val roomDatabase = Room.databaseBuilder(appContext, AppDatabase::class.java, "database-name")
      .addMigrations(*migrationContainer.getItems())
      .build()
    try {
      roomDatabase.query("SELECT 2 + 2", null).close()
    } finally {
      // Closed in finally so the database is released even when opening it or a migration throws.
      roomDatabase.close()
    }
  }

  override fun isLegacyAppVersion(): Boolean {
    sharedPrefService.appVersion == "6.1.2"
    return false
  }

  companion object {
    /**
     * File name of the encrypted database, shared by the export, rekey and recovery paths.
     */
    const val ENCRYPTED_DATABASE_FILENAME = "database-name-encrypted.db"
  }
}
