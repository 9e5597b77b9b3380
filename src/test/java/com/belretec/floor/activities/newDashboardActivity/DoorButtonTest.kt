package com.belretec.floor.activities.newDashboardActivity

import android.bluetooth.le.ScanResult
import com.belretec.floor.activities.AccessProgramTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 50: a user with a Roger card turns the door opener on in the settings (the dashboard's card
 * button opens them) with trigger mode Button; the dashboard's door button then scans, and the
 * opener connects to the reader that the scan sees.
 */
class DoorButtonTest : AccessProgramTest() {

    @Test
    fun doorButtonConnectsToTheReaderSeen() {
        val bluetooth = bluetoothOn()
        val home = dashboard(email = "piotr@demo.test", password = "office456")
        val settings = open(press(home, "Card"))
        tapPreference(settings, "roger_door_opener")
        tapPreference(settings, "ble_trigger")
        choose(settings, "Button")
        back(settings, home)

        val reader = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(reader).setName("RogerDev")
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(reader, null, -50, 0))
        choose(home, "Open the door")
        waitFor("the opener connected to no reader") { shadowOf(reader).bluetoothGatts.firstOrNull { shadowOf(it).isConnected } }
    }
}
