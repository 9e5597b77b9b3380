package com.belretec.floor.utils.azureNotifications

import android.app.Notification
import com.belretec.floor.ProgramTest
import com.belretec.floor.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs: receive a push notification and open its target; set my work status from its action. */
class PushNotificationTest : ProgramTest() {

    @Test
    fun presencePushIsShownOpensTheAppAndItsActionSetsTheWorkStatus() {
        dashboard()
        toBackground()
        push("category" to "PresenceList", "alert" to "Where do you work today?", "company_key" to "demo-key")

        val notification = notification()
        assertEquals("Where do you work today?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("PresenceList", tap.getStringExtra("category"))

        notification.actions[1].actionIntent.send()
        val anna = backend.store().getAsJsonObject("users").getAsJsonObject("demo").getAsJsonObject("anna@demo.test")
        waitFor("work status not saved") { anna.get("PresenceStatus")?.takeIf { it.asInt == 1 } }
    }
}
