package com.belretec.floor.activities.remoteWork

import android.app.Activity
import android.app.Notification
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 33: the manager sees the team's pending requests and limits, accepts one, rejects one with a reason, opens
 * a new one and the team's list from the pushes in the tray, and accepts two at once.
 */
class TeamRemoteWorkTest : PeopleProgramTest() {

    @Test
    fun reviewAcceptRejectAndBulkAccept() {
        val remoteWork = remoteWorkTile("marta@demo.test", "office789")
        tap(remoteWork, "Team")
        // the pending requests show their buttons and no limits
        waitFor("no pending requests") { texts(remoteWork).takeIf { "07 Jan, Monday" in it && "Accept requests" in it && "Limits valid until" !in it && "Available" !in it } }

        tap(remoteWork, "07 Jan, Monday")
        val toAccept = next(remoteWork)
        val accept = open(toAccept)
        choose(accept, "Accept request")
        closeDialog()
        assertEquals(5, status(900))
        backTo(remoteWork, accept, toAccept)

        tap(remoteWork, "08 Jan, Tuesday")
        val toReject = next(remoteWork)
        val details = open(toReject)
        val reject = open(press(details, "Reject request"))
        type(reject, "reason_et", "Team meeting that day")
        choose(reject, "Reject request")
        choose(reject, "Yes")
        closeDialog()
        assertEquals(4, status(901))
        assertEquals("Team meeting that day", request(901)["rejection_reason"].asString)
        details.onBackPressed()
        backTo(remoteWork, details, toReject)

        // Piotr asks for one more day; the server tells the manager, away from the app, by a push that opens his request
        people().getAsJsonArray("RemoteWork").add(JsonParser.parseString(
            """{"id": 904, "email": "piotr@demo.test", "username": "Piotr Kowalski", "status": 1, "date": "2030-01-11", "reason": "", "rejection_reason": "", "over_limit": false}"""))
        toBackground()
        push("category" to "RemoteWorkApplicationManager", "alert" to "New remote work request", "company_key" to "demo-key", "office_id" to "1", "remote_work_application" to "904")
        val single = open(next(open(shadowOf(notification().contentIntent).savedIntent)))
        assertEquals(ManagerRemoteWorkRequestDetailsActivity::class.java, single.javaClass)
        shown(single, "11 Jan, Friday")

        // and by one that opens the team's list, where the manager accepts two at once
        toBackground()
        push("category" to "RemoteWorkApplicationManagerList", "alert" to "New remote work requests", "company_key" to "demo-key", "office_id" to "1")
        val list = waitFor("no second notification") { notification().takeIf { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "New remote work requests" } }
        val team = open(next(open(shadowOf(list.contentIntent).savedIntent)))
        assertEquals(RemoteWorkActivity::class.java, team.javaClass)
        check(team, "09 Jan, Wednesday")
        check(team, "11 Jan, Friday")
        choose(team, "Accept requests")
        assertTrue(dialogTexts().toString(), "Requests accepted" in dialogTexts())
        closeDialog()
        assertEquals(listOf(5, 1, 5), listOf(902, 903, 904).map { status(it) })

        // the filter's third entry shows the team's limits, each count beside its label, and no requests or their buttons
        choose(team, "Pending requests")
        choose(team, "Team limits")
        view<RecyclerView>(team, "limits_rv").scrollToPosition(0)
        waitFor("no team limits") { texts(team).takeIf { listOf("Team limits", "Limits valid until", "Anna Nowak", "Available", "Used").all(it::contains) && listOf("10 Jan, Thursday", "Accept requests", "Reject requests").none(it::contains) } }
        // the search bar shows its field, whose hint says what it searches
        assertTrue("Search employees" in texts(team) && view<View>(team, "searchbar_edit_text").height > 0)
    }

    private fun request(id: Int) = people().getAsJsonArray("RemoteWork").map { it.asJsonObject }.first { it["id"].asInt == id }

    private fun status(id: Int) = request(id)["status"].asInt

    /** Ticks the check box of the list's row that shows [text]. */
    private fun check(activity: Activity, text: String) {
        var row = shown(activity, text)
        while (boxes(row).isEmpty()) row = row.parent as View
        boxes(row).single().performClick()
    }

    private fun boxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { boxes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
