package com.belretec.floor.activities.meetingDetails

import android.app.Activity
import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Job 22: a reservation's details, opened from my reservations: change its time and title, or cancel it. */
class ReservationDetailsTest : BookingProgramTest() {

    private val day = LocalDate.now().plusDays(1)

    private fun details(): Activity {
        held(101, "${day}T10:00:00", "${day}T11:00:00", "anna@demo.test")
        val list = open(press(dashboard(), "See all"))
        waitFor("my reservation is not listed") { drawnTexts(list).takeIf { "Held" in it } }
        val details = open(press(list, "Held"))
        waitFor("no details") { texts(details).takeIf { "Held" in it && "10:00 - 11:00" in it && "Reservation" in it } }
        return details
    }

    @Test
    fun editTheTimeAndTitle() {
        val details = details()
        val form = open(press(details, "Edit reservation"))
        waitFor("the edit form shows another reservation") { texts(form).takeIf { "Edit reservation" in it && "Held" in it } }
        choose(form, "11:00")
        pickTime(form, 12, 0)
        type(form, "inputEdit", "Planning v2")
        choose(form, "Save changes")
        val edited = waitFor("not saved") { reservations().single().takeIf { it["name"].asString == "Planning v2" } }
        assertEquals(listOf("${day}T10:00", "${day}T12:00"), listOf("start_date", "end_date").map { edited[it].asString.take(16) })
    }

    @Test
    fun cancelIt() {
        val details = details()
        choose(details, "Cancel reservation")
        assertEquals(listOf("Cancel reservation", "Do you want to cancel this reservation?", "No", "Yes"), dialogTexts())
        choose(details, "Yes")
        waitFor("the reservation is still stored") { reservations().isEmpty().takeIf { it } }
    }
}
