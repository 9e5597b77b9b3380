package com.belretec.floor.activities.remoteWork

import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity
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
