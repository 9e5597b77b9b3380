package com.belretec.floor.activities.deviceSettings

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 49 and 50: the access tile of a user with a Roger card opens the device settings, whose
 * switches start the door openers with the card from the user's profile.
 */
class DoorOpenerTest : PeopleProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** Turns a switch of the settings on as a tap does (the screen hands the change on after 300 ms). */
    private fun switchOn(settings: Activity, key: String) {
        val fragment = (settings as DeviceSettingsActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().first()
        fragment.findPreference<TwoStatePreference>(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun nfcCardAnswersTheReader() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val settings = openTile(signIn(email = "piotr@demo.test", password = "office456"), DashboardFeatureType.ACCESS_CONTROL_SYSTEM)
        switchOn(settings, "nfc_switch_preference")
        val start = waitFor("no card service started") { shadowOf(app).nextStartedService?.takeIf { it.component?.className == RogerNFCService::class.java.name } }
        val card = Robolectric.buildService(RogerNFCService::class.java, start).create().startCommand(0, 1).get()
        // The reader writes its 8-byte challenge to file 1, then reads the answer from file 2.
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0), card.processCommandApdu(byteArrayOf(0, 0xD6.toByte(), 0x81.toByte(), 0, 8, 1, 2, 3, 4, 5, 6, 7, 8), null))
        val answer = card.processCommandApdu(byteArrayOf(0, 0xB0.toByte(), 0x82.toByte(), 0, 0x10), null)
        assertEquals(18, answer.size)
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0), answer.copyOfRange(16, 18))
    }
}
