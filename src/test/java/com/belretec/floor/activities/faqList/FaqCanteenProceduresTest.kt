package com.belretec.floor.activities.faqList

import com.belretec.floor.activities.OfficeProgramTest
import org.junit.Test

/** Job 45: the FAQ, the canteen's menu and the office's procedures each list their entries, and an entry opens with its text. */
class FaqCanteenProceduresTest : OfficeProgramTest() {

    private fun readEntry(tile: String, title: String, text: String) {
        val list = tile(tile)
        val details = open(press(list, title))
        waitFor("\"$title\" does not show its text") { texts(details).takeIf { all -> all.any { it.contains(text) } } }
    }

    @Test
    fun readTheFaq() = readEntry("FAQ", "Where do I park?", "Parking P1 is behind the building.")

    @Test
    fun readTheCanteensMenu() = readEntry("Canteen", "Monday lunch", "Tomato soup and pierogi.")

    @Test
    fun readAProcedure() = readEntry("Procedures", "Fire alarm", "Leave by the nearest exit.")
}
