package com.belretec.floor.activities.reservationCreate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Job 17: book a place in a desk zone, picked from the zone sheet, from the dashboard's desk-zone tile; the dashboard then lists it among today's reservations. */
class DeskZoneBookingTest : BookingProgramTest() {

    @Test
    fun bookAPlaceInTheSecondZoneAndSeeItOnTheDashboard() {
        val home = dashboard()
        val form = open(press(home, "Desk zones"))
        waitFor("the zone is not picked") { texts(form).takeIf { "Open space" in it } }
        // the zone sheet lists both zones; the second is picked
        choose(form, "Open space")
        choose(form, "Quiet zone")
        waitFor("the second zone is not picked") { texts(form).takeIf { "Quiet zone" in it && "Open space" !in it } }
        choose(form, "Desk reservation")
        assertEquals(listOf("Success", "Your reservation has been saved."), closeDialog())
        waitFor("the zone form stays open") { form.isFinishing.takeIf { it } }
        val booked = reservations().single()
        assertEquals(listOf("402", "anna@demo.test"), listOf("desk_zone_id", "owner_email").map { booked[it].asString })
        backTo(home, form)
        waitFor("the dashboard lists no reservation of the zone") { drawnTexts(home).takeIf { "Quiet zone" in it } }
    }

    @Test
    fun anOfficeWithNoZonesStillOpensTheZoneForm() {
        backend.store().getAsJsonObject("data").getAsJsonObject("demo").remove("DeskZones")
        val form = tile("Desk zones")
        // the form's picker stays empty under its label, as its own no-zone branch leaves it
        shown(form, "Choose a desk")
    }

    @Test
    fun aFullZoneRefusesPiotr() {
        held(0, "${LocalDate.now()}T00:00:00", "${LocalDate.now().plusDays(1)}T23:59:00", "anna@demo.test", zone = 401)
        val form = tile("Desk zones", email = "piotr@demo.test", password = "office456")
        waitFor("the zone is not picked") { texts(form).takeIf { "Open space" in it } }
        choose(form, "Desk reservation")
        assertTrue(closeDialog().isNotEmpty())
        assertFalse(form.isFinishing)
        assertEquals(1, reservations().size)
    }
}
