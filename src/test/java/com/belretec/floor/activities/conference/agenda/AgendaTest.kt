package com.belretec.floor.activities.conference.agenda

import com.belretec.floor.activities.conference.ConferenceProgramTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: the conference agenda, filtered by track; a session added to my agenda, and removed from it again in my conference meetings. */
class AgendaTest : ConferenceProgramTest() {

    private fun participants(id: String) = backend.store().getAsJsonObject("reservations").getAsJsonArray("expo")
        .map { it.asJsonObject }.single { it["id"].asString == id }.getAsJsonArray("participants").map { it.asString }

    @Test
    fun sessionsFilteredAndOneAddedToMyAgendaAndRemoved() {
        val home = dashboard(company = "expo")
        val agenda = open(press(home, "Agenda"))
        waitFor("no sessions") { texts(agenda).takeIf { "Opening keynote" in it } }
        val started = press(agenda, "Filters")
        val filter = open(started)
        choose(filter, "Filter by track")
        choose(filter, "Tech")
        choose(filter, "Show results")
        backTo(agenda, filter, started)
        waitFor("not filtered") { texts(agenda).takeIf { "Robots on the floor" in it && "Opening keynote" !in it } }
        choose(agenda, "Add to my agenda") // on the first session shown
        waitFor("not added") { participants("502").takeIf { it == listOf("anna@demo.test") } }
        val mine = open(press(home, "Conference meetings"))
        val details = open(press(mine, "Robots on the floor"))
        choose(details, "Delete meeting") // removed from my agenda
        choose(details, "Yes")
        assertEquals("The meeting has been deleted.", closeDialog().last())
        assertEquals(emptyList<String>(), participants("502"))
    }

    /** A session that the organiser drops while the agenda shows leaves it when the user's next addition reloads it. */
    @Test
    fun aDroppedSessionLeavesTheAgendaOnTheNextReload() {
        val agenda = open(press(dashboard(company = "expo"), "Agenda"))
        waitFor("no sessions") { texts(agenda).takeIf { "Robots on the floor" in it } }
        backend.store().getAsJsonObject("reservations").getAsJsonArray("expo").run { remove(first { it.asJsonObject["id"].asString == "502" }) }
        choose(agenda, "Add to my agenda") // on the first session shown, the opening keynote
        waitFor("the dropped session is still listed") { texts(agenda).takeIf { "Robots on the floor" !in it && "Printing in 3D" in it } }
    }

    /** A session in a hall that the map shows offers the hall on the map, where the company has maps and the user may see them. */
    @Test
    fun aSessionOnTheMapOffersIt() {
        val expo = backend.store().getAsJsonObject("data").getAsJsonObject("expo")
        expo.getAsJsonObject("Settings").getAsJsonArray("Features").add(JsonParser.parseString("""{"Type": "EnableMaps", "Value": true}"""))
        expo.getAsJsonObject("People").getAsJsonObject("Permissions").getAsJsonArray("anna@demo.test").add(JsonParser.parseString("""{"Name": "Permission.Mobile.OfficeMap"}"""))
        expo.add("Pois", JsonParser.parseString("""[{"ID": 1101, "Name": "Hall A", "Kind": 2, "LevelID": 0, "OfficeID": 11, "ShowOnMap": true, "LocationX1": 0, "LocationY1": 0, "LocationX2": 100, "LocationY2": 100}]"""))
        backend.store().getAsJsonObject("reservations").getAsJsonArray("expo").map { it.asJsonObject }.single { it["id"].asString == "501" }.addProperty("poi_id", 1101)
        val agenda = open(press(dashboard(company = "expo"), "Agenda"))
        val details = open(press(agenda, "Opening keynote"))
        waitFor("no map offered") { texts(details).takeIf { "Show on map" in it } }
        assertTrue("Add to my agenda" in texts(details)) // a session that anna has not joined offers it
    }
}
