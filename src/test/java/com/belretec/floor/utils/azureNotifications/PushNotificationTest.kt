package com.belretec.floor.utils.azureNotifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.belretec.floor.ProgramTest
import com.belretec.floor.activities.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs: receive a push notification and open its target; set my work status from its action. */
class PushNotificationTest : ProgramTest() {

    @Test
    fun presencePushIsShownOpensTheAppAndItsActionSetsTheWorkStatus() {
        dashboard()
        toBackground()
        val data = Bundle().apply {
            putString("category", "PresenceList")
            putString("alert", "Where do you work today?")
            putString("company_key", "demo-key")
        }
        // The Firebase library hands each message to the messaging service that the hubs library declares.
        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(RemoteMessage(data))

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val notification = waitFor("no notification") { manager.allNotifications.firstOrNull() }
        assertEquals("Where do you work today?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("PresenceList", tap.getStringExtra("category"))

        notification.actions[1].actionIntent.send()
        val anna = backend.store().getAsJsonObject("users").getAsJsonObject("demo").getAsJsonObject("anna@demo.test")
        waitFor("work status not saved") { anna.get("PresenceStatus")?.takeIf { it.asInt == 1 } }
    }
}
