package com.belretec.floor.contentProviders

import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job: the company directory in the phone's contacts: a caller's number shows the colleague's name. */
class CallerIdTest : ProgramTest() {

    private fun lookUp(number: String) = RuntimeEnvironment.getApplication().contentResolver.query(
        Uri.parse("content://com.belretec.officeapp.belretec.callerId.provider/phone_lookup/" + Uri.encode(number)),
        arrayOf(PhoneLookup.DISPLAY_NAME, PhoneLookup.NUMBER), null, null, null
    )

    @Test
    fun colleaguesNumberShowsTheirNameAndAStrangersNothing() {
        signIn()
        lookUp("+48 500 100 200")!!.use {
            it.moveToFirst()
            assertEquals("Anna Nowak", it.getString(0))
        }
        assertNull(lookUp("+48 999 999 999"))
    }
}
