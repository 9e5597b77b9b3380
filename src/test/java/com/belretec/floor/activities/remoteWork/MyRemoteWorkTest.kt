package com.belretec.floor.activities.remoteWork

import android.view.View
import android.widget.TextView
import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity
import com.belretec.officeapp.belretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 32: list my remote-work requests; a push about one refreshes them and, opened from the tray, shows it; cancel it there. */
class MyRemoteWorkTest : PeopleProgramTest() {

    @Test
    fun listRefreshOpenAndCancel() {
        val remoteWork = remoteWorkTile()
        waitFor("the request is not listed as new") { texts(remoteWork).takeIf { "07 Jan, Monday" in it && "New" in it } }
        // the limit reads each value beside its label, above the list headed My requests, whose rows show a small icon
        listOf("Available" to "4", "Used" to "0", "Limits valid until" to "31.12.2026").forEach { (label, value) -> assertBeside(shown(remoteWork, label), shown(remoteWork, value)) }
        assertEquals(texts(remoteWork).indexOf("My requests") + 1, texts(remoteWork).indexOf("07 Jan, Monday"))
        val row = shown(remoteWork, "07 Jan, Monday").parent as View
        assertTrue(row.findViewById<View>(R.id.ivLocationIcon).width < row.width / 4)

        // the manager accepts it on the server, which tells the user, away from the app, by a push
        people().getAsJsonArray("RemoteWork")[0].asJsonObject.addProperty("status", 5)
        toBackground()
        push("category" to "RemoteWorkApplicationDetails", "alert" to "Your request was accepted", "company_key" to "demo-key", "office_id" to "1", "remote_work_application" to "900")
        waitFor("the list shows no acceptance") { texts(remoteWork).takeIf { "Accepted" in it } }

        val handler = open(shadowOf(notification().contentIntent).savedIntent)
        val details = open(next(handler))
        assertEquals(RemoteWorkRequestDetailsActivity::class.java, details.javaClass)
        assertTrue(texts(details).toString(), "07 Jan, Monday" in texts(details) && "Accepted" in texts(details))
        choose(details, "Cancel request")
        choose(details, "Yes")
        closeDialog()
        assertEquals(6, people().getAsJsonArray("RemoteWork")[0].asJsonObject["status"].asInt)
    }

    private fun assertBeside(label: View, value: View) {
        val (at, to) = listOf(label, value).map { IntArray(2).also(it::getLocationOnScreen) }
        assertTrue("${(value as TextView).text} is not beside its label", at[1] == to[1] && to[0] >= at[0] + label.width)
    }

    /** Back from a request that its push opened leads to the list where the user was, not to the push's handler. */
    @Test
    fun backFromAPushedRequest() {
        val remoteWork = remoteWorkTile()
        toBackground()
        push("category" to "RemoteWorkApplicationDetails", "alert" to "Your request was accepted", "company_key" to "demo-key", "office_id" to "1", "remote_work_application" to "900")
        val details = open(next(open(shadowOf(notification().contentIntent).savedIntent)))
        assertSame(remoteWork, back(details))
    }
}
