package com.belretec.floor.activities

import android.app.Activity
import android.view.View
import com.belretec.officeapp.belretec.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Each screen's action bar names it (a layout's bar without a title read "null"), as the screens open from the dashboard's tiles. */
class ScreenTitlesTest : PeopleProgramTest() {

    /** Opens the screen of each of [tiles] on [home] and reads the titles they show. */
    private fun titles(home: Activity, vararg tiles: String) = tiles.map { title(open(press(home, it))) }

    @Test
    fun officeScreens() {
        val home = dashboard()
        // the dashboard asks for the day's work status first, whose dialog shows "Remote work" before the tile
        waitFor("no work status asked") { composeTexts(home).takeIf { "In the office" in it } }
        choose(home, "Remote work")
        choose(home, "OK")
        val tiles = arrayOf("Parking assignment", "Surveys", "FAQ", "Canteen", "Procedures", "Business trips", "Test results")
        assertEquals(tiles.toList(), titles(home, *tiles))

        val remoteWork = open(press(home, "Remote work"))
        click(remoteWork, "actionButton")
        assertEquals(listOf("Remote work", "Remote work request", "Remote work request"),
            listOf(title(remoteWork), title(open(next(remoteWork))), title(open(press(remoteWork, "07 Jan, Monday")))))

        val notifications = open(press(home, "Notifications"))
        click(notifications, "clearButton")
        assertEquals(listOf("Notifications", "New notification", "Notification"),
            listOf(title(notifications), title(open(next(notifications))), title(open(press(notifications, "Marta Lis")))))

        pressAvatar(home)
        assertEquals("My cars", title(open(press(home, "My cars"))))

        val requests = open(press(home, "Report an issue"))
        val request = open(press(requests, "New request"))
        // a topic that needs a location shows its box (once the topics' loads, which each select the first, are done)
        untilQuiet("the topics keep loading", 500)
        choose(request, "Broken chair")
        choose(request, "Leaking tap")
        assertEquals("Choose a location", title(open(press(request, "Location"))))

        val room = open(press(home, "Book a room"))
        waitFor("no free room picked") { texts(room).takeIf { "Room Alpha" in it } }
        shadowOf(room).clickMenuItem(R.id.filters)
        assertEquals("Filters", title(open(next(room))))

        // the day-before push opens the old list of reservations
        toBackground()
        push("category" to "CancelReservationDayBefore", "alert" to "Cancel tomorrow's reservation?", "company_key" to "demo-key", "office_id" to "1")
        assertEquals("My reservations", title(open(shadowOf(notification().contentIntent).savedIntent)))
    }

    @Test
    fun teamRemoteWorkScreens() {
        val remoteWork = remoteWorkTile("marta@demo.test", "office789")
        tap(remoteWork, "Team")
        tap(remoteWork, "08 Jan, Tuesday")
        val details = open(next(remoteWork))
        assertEquals(listOf("Remote work request", "Reject request"), listOf(title(details), title(open(press(details, "Reject request")))))
        // two requests ticked: their rejection has a screen of its own
        for (day in listOf("09 Jan, Wednesday", "10 Jan, Thursday")) {
            var row = shown(remoteWork, day)
            while (row.findViewById<View>(R.id.checkBox) == null) row = row.parent as View
            row.findViewById<View>(R.id.checkBox).performClick()
        }
        assertEquals("Reject requests", title(open(press(remoteWork, "Reject requests"))))
    }

    @Test
    fun conferenceScreens() {
        val home = dashboard(company = "expo")
        val tiles = arrayOf("Agenda", "Speakers", "Contest")
        assertEquals(tiles.toList(), titles(home, *tiles))
        val participants = open(press(home, "Participants"))
        assertEquals(listOf("Participants", "Participant"), listOf(title(participants), title(open(press(participants, "Anna Nowak")))))
    }
}
