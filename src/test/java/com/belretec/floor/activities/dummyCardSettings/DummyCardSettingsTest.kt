package com.belretec.floor.activities.dummyCardSettings

import android.content.Intent
import com.belretec.floor.activities.AccessProgramTest
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 53: the settings of a dummy card lead to its Bluetooth scanning settings. */
class DummyCardSettingsTest : AccessProgramTest() {

    @Test
    fun bluetoothSettingsOpen() {
        val profile = signIn()
        val settings = open(Intent(profile, DummyCardSettingsActivity::class.java).putExtras(DummyCardSettingsActivity.getInstanceBundle("demo-key")))
        assertTrue(texts(settings).toString(), "Bluetooth scanning is off." in texts(settings))
        tapPreference(settings, "ble_settings")
        val bluetooth = open(next(settings))
        assertEquals(DummyBluetoothSettingsActivity::class.java, bluetooth.javaClass)
    }
}
