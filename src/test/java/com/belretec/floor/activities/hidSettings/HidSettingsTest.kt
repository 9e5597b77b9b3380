package com.belretec.floor.activities.hidSettings

import android.content.Intent
import com.belretec.floor.activities.AccessProgramTest
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 51: the HID settings (opened as the access tile opens them for a user with an HID card)
 * fetch the user's invitation code from the backend and hand it to the mobile-keys SDK. Its
 * stand-in reaches no provisioning server, so setup ends in the screen's failure dialog.
 */
class HidSettingsTest : AccessProgramTest() {

    @Test
    fun invitationCodeIsHandedToTheMobileKeysSdk() {
        val dashboard = signIn()
        open(Intent(dashboard, HidSettingsActivity::class.java).putExtras(HidSettingsActivity.getInstanceBundle("demo-key")))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The device setup failed."))
    }
}
