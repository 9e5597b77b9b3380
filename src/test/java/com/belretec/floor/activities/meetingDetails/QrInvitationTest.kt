package com.belretec.floor.activities.meetingDetails

import com.belretec.floor.activities.PlacesProgramTest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDateTime

/** Job 24: send a reservation's QR invitation to the attendees chosen in its details, which the dashboard's card opens. */
class QrInvitationTest : PlacesProgramTest() {

    @Test
    fun chosenAttendeeIsInvitedNoneChosenIsRefused() {
        val now = LocalDateTime.now()
        // under way since a moment ago, so that it is among today's reservations at any hour
        reserve(101, 2, now.minusMinutes(5), now.plusHours(1)).add("attendees_emails_phones",
            JsonArray().apply { add(JsonObject().apply { addProperty("email", "piotr@demo.test") }) })
        val details = details("Planning")
        // the attendees and Send QR codes stand below the screen's edge: the details scroll up to them
        swipeTo(details, "Send QR codes")
        // a room has no charger: its details show no charger's state
        assertTrue("a room's details show a charger's state", "Checking the charger…" !in texts(details))
        choose(details, "Send QR codes")
        assertTrue(closeDialog().contains("The operation failed."))
        choose(details, "piotr@demo.test")
        choose(details, "Send QR codes")
        closeDialog()
        val sent = waitFor("no invitation sent") { places("QrInvitations") }[0].asJsonObject
        assertEquals("piotr@demo.test", sent["attendees"].asJsonArray[0].asJsonObject["email"].asString)
        assertTrue(sent["reservation_id"].asString.isNotEmpty())
    }
}
