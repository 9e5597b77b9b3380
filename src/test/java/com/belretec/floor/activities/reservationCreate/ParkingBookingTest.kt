package com.belretec.floor.activities.reservationCreate

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Job 20: book a parking spot from the dashboard's parking tile; a spot that anna holds is not offered to piotr. */
class ParkingBookingTest : BookingProgramTest() {

    @Test
    fun bookTheFreeSpot() {
        val form = tile("Parking")
        waitFor("no free spot picked") { texts(form).takeIf { "Parking P1" in it } }
        choose(form, "Parking reservation")
        val booked = waitFor("no reservation stored") { reservations().singleOrNull() }
        assertEquals(listOf("Parking P1", "anna@demo.test"), listOf("poi_name", "owner_email").map { booked[it].asString })
    }

    @Test
    fun aSpotThatAnnaHoldsIsNotFreeForPiotr() {
        held(301, "${LocalDate.now()}T00:00:00", "${LocalDate.now().plusDays(1)}T23:59:00", "anna@demo.test")
        val form = tile("Parking", email = "piotr@demo.test", password = "office456")
        waitFor("a held spot is offered") { texts(form).takeIf { "No parking spots are free for the selected time." in it && "Parking P1" !in it } }
    }
}
