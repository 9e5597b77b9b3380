package com.belretec.floor.activities.reservationRoomList

import android.app.Activity
import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter.ofPattern

/** Job 16: book a desk from the dashboard's desk tile: search the free desks of a day, pick one and one of its slots on the form that shows. */
class DeskBookingTest : BookingProgramTest() {

    private val tomorrow = LocalDate.now().plusDays(1)

    /**
     * Opens the desk list from its tile and searches the desks free tomorrow from 8 to 12. The filters open with now's
     * hour and the next; late in the evening that end falls on the next day, which a date change carries the date to,
     * so the date is picked again once the times are set.
     */
    private fun freeDesksTomorrow(email: String, password: String): Activity {
        val list = tile("Book a desk", email = email, password = password)
        waitFor("no desks listed") { texts(list).takeIf { "Desk 2" in it } }
        val started = press(list, "Filters")
        val filters = open(started)
        choose(filters, shown(filters, datePattern))
        pickDate(filters, tomorrow)
        choose(filters, shown(filters, timePattern, 0))
        pickTime(filters, 8, 0)
        choose(filters, shown(filters, timePattern, 1))
        pickTime(filters, 12, 0)
        choose(filters, shown(filters, datePattern))
        pickDate(filters, tomorrow)
        choose(filters, "Show results")
        backTo(list, filters, started)
        waitFor("the search found no free desk") { texts(list).takeIf { "The desk is available at the selected time." in it } }
        return list
    }

    /** The [n]-th value that the filters show in the form of [pattern]: the date box, then the start and end boxes. */
    private fun shown(screen: Activity, pattern: Regex, n: Int = 0) = texts(screen).filter { pattern.matches(it) }[n]

    private val datePattern = Regex("\\d{4}-\\d\\d-\\d\\d")
    private val timePattern = Regex("\\d\\d:\\d\\d")

    @Test
    fun bookTheMorningSlotOfAFreeDesk() {
        val list = freeDesksTomorrow("anna@demo.test", "office123")
        val form = open(press(list, "Desk 1"))
        waitFor("the form shows no desk or day") { texts(form).takeIf { "Desk 1" in it && tomorrow.format(ofPattern("dd MMM, EEEE")) in it } }
        chooseInDropDown(form, "Morning")
        choose(form, "Desk reservation")
        val booked = waitFor("no reservation stored") { reservations().singleOrNull() }
        assertEquals(listOf("Desk 1", "anna@demo.test", "${tomorrow}T08:00", "${tomorrow}T12:00"),
            listOf("poi_name", "owner_email", "start_date", "end_date").map { booked[it].asString.take(16) })
    }

    @Test
    fun aDeskThatAnnaHoldsIsNotFreeForPiotr() {
        held(201, "${tomorrow}T00:00:00", "${tomorrow}T23:59:00", "anna@demo.test")
        val list = freeDesksTomorrow("piotr@demo.test", "office456")
        assertFalse("Desk 1" in texts(list))
    }
}
