package com.belretec.floor.activities.salto

import android.app.Notification
import com.belretec.floor.activities.AccessProgramTest
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 52: a user with a Salto card in the office she switches to opens its settings from the
 * dashboard's card button and turns Bluetooth opening on; the door opener service starts and shows
 * that it runs. (The lock SDK's unlock answer reaches no screen: SaltoBleManagerImpl only logs it.)
 */
class SaltoSettingsTest : AccessProgramTest() {

    @Test
    fun bluetoothOpenerRunsWithTheCard() {
        bluetoothOn()
        val app = RuntimeEnvironment.getApplication()
        val home = dashboard(email = "marta@demo.test", password = "office789")
        choose(home, "Head Office")
        choose(home, "Branch Office")
        waitFor("the office was not switched") { composeTexts(home).takeIf { "Branch Office" in it && "Head Office" !in it } }
        val settings = open(press(home, "Card"))
        assertEquals(SaltoSettingsActivity::class.java, settings.javaClass)
        assertEquals("Card settings", title(settings))
        tapPreference(settings, "ble_switch_preference")
        val start = waitFor("no door opener started") { shadowOf(app).nextStartedService?.takeIf { it.component?.className == SaltoDoorOpenerForegroundService::class.java.name } }
        val service = Robolectric.buildService(SaltoDoorOpenerForegroundService::class.java, start).create().startCommand(0, 1).get()
        assertEquals("The door opener is running.", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
