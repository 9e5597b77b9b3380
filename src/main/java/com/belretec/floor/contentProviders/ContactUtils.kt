/*
 * Writes an array of CompanyUser records into the device contacts provider as raw contacts, each
 * placed in one contact group. addRawContact checks both contact permissions first, then asks
 * getGroupId for the group whose title is the app name, which creates it through addGroup when
 * none exists. It then builds one batch of provider operations and applies them in a single
 * applyBatch call. Each user adds five operations, and the four data rows point back to that
 * user's raw-contact insert by its index in the batch.
 */
package com.belretec.floor.contentProviders

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract

import com.estimote.sdk.R
import com.belretec.floor.models.room.CompanyUser

/**
 * Inserts a group that is hidden (GROUP_VISIBLE 0) and not synced, under the same account type and
 * name the raw contacts use, and returns the row id parsed from the returned URI.
 */
private fun Context.addGroup(): Long {
    val contentId = contentResolver?.insert(
        ContactsContract.Groups.CONTENT_URI,
        ContentValues().apply {
            put(ContactsContract.Groups.TITLE, getString(R.string.app_name))
            put(ContactsContract.Groups.GROUP_VISIBLE, 0)
            put(ContactsContract.Groups.ACCOUNT_TYPE, getString(com.belretec.officeapp.belretec.R.string.authenticator_name))
            put(ContactsContract.Groups.ACCOUNT_NAME, getString(R.string.app_name))
            put(ContactsContract.Groups.SHOULD_SYNC, false)
        }
    ) ?: Uri.EMPTY

    return ContentUris.parseId(contentId)
}

fun Array<CompanyUser>.addRawContact(context: Context) {
    // Returning here also means that no group is looked up or created when permission is missing
    // or there are no users.
    if (context.checkPermissions().not() || isEmpty()) return

    val operationList = arrayListOf<ContentProviderOperation>()
    // withAdd defaults to true, so the first sync creates the group; the id is null only when the
    // query yields no cursor.
    val groupId = context.getGroupId()

    forEach { users ->
        val rawContactInsertIndex = operationList.size
        // The index is read before this user's operations are added, so it points at this user's
        // RawContacts insert in the whole batch; e.g. for the second user the list already holds 5
        // operations, so its data rows reference result 5. The yield flag on each user's last
        // operation lets the provider yield between users.
        operationList.addAll(
            listOf(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(
                        ContactsContract.RawContacts.ACCOUNT_TYPE,
                        context.getString(com.belretec.officeapp.belretec.R.string.authenticator_name)
                    )
                    .withValue(
                        ContactsContract.RawContacts.ACCOUNT_NAME,
                        context.getString(R.string.app_name)
                    )
                    .build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        users.fullName
                    ).build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, users.phone)
                    .build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Email.ADDRESS,
                        users.email
                    )
                    .build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withYieldAllowed(true)
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.GroupMembership.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE
                    ).withValue(
                        ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID,
                        groupId
                    ).build()
            )
        )
    }

    // All users go in one call, and nothing runs when the resolver is null.
    context.contentResolver?.applyBatch(
        ContactsContract.AUTHORITY,
        operationList
    )
}

/**
 * Looks up groups whose title equals the app name and takes the _ID of the first match; when none
 * matches and withAdd is true, it creates the group instead.
 */
private fun Context.getGroupId(withAdd: Boolean = true): Long? {
    var groupId: Long? = null
    val cursor = contentResolver?.query(
        ContactsContract.Groups.CONTENT_URI,
        arrayOf(
            ContactsContract.Groups.TITLE,
            ContactsContract.Groups._ID
        ), "${ContactsContract.Groups.TITLE}='${
            getString(
                R.string.app_name
            )
        }'", null, null
    )

    // With no cursor the result stays null and no group is added.
    if (cursor != null) {
        cursor.moveToFirst()
        when {
            // The _ID column is read as a string and then parsed to Long.
            cursor.count > 0 -> groupId = cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID)).toLong()
            withAdd -> {
                groupId = this.addGroup()
            }
        }
        // The cursor is closed on both branches, after the id has been read.
        cursor.close()
    }

    return groupId
}

/**
 * Both WRITE_CONTACTS and READ_CONTACTS must be granted for this to return true.
 */
fun Context.checkPermissions(): Boolean =
    this.checkCallingOrSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
            this.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
