package com.belretec.floor.activities.notificationList

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.belretec.floor.activities.PeopleProgramTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 37: read the company's notifications and open one; reply to a pushed one on its screen and inline from the tray; dismiss one. */
class NotificationsTest : PeopleProgramTest() {

    private val marta = Math.abs("marta@demo.test".hashCode())

    @Test
    fun readOpenAndReply() {
        val list = tile("Notifications")
        val details = open(press(list, "Marta Lis"))
        assertTrue(texts(details).toString(), "Fire drill at 10:00" in texts(details))
        // one opened from the list takes no reply: neither the field nor its button shows
        assertFalse(view<View>(details, "etReplyMessage").isShown || view<View>(details, "saveButton").isShown)
        // the opening goes to the server as the message's open_list event
        val event = waitFor("the opening was not told") { people().getAsJsonArray("MessageEvents").map { it.asJsonObject }.firstOrNull() }
        assertEquals(listOf(500, "open_list"), listOf(event["id"].asInt, event["type"].asString))

        toBackground()
        message("Please bring the keys")
        val pushed = open(shadowOf(notification().contentIntent).savedIntent)
        assertTrue(texts(pushed).toString(), "Please bring the keys" in texts(pushed))
        type(pushed, "etReplyMessage", "I will")
        choose(pushed, "Send")
        waitFor("no reply") { replies().takeIf { it.size == 1 } }

        message("And the badge")
        val action = notification().actions.first { it.remoteInputs != null }
        val typed = Intent()
        RemoteInput.addResultsToIntent(action.remoteInputs.map { RemoteInput.Builder(it.resultKey).build() }.toTypedArray(), typed, Bundle().apply { putCharSequence(action.remoteInputs[0].resultKey, "Sure") })
        action.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed)
        waitFor("no inline reply") { replies().takeIf { it.size == 2 } }
        // both go to Marta alone
        assertEquals(listOf("I will", "Sure"), replies().map { it["Message"].asString })
        assertEquals(setOf(marta), replies().flatMap { it["Tags"].asJsonArray.map { tag -> tag.asJsonObject["ID"].asInt } }.toSet())

        // a scheduled message swiped away goes to the server as its own id's reject event
        push("category" to "NotificationScheduler", "alert" to "Team meeting at 12:00", "ID" to "57", "company_key" to "demo-key")
        val scheduled = waitFor("no scheduled message") { shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Team meeting at 12:00" } }
        scheduled.deleteIntent.send()
        val reject = waitFor("no reject event") { people().getAsJsonArray("MessageEvents").map { it.asJsonObject }.firstOrNull { it["type"].asString == "reject" } }
        assertEquals(57, reject["id"].asInt)
    }

    private fun message(text: String) = push("category" to "NotificationMessage", "alert" to text, "author" to "Marta Lis", "email" to "marta@demo.test",
        "author_user_id" to "$marta", "author_tag" to "demo-key", "company_key" to "demo-key", "date" to "2026-01-05T10:00:00")

    private fun replies() = people().getAsJsonArray("Messages").map { it.asJsonObject }.filter { it["From"].asString == "anna@demo.test" }
}
