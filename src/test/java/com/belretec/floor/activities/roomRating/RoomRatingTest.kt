package com.belretec.floor.activities.roomRating

import android.content.Intent
import android.view.View
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.activities.credentials
import com.belretec.floor.activities.demo
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Job: rate a room from the push message that asks for it; the backend keeps the score. */
class RoomRatingTest : PlacesProgramTest() {

    /** The screen as the push message's intent opens it (FloorMessagingService.buildRateRoomNotification). */
    private fun openRating() = signIn().let { home ->
        open(Intent(home, RoomRatingActivity::class.java).putExtra("company_key", credentials(home).companyKey)
            .putExtra("reservation", """{"reservation_id": 7, "name": "Planning", "poi_name": "Room Alpha", "start_date": "2026-12-15T10:00:00Z", "model": "reservation", "app_label": "rooms"}"""))
    }

    @Test
    fun scoreReachesTheBackend() {
        val rating = openRating()
        view<SimpleRatingBar>(rating, "ratingBar").rating = 4f
        click(rating, "submitButton")
        val votes = waitFor("no rating stored") { demo(backend).getAsJsonObject("Places").getAsJsonArray("Ratings") }
        assertEquals(4, votes[0].asJsonObject["Score"].asInt)
        assertEquals(7, votes[0].asJsonObject["ID"].asInt)
    }

    @Test
    fun noStarsShowsTheError() {
        val rating = openRating()
        click(rating, "submitButton")
        assertEquals(View.VISIBLE, view<View>(rating, "tvTitle").visibility)
        assertFalse(demo(backend).getAsJsonObject("Places").has("Ratings"))
    }
}
