package com.belretec.floor.activities.meetingListCompose

import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.LocalDate
import java.util.TimeZone

/** Job 21: my reservations, from the "See all" of the dashboard's reservations (the dashboard's way to them; no tile of the backend's features opens them). */
class MyReservationsTest : BookingProgramTest() {

    @Test
    fun listsMyReservationsAndNoOneElses() {
        val day = LocalDate.now().plusDays(1)
        held(101, "${day}T10:00:00", "${day}T11:00:00", "anna@demo.test")
        held(102, "${day}T12:00:00", "${day}T13:00:00", "piotr@demo.test")
        val list = open(press(dashboard(), "See all"))
        val shown = waitFor("my reservation is not listed") { drawnTexts(list).takeIf { "Held" in it } }
        assertFalse("piotr's reservation is listed too: $shown", "12:00 → 13:00" in shown)
        waitFor("the time is not shown") { drawnTexts(list).takeIf { "10:00 → 11:00" in it } }
    }

    /** On a phone east of UTC, a reservation at the hours where the first page of days ends is listed too. */
    @Test
    fun listsTheReservationWhereAPageEnds() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val day = LocalDate.now().plusDays(1)
            held(101, "${day}T10:00:00", "${day}T11:00:00", "anna@demo.test")
            held(103, "${day.plusDays(3)}T10:00:00", "${day.plusDays(3)}T10:30:00", "anna@demo.test")
            val list = open(press(dashboard(), "See all"))
            waitFor("the reservation where the first page ends is not listed") { drawnTexts(list).takeIf { it.count { text -> text == "Held" } == 2 } }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
