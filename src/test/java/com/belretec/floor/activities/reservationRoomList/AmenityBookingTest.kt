package com.belretec.floor.activities.reservationRoomList

import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import com.belretec.floor.views.Picker
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 18: book an amenity from the dashboard's amenities tile: its type's list, its day calendar, then the booking form. */
class AmenityBookingTest : BookingProgramTest() {

    @Test
    fun bookTheProjector() {
        val list = tile("Amenities")
        waitFor("no amenity listed") { texts(list).takeIf { "Equipment" in it && "Projector" in it } }
        val calendar = open(press(list, "Projector"))
        click(calendar, "bookButton")
        val form = open(next(calendar))
        // the user sends the form once it has filled in its dates
        waitFor("the form has no dates") { view<Picker>(form, "timePicker").date }
        click(form, "submitButton")
        val booked = waitFor("no reservation stored") { reservations().singleOrNull() }
        assertEquals(listOf("Projector", "anna@demo.test"), listOf("poi_name", "owner_email").map { booked[it].asString })
    }
}
