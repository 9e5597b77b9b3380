package com.belretec.floor.activities.gateListActivity

import com.belretec.floor.activities.PlacesProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDateTime

/** Job 28: open a parking gate from the dashboard's card of the parking reservation; start and stop a car charger from the charger's reservation details. */
class GatesListTest : PlacesProgramTest() {

    @Test
    fun gateOfTheParkingReservationOpens() {
        val now = LocalDateTime.now()
        reserve(301, 9, now.minusMinutes(5), now.plusHours(1)).add("gates_id", com.google.gson.JsonArray().apply { add(1) })
        val gates = open(press(dashboard(), "Open gate"))
        assertTrue(texts(gates).contains("Main gate"))
        choose(gates, "Open gate")
        val opened = waitFor("the gate was not opened") { places("GateOpenings") }[0].asJsonObject
        assertEquals(1, opened["gateId"].asInt)
        assertEquals(1, opened["officeId"].asInt)
    }

    @Test
    fun chargerStartsAndStops() {
        val now = LocalDateTime.now()
        reserve(401, 10, now.minusMinutes(5), now.plusHours(2))
        val details = details("Charger C1")
        swipeTo(details, "Connected")
        choose(details, "Start charging")
        assertTrue(closeDialog().contains("Charging has started."))
        choose(details, "Stop charging")
        assertTrue(dialogTexts().contains("Do you want to change the charging state?"))
        choose(details, "Yes")
        assertTrue(closeDialog().contains("Charging has stopped."))
        assertEquals("connected", demo().getAsJsonObject("Places").getAsJsonObject("Chargers").entrySet().single().value.asString)
    }
}
