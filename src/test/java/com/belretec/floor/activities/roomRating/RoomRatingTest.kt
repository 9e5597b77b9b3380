package com.belretec.floor.activities.roomRating

import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import com.belretec.floor.activities.PlacesProgramTest
import com.google.firebase.messaging.RemoteMessage
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 25: rate a room from the push message that asks for it (the notification's tap opens the rating); the backend keeps the score. */
class RoomRatingTest : PlacesProgramTest() {

    private fun openRating(): Activity {
        dashboard()
        val data = Bundle().apply {
            putString("category", "RateRoom")
            putString("alert", "How was Room Alpha?")
            putString("company_key", "demo-key")
            putString("reservation", """{"reservation_id": 7, "name": "Planning", "poi_name": "Room Alpha", "start_date": "2026-12-15T10:00:00Z", "model": "reservation", "app_label": "rooms"}""")
        }
        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(RemoteMessage(data))
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val notification = waitFor("no notification") { manager.allNotifications.firstOrNull() }
        return open(shadowOf(notification.contentIntent).savedIntent)
    }

    @Test
    fun scoreReachesTheBackend() {
        val rating = openRating()
        assertTrue(texts(rating).toString(), texts(rating).any { "Room Alpha" in it })
        view<SimpleRatingBar>(rating, "ratingBar").rating = 4f
        choose(rating, "Send rating")
        val vote = waitFor("no rating stored") { places("Ratings") }[0].asJsonObject
        assertEquals(listOf(4, 7), listOf(vote["Score"].asInt, vote["ID"].asInt))
    }

    @Test
    fun noStarsShowsTheError() {
        val rating = openRating()
        click(rating, "submitButton")
        assertEquals(View.VISIBLE, view<View>(rating, "tvTitle").visibility)
        assertFalse(demo().getAsJsonObject("Places").has("Ratings"))
    }
}
