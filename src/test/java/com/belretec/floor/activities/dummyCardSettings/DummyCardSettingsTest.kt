package com.belretec.floor.activities.dummyCardSettings

import com.belretec.floor.activities.AccessProgramTest
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 53: the settings of a dummy card (the dashboard's card button opens them) lead to its Bluetooth scanning settings. */
class DummyCardSettingsTest : AccessProgramTest() {

    @Test
    fun bluetoothSettingsOpen() {
        val settings = open(press(dashboard(email = "marta@demo.test", password = "office789"), "Card"))
        assertTrue(texts(settings).toString(), "Bluetooth scanning is off." in texts(settings))
        tapPreference(settings, "ble_settings")
        val bluetooth = open(next(settings))
        assertEquals(DummyBluetoothSettingsActivity::class.java, bluetooth.javaClass)
        assertEquals(listOf("Card settings", "Bluetooth settings"), listOf(title(settings), title(bluetooth)))
    }
}
