package com.belretec.floor.activities.conference.qr

import android.provider.ContactsContract
import com.belretec.floor.activities.conference.ConferenceProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job: exchange business cards: a scanned code (e-mail|company key, from the camera, the host) becomes a contact to save. */
class QrTest : ConferenceProgramTest() {

    @Test
    fun aScannedCardIsOfferedAsAContact() {
        val qr = tile(DashboardFeatureType.QR) as QrActivity
        qr.presenter.onQrScanned("piotr@demo.test|expo-key")
        val dialog = waitFor("no card dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<android.view.View>(android.R.id.button1).performClick()
        val contact = waitFor("no contact to save") { shadowOf(qr).nextStartedActivity }
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.action)
        assertEquals("Piotr Kowalski", contact.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("Keynote speaker", contact.getStringExtra(ContactsContract.Intents.Insert.JOB_TITLE))
    }
}
