/*
 * Acts as a caller-ID directory provider for the contacts system. One URI returns a single
 * directory row describing the app. The other looks up a phone number among company users and
 * returns the matching user's name. Each row is built in a MatrixCursor by mapping every requested
 * projection column to a value, with null for unknown columns. Only query is supported: insert,
 * update and delete throw, and getType returns null.
 */
package com.belretec.floor.contentProviders

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.belretec.floor.App
import com.belretec.floor.dao.CompanyUserDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class CallerIdProvider : ContentProvider() {
  companion object {
    private const val AUTHORITY = "com.belretec.officeapp.belretec.callerId.provider"

    private const val DIRECTORY = "directories"
    private const val PHONE_LOOKUP_PATH = "phone_lookup/*"

    private const val DIRECTORIES = 1
    private const val PHONE_LOOKUP = 2
  }

  private val uriMatcher: UriMatcher by lazy {
    val matcher = UriMatcher(UriMatcher.NO_MATCH)
    matcher.addURI(AUTHORITY, DIRECTORY, DIRECTORIES)
    matcher.addURI(AUTHORITY, PHONE_LOOKUP_PATH, PHONE_LOOKUP)
    matcher
  }

  @Inject
  lateinit var companyUserDao: CompanyUserDao

  override fun onCreate(): Boolean = true

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?
  ): Cursor? {
    val matcher = uriMatcher.match(uri)

    when (matcher) {
      DIRECTORIES -> {
        val appName = context?.getString(com.estimote.sdk.R.string.app_name) ?: return null

        // When projection is null, no row is added.
        return MatrixCursor(projection).apply {
          if (projection != null) {
            addRow(
              projection.map { column ->
                when (column) {
                  ContactsContract.Directory.DISPLAY_NAME -> appName
                  ContactsContract.Directory.ACCOUNT_NAME -> appName
                  ContactsContract.Directory.ACCOUNT_TYPE -> appName
                  // This column gets the resource id itself rather than the resolved string.
                  ContactsContract.Directory.TYPE_RESOURCE_ID -> com.estimote.sdk.R.string.app_name
                  ContactsContract.Directory.SHORTCUT_SUPPORT -> ContactsContract.Directory.SHORTCUT_SUPPORT_NONE
                  ContactsContract.Directory.EXPORT_SUPPORT -> ContactsContract.Directory.EXPORT_SUPPORT_SAME_ACCOUNT_ONLY
                  else -> null
                }
              }
            )
          }
        }
      }
      PHONE_LOOKUP -> {
        // Injection happens on the first phone lookup instead of in onCreate. Later calls skip it
        // once the field is set.
        if (!::companyUserDao.isInitialized) {
          App.instance.appComponent.inject(this)
        }

        // For a path like phone_lookup/12345, the segments are [phone_lookup, 12345], so index 1
        // is the number exactly as the caller sent it.
        val phoneNumber = uri.pathSegments[1]

        val cursor = MatrixCursor(projection)
        // query must return synchronously, so runBlocking holds the calling thread until the DAO
        // lookup on the IO dispatcher completes.
        val user = runBlocking(Dispatchers.IO) {
          companyUserDao.findByPhone(phoneNumber)
        }
        // No matching user: no result for this lookup
        user ?: return null

        return cursor.apply {
          if (projection != null) {
            addRow(
              projection.map { column ->
                when (column) {
                  // Every matching user gets the same _ID of -1.
                  ContactsContract.PhoneLookup._ID -> -1
                  ContactsContract.PhoneLookup.DISPLAY_NAME -> user.fullName
                  ContactsContract.PhoneLookup.LABEL -> context?.getString(com.estimote.sdk.R.string.app_name).orEmpty()
                  ContactsContract.PhoneLookup.NUMBER -> phoneNumber
                  else -> null
                }
              }
            )
          }
        }
      }
    }
    // Reached for URIs that match neither pattern.
    return null
  }

  override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
    throw UnsupportedOperationException()
  }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
    throw UnsupportedOperationException()

  override fun getType(uri: Uri): String? = null
}
