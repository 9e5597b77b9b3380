package com.belretec.floor.activities.roomRating

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.belretec.floor.activities.PlacesProgramTest
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 25: rate a room from the push message that asks for it (the notification's tap opens the rating); the backend keeps the score. */
class RoomRatingTest : PlacesProgramTest() {

    private fun openRating(): Activity {
        dashboard()
        push("category" to "RateRoom", "alert" to "How was Room Alpha?", "company_key" to "demo-key", "reservation" to """{"reservation_id": 7, "name": "Planning", "poi_name": "Room Alpha", "start_date": "2026-12-15T10:00:00Z", "model": "reservation", "app_label": "rooms"}""")
        return open(shadowOf(notification().contentIntent).savedIntent)
    }

    @Test
    fun scoreReachesTheBackend() {
        val rating = openRating()
        assertTrue(texts(rating).toString(), "Room Alpha" in view<TextView>(rating, "tvTitle").text)
        view<SimpleRatingBar>(rating, "ratingBar").rating = 4f
        choose(rating, "Send rating")
        val vote = waitFor("no rating stored") { places("Ratings") }[0].asJsonObject
        assertEquals(listOf(4, 7), listOf(vote["Score"].asInt, vote["ID"].asInt))
    }

    @Test
    fun noStarsShowsTheError() {
        val rating = openRating()
        choose(rating, "Send rating")
        assertEquals(View.VISIBLE, view<View>(rating, "tvScoreNotSelected").visibility)
        assertFalse(demo().getAsJsonObject("Places").has("Ratings"))
    }
}
