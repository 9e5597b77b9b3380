package com.belretec.floor.activities.deviceSettings

import android.app.ActivityManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.belretec.floor.activities.AccessProgramTest
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService
import com.belretec.floor.doorOpener.services.DeviceGestureDetectorService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/**
 * Jobs 49 and 50: the device settings (which the dashboard's card button opens for a user with a
 * Roger card): their switches start the door openers with the card from the user's profile.
 */
class DoorOpenerTest : AccessProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun nfcCardAnswersTheReader() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val settings = open(press(dashboard(email = "piotr@demo.test", password = "office456"), "Card"))
        assertEquals("Card settings", title(settings))
        tapPreference(settings, "nfc_switch_preference")
        val start = waitFor("no card service started") { shadowOf(app).nextStartedService?.takeIf { it.component?.className == RogerNFCService::class.java.name } }
        // The NFC stack binds the card service through its host-apdu-service declaration.
        val declared = app.packageManager.getServiceInfo(ComponentName(app, RogerNFCService::class.java), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(declared.metaData.getInt("android.nfc.cardemulation.host_apdu_service"))
        while (xml.next() != XmlPullParser.START_TAG) Unit
        assertEquals("host-apdu-service", xml.name)
        val card = Robolectric.buildService(RogerNFCService::class.java, start).create().startCommand(0, 1).get()
        // The reader selects the card by name, writes its 8-byte challenge to file 1, then reads the answer from file 2.
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0), card.processCommandApdu(byteArrayOf(0, 0xA4.toByte(), 4, 0, 2, 0xF0.toByte(), 1), null))
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0), card.processCommandApdu(byteArrayOf(0, 0xD6.toByte(), 0x81.toByte(), 0, 8, 1, 2, 3, 4, 5, 6, 7, 8), null))
        val answer = card.processCommandApdu(byteArrayOf(0, 0xB0.toByte(), 0x82.toByte(), 0, 0x10), null)
        assertEquals(18, answer.size)
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0), answer.copyOfRange(16, 18))
    }

    @Test
    fun bluetoothOpenerScansForDoors() {
        val bluetooth = bluetoothOn()
        val settings = open(press(dashboard(email = "piotr@demo.test", password = "office456"), "Card"))
        tapPreference(settings, "roger_door_opener")
        val start = waitFor("no door opener started") { shadowOf(app).nextStartedService?.takeIf { it.component?.className == DoorOpenerForegroundService::class.java.name } }
        Robolectric.buildService(DoorOpenerForegroundService::class.java, start).create().startCommand(0, 1)
        waitFor("no scan handed to the Bluetooth stack") { shadowOf(bluetooth.bluetoothLeScanner).scanCallbacks.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun blockedCardStopsTheTwistOpener() {
        bluetoothOn()
        val home = dashboard(email = "piotr@demo.test", password = "office456")
        val settings = open(press(home, "Card"))
        tapPreference(settings, "roger_door_opener")
        tapPreference(settings, "ble_trigger")
        choose(settings, "Twist")
        val gestures = waitFor("no twist opener started") { shadowOf(app).nextStartedService?.takeIf { it.component?.className == DeviceGestureDetectorService::class.java.name } }
        // The device lists the twist opener among the running services.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = gestures.component }))
        val card = backend.store().getAsJsonObject("data").getAsJsonObject("demo").getAsJsonObject("Access").getAsJsonObject("Cards").getAsJsonArray("piotr@demo.test")[0].asJsonObject
        card.addProperty("IsBlocked", true)
        while (shadowOf(app).nextStoppedService != null) Unit
        back(settings, home)
        waitFor("the twist opener still opens doors with a blocked card") { generateSequence { shadowOf(app).nextStoppedService }.firstOrNull { it.component?.className == DeviceGestureDetectorService::class.java.name } }
    }
}
