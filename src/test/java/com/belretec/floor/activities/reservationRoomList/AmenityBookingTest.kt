package com.belretec.floor.activities.reservationRoomList

import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 18: book an amenity from the dashboard's amenities tile: its type's list, its day calendar, then the booking form, which shows its times. */
class AmenityBookingTest : BookingProgramTest() {

    @Test
    fun bookTheProjector() {
        val list = tile("Amenities")
        waitFor("no amenity listed") { texts(list).takeIf { "Equipment" in it && "Projector" in it } }
        val calendar = open(press(list, "Projector"))
        val form = open(press(calendar, "Book"))
        // the user sends the form once it shows the amenity and its times, from and to
        val times = waitFor("the form shows no amenity and times") {
            texts(form).takeIf { "Projector" in it }?.filter { Regex("\\d\\d:\\d\\d").matches(it) }?.takeIf { it.size == 2 }
        }
        choose(form, "Amenity reservation")
        val booked = waitFor("no reservation stored") { reservations().singleOrNull() }
        assertEquals(listOf("Projector", "anna@demo.test") + times,
            listOf("poi_name", "owner_email").map { booked[it].asString } + listOf("start_date", "end_date").map { booked[it].asString.substring(11, 16) })
    }
}
