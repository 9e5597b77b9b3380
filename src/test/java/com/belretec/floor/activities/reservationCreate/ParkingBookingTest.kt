package com.belretec.floor.activities.reservationCreate

import android.app.Activity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/** Job 20: book a parking spot from the dashboard's parking tile; a spot that anna holds is not offered to piotr. */
class ParkingBookingTest : BookingProgramTest() {

    @Test
    fun bookTheFreeSpot() {
        val form = tile("Parking")
        waitFor("no free spot picked") { texts(form).takeIf { "Parking P1" in it } }
        choose(form, "Parking reservation")
        val booked = waitFor("no reservation stored") { reservations().singleOrNull() }
        assertEquals(listOf("Parking P1", "anna@demo.test"), listOf("poi_name", "owner_email").map { booked[it].asString })
    }

    @Test
    fun aSpotThatAnnaHoldsIsNotFreeForPiotr() {
        held(301, "${LocalDate.now()}T00:00:00", "${LocalDate.now().plusDays(1)}T23:59:00", "anna@demo.test")
        val form = tile("Parking", email = "piotr@demo.test", password = "office456")
        waitFor("a held spot is offered") { texts(form).takeIf { "No parking spots are free for the selected time." in it && "Parking P1" !in it } }
    }

    /** On a phone at UTC-03:30, a spot's hours that pass midnight there (02:00 to 12:00 UTC) show and hold to the minute in the phone's time. */
    @Test
    fun aSpotsHoursPastMidnightHoldInThePhonesZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:30"))
        try {
            val demo = backend.store().getAsJsonObject("data").getAsJsonObject("demo")
            demo.getAsJsonArray("Offices")[0].asJsonObject.add("Parkings", JsonParser.parseString("""[{"id": 7, "reservation_range": [["02:00", "12:00"]]}]"""))
            demo.getAsJsonArray("Pois").map { it.asJsonObject }.single { it["ID"].asInt == 301 }.addProperty("ParkingID", 7)
            val form = tile("Parking")
            choose(form, DateTimeFormatter.ofPattern("dd MMM, EEEE", Locale.ENGLISH).format(LocalDate.now()))
            pickDate(form, LocalDate.now().plusDays(1))
            // tomorrow in the morning, and in the evening from a quarter past the window's start
            for ((from, to) in listOf((5 to 0) to (6 to 0), (22 to 45) to (23 to 30))) {
                choose(form, times(form)[0])
                pickTime(form, from.first, from.second)
                choose(form, times(form)[1])
                pickTime(form, to.first, to.second)
                untilQuiet("the free spots are still loading")
                waitFor("the spot is not free from $from to $to") { texts(form).takeIf { "Parking P1" in it && "22:30 - 8:30" in it } }
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun times(form: Activity) = texts(form).filter { it.matches(Regex("\\d\\d:\\d\\d")) }
}
