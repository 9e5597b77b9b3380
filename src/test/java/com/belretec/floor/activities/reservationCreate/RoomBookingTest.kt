package com.belretec.floor.activities.reservationCreate

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Job 15: book a meeting room from the dashboard's room tile. */
class RoomBookingTest : BookingProgramTest() {

    @Test
    fun bookTheFreeRoomThatTheScreenPicks() {
        val screen = tile("Book a room")
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        val started = menu(screen, "filters")
        val filters = open(started)
        assertTrue(texts(filters).toString(), texts(filters).containsAll(listOf("Minimum capacity", "Equipment", "TV", "Board", "Coffee")))
        choose(filters, "Show results")
        backTo(screen, filters, started)
        tomorrowFromTenToEleven(screen)
        type(screen, "inputEdit", "Planning")
        click(screen, "button")
        waitFor("the reservation screen stays open") { screen.isFinishing.takeIf { it } }
        assertEquals(listOf("Planning" to "Room Alpha"), reservations().map { it["name"].asString to it["poi_name"].asString })
        assertEquals("${LocalDate.now().plusDays(1)}T10:00", reservations()[0]["start_date"].asString.take(16))
    }

    /** Sets the booking to tomorrow from 10 to 11, which holds at any hour (late in the evening today has no time left). */
    private fun tomorrowFromTenToEleven(screen: Activity) {
        val today = LocalDate.now()
        choose(screen, DateTimeFormatter.ofPattern("dd MMM, EEEE", Locale.ENGLISH).format(today))
        pickDate(screen, today.plusDays(1))
        choose(screen, times(screen)[0])
        pickTime(screen, 10, 0)
        choose(screen, times(screen)[1])
        pickTime(screen, 11, 0)
    }

    private fun times(screen: Activity) = texts(screen).filter { it.matches(Regex("\\d\\d:\\d\\d")) }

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
