package com.belretec.floor.activities.reservationCreate

import android.app.Activity
import com.belretec.floor.views.FontedTitledEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Job 15: book a meeting room from the dashboard's room tile (attendees added and removed on the form); job 20: a guest who comes by car gets a guest parking spot. */
class RoomBookingTest : BookingProgramTest() {

    @Test
    fun bookTheFreeRoomThatTheScreenPicks() {
        val screen = tile("Book a room")
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        val started = press(screen, "Filters")
        val filters = open(started)
        assertTrue(texts(filters).toString(), texts(filters).containsAll(listOf("Minimum capacity", "Equipment", "TV", "Board", "Coffee")))
        choose(filters, "Show results")
        backTo(screen, filters, started)
        tomorrowFromTenToEleven(screen)
        type(screen, "inputEdit", "Planning")
        choose(screen, "Room reservation")
        waitFor("the reservation screen stays open") { screen.isFinishing.takeIf { it } }
        assertEquals(listOf("Planning" to "Room Alpha"), reservations().map { it["name"].asString to it["poi_name"].asString })
        assertEquals("${LocalDate.now().plusDays(1)}T10:00", reservations()[0]["start_date"].asString.take(16))
    }

    @Test
    fun bookARoomFromTheSheetWithAttendeesAndAGuestByCarRepeatedDaily() {
        val screen = tile("Book a room")
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        tomorrowFromTenToEleven(screen)
        choose(screen, "Room Alpha")
        choose(screen, "Room Beta")
        type(screen, "inputEdit", "Planning")
        val attendees = press(screen, "Add attendees")
        val users = open(attendees)
        choose(users, "Piotr Kowalski")
        choose(users, "Marta Lis")
        val added = press(users, "Add a guest")
        val guest = open(added)
        // the car's field shows as a guest spot is free
        val plate = waitFor("no field for the guest's car") { view<FontedTitledEditText>(guest, "etCarRegistrationNumber").takeIf { it.isShown } }
        mapOf("etPhoneNumberOrEmail" to "jan@guest.test", "etName" to "Jan", "etSurname" to "Nowicki").forEach { (id, text) ->
            view<FontedTitledEditText>(guest, id).binding.inputEdit.setText(text)
        }
        plate.binding.inputEdit.setText("WX12345")
        choose(guest, "Save")
        backTo(users, guest, added)
        choose(users, "Select")
        backTo(screen, users, attendees)
        // the first attendee, Piotr, is taken off the form again
        choose(screen, "Remove")
        choose(screen, "Repeat")
        choose(screen, "Daily")
        choose(screen, "Daily")
        val tomorrow = LocalDate.now().plusDays(1)
        choose(screen, DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH).format(tomorrow))
        pickDate(screen, tomorrow.plusDays(2))
        // meanwhile another booking holds the only guest spot
        held(302, "${tomorrow}T00:00:00", "${tomorrow.plusDays(1)}T00:00:00", "piotr@demo.test")
        choose(screen, "Room reservation")
        assertTrue(closeDialog().contains("Too few guest parking spots are free for the guests who come by car."))
        // which is cancelled
        backend.store().getAsJsonObject("reservations").getAsJsonArray("demo").run { remove(first { it.asJsonObject["poi_id"].asInt == 302 }) }
        choose(screen, "Room reservation")
        waitFor("the reservation screen stays open") { screen.isFinishing.takeIf { it } }
        val series = reservations()
        assertEquals((1..3L).map { "${LocalDate.now().plusDays(it)}T10:00" }, series.map { it["start_date"].asString.take(16) })
        assertTrue(series.all { it["poi_name"].asString == "Room Beta" && it["is_cyclic"].asBoolean && it["cycle_type"].asInt == 0 })
        val invited = series[0]["attendees_emails_phones"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("marta@demo.test", "jan@guest.test"), invited.map { it["email"].asString })
        assertEquals("WX12345" to "Guest parking G1", invited[1].let { it["registration_number"].asString to it["parking_spot"].asString })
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
        // the sheet is refilled with the rooms free at the new time once the backend has answered; until then it has none
        untilQuiet("the free rooms are still loading")
    }

    private fun times(screen: Activity) = texts(screen).filter { it.matches(Regex("\\d\\d:\\d\\d")) }

    @Test
    fun aRoomReservationWithoutATitleIsRefused() {
        val screen = tile("Book a room")
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        choose(screen, "Room reservation")
        assertTrue(closeDialog().isNotEmpty())
        assertFalse(screen.isFinishing)
        assertTrue(reservations().isEmpty())
    }
}
