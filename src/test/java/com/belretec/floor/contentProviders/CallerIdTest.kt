package com.belretec.floor.contentProviders

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.PhoneLookup
import androidx.work.WorkManager
import com.belretec.floor.ProgramTest
import com.belretec.floor.workers.ContactWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 41: the company directory in the phone: once the user turns it on in the profile's settings and allows the contacts, the
 * colleagues are put into the device's contacts (under the app's account; ContactWorker does so again at each sign-in), and a
 * caller's number shows the colleague's name (CallerIdProvider).
 */
class CallerIdTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun lookUp(number: String) = app.contentResolver.query(
        Uri.parse("content://com.belretec.officeapp.belretec.callerId.provider/phone_lookup/" + Uri.encode(number)),
        arrayOf(PhoneLookup.DISPLAY_NAME, PhoneLookup.NUMBER), null, null, null
    )

    @Test
    fun colleaguesAreInTheContactsAndTheirNumberShowsTheirName() {
        // the contacts are allowed, but while the colleagues' names are off signing in writes none
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val profile = signIn()
        waitFor("the contacts worker keeps running") { WorkManager.getInstance(app).getWorkInfosByTag(ContactWorker::class.java.name).get().takeIf { it.isNotEmpty() && it.all { work -> work.state.isFinished } } }
        assertTrue(shadowOf(app.contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY).isEmpty())
        // the user turns the colleagues' names on in the profile's settings and allows the contacts in the phone's dialog
        val settings = open(press(profile, "Settings"))
        untilQuiet("the settings keep loading", 500)
        choose(settings, "Show colleagues' names on incoming calls")
        choose(settings, "Save")
        val asked = shadowOf(settings).lastRequestedPermission
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the device's contacts provider is not played here: the batch that the app hands it is read
        val written = waitFor("no contacts written") { shadowOf(app.contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY).takeIf { it.isNotEmpty() } }
        val inserted = Array(written.size) { android.content.ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/$it")) }
        val values = written.map { it.resolveValueBackReferences(inserted, written.size) }
        assertTrue(values.any { it.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME) == "Piotr Kowalski" })
        assertTrue(values.any { it.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER) == "+48 500 100 300" })
        assertEquals(1, android.accounts.AccountManager.get(app).getAccountsByType(app.getString(com.belretec.officeapp.belretec.R.string.authenticator_name)).size)
        lookUp("+48 500 100 300")!!.use {
            it.moveToFirst()
            assertEquals("Piotr Kowalski", it.getString(0))
        }
        assertNull(lookUp("+48 999 999 999"))
    }
}
