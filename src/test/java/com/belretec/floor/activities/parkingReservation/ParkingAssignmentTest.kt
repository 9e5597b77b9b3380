package com.belretec.floor.activities.parkingReservation

import com.belretec.floor.activities.PlacesProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Job 26: ask for a parking spot of the day from the parking assignment tile, then release it; or ask from the push message's action. */
class ParkingAssignmentTest : PlacesProgramTest() {

    @Test
    fun spotAskedForTodayIsKeptThenReleased() {
        val screen = tile("Parking assignment")
        choose(screen, "Ask for a spot")
        val asked = waitFor("no request stored") { places("ParkingRequests")?.takeIf { it.size() == 1 } }[0].asJsonObject
        assertEquals(listOf(LocalDate.now().toString(), "anna@demo.test", 1), listOf(asked["ReservationDate"].asString, asked["email"].asString, asked["OfficeID"].asInt))
        choose(screen, "Release the spot")
        assertTrue(dialogTexts().contains("Are you sure?"))
        choose(screen, "Yes")
        waitFor("the spot is still held") { places("ParkingRequests")?.takeIf { it.size() == 0 } }
    }

    /** The push message that offers a spot for the next day: its action asks for it without opening the app. */
    @Test
    fun pushActionAsksForTheNextDay() {
        dashboard()
        val nextDay = LocalDate.now().plusDays(1)
        push("category" to "ParkingReservation", "alert" to "A parking spot is free tomorrow", "company_key" to "demo-key", "office_id" to "1", "valid_until" to "${nextDay}T12:00:00")
        notification().actions[0].actionIntent.send()
        val asked = waitFor("no request stored") { places("ParkingRequests")?.takeIf { it.size() == 1 } }[0].asJsonObject
        assertEquals(listOf(nextDay.toString(), 1), listOf(asked["ReservationDate"].asString, asked["OfficeID"].asInt))
    }
}
