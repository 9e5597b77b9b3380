package com.belretec.floor.activities.hidSettings

import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.belretec.floor.activities.AccessProgramTest
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 51: the HID settings (the dashboard's card button opens them for a user with an HID card)
 * fetch the user's invitation code from the backend; the mobile-keys SDK sets the device up with
 * it, the app confirms the code with the device's id, and the key's settings open.
 */
class HidSettingsTest : AccessProgramTest() {

    @Test
    fun invitationCodeSetsUpTheMobileKey() {
        val settings = open(press(dashboard(), "Card"))
        val access = backend.store().getAsJsonObject("data").getAsJsonObject("demo").getAsJsonObject("Access")
        waitFor("the invitation code was not confirmed") { access.getAsJsonObject("HidInvitations")?.getAsJsonObject("anna@demo.test")?.getAsJsonObject("1")?.get("DeviceID") }
        val keySettings = (settings as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().first()
        waitFor("the key's settings stay off") { keySettings.findPreference<Preference>("ble_settings")!!.isEnabled.takeIf { it } }
        val bluetooth = open(press(settings, "Bluetooth settings"))
        assertEquals(HidBluetoothSettingsActivity::class.java, bluetooth.javaClass)
        assertEquals(listOf("Card settings", "Bluetooth settings"), listOf(title(settings), title(bluetooth)))
    }
}
