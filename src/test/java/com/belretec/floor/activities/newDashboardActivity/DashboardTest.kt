package com.belretec.floor.activities.newDashboardActivity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belretec.floor.activities.SessionProgramTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.TimeZone

/** Jobs: see the dashboard and switch office; set my work status on it. */
class DashboardTest : SessionProgramTest() {

    @Test
    fun showsTheCompanysOfficesAndSwitchesToAnother() {
        val dashboard = dashboard()
        waitFor("no tiles of Head Office") { composeTexts(dashboard).takeIf { "Book a room" in it } }
        choose(dashboard, "Head Office")
        choose(dashboard, "Branch Office")
        // Branch Office books nothing; its web app shows as a tile
        val texts = waitFor("office not switched") { composeTexts(dashboard).takeIf { "Intranet" in it } }
        assertFalse(texts.toString(), "Book a room" in texts || "Head Office" in texts)
    }

    @Test
    fun workStatusChosenOnTheDashboardIsSaved() {
        // Anna has given today's status already, so the dashboard asks nothing; she changes it from her profile sheet
        // once the dashboard's first load (its presence check among it) has ended, as its answer would show the old one
        store("users").getAsJsonObject("anna@demo.test").apply { addProperty("PresenceDate", LocalDate.now().toString()); addProperty("PresenceStatus", 0) }
        val dashboard = dashboard()
        untilQuiet("the dashboard keeps loading", 500)
        pressAvatar(dashboard)
        choose(dashboard, "Status: In the office")
        // the work-status dialog names the codes as the profile sheet does
        assertTrue(dialogTexts().containsAll(listOf("In the office", "Remote work", "Business trip", "Absent")))
        choose(dashboard, "Remote work")
        waitFor("work status not saved") { store("users").getAsJsonObject("anna@demo.test").get("PresenceStatus")?.takeIf { it.asInt == 1 } }
        // the backend's answer shows over the dashboard until the user closes it
        choose(dashboard, "OK")
        pressAvatar(dashboard)
        waitFor("the profile sheet doesn't show the new status") { composeTexts(dashboard).takeIf { "Status: Remote work" in it } }
    }

    /** West of UTC the absence dialog starts at today, shows it so, and its picker (which counts days in UTC) offers it. */
    @Test
    fun absenceDialogWestOfUtcOffersToday() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            store("data").getAsJsonObject("Settings").apply {
                getAsJsonArray("Features").add(JsonParser.parseString("""{"Type": "EnableAbsenceTimeSetting", "Value": true}"""))
                addProperty("AbsenceTimeSettingNumberDays", 3)
            }
            store("users").getAsJsonObject("anna@demo.test").apply { addProperty("PresenceDate", LocalDate.now().toString()); addProperty("PresenceStatus", 0) }
            val dashboard = dashboard()
            untilQuiet("the dashboard keeps loading", 500)
            pressAvatar(dashboard)
            choose(dashboard, "Status: In the office")
            choose(dashboard, "Absent")
            val today = SimpleDateFormat("dd-MM-yyyy").format(Date())
            assertEquals(listOf(today, today), dialogTexts().filter { it.matches(Regex("\\d\\d-\\d\\d-\\d{4}")) })
            choose(dashboard, today)
            val day = waitFor("the start picker shows no today") {
                composeRoots(dashboard).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Today" in it.text } }
            }
            assertFalse("today can't be picked", SemanticsProperties.Disabled in day.config)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
