package com.belretec.floor.activities.reservationCreate

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 19: create an office event without a room from the dashboard's tile. */
class OfficeEventTest : BookingProgramTest() {

    @Test
    fun createAnEventWithoutARoom() {
        val form = tile("Meeting without a room")
        waitFor("the form shows no time") { texts(form).takeIf { "New reservation" in it } }
        type(form, "inputEdit", "Town hall")
        choose(form, "Book")
        val event = waitFor("no event stored") { reservations().singleOrNull() }
        assertEquals(listOf("Town hall", "0", "anna@demo.test"), listOf("name", "poi_id", "owner_email").map { event[it].asString })
    }
}
