package com.belretec.floor.activities.reservationCreate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 15: book a meeting room from the dashboard's room tile. */
class RoomBookingTest : BookingProgramTest() {

    @Test
    fun bookTheFreeRoomThatTheScreenPicks() {
        val screen = tile("Book a room")
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        type(screen, "inputEdit", "Planning")
        click(screen, "button")
        waitFor("the reservation screen stays open") { screen.isFinishing.takeIf { it } }
        assertEquals(listOf("Planning" to "Room Alpha"), reservations().map { it["name"].asString to it["poi_name"].asString })
    }

    @Test
    fun aRoomReservationWithoutATitleIsRefused() {
        val screen = tile("Book a room")
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        click(screen, "button")
        assertTrue(closeDialog().isNotEmpty())
        assertFalse(screen.isFinishing)
        assertTrue(reservations().isEmpty())
    }
}
