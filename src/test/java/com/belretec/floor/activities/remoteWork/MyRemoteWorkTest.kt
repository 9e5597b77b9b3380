package com.belretec.floor.activities.remoteWork

import com.belretec.floor.activities.PeopleProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 32: list my remote-work requests (a push about one refreshes them), open one and cancel it. */
class MyRemoteWorkTest : PeopleProgramTest() {

    @Test
    fun listRefreshOpenAndCancel() {
        val remoteWork = remoteWorkTile()
        waitFor("the request is not listed as new") { texts(remoteWork).takeIf { "07 Jan, Monday" in it && "New" in it } }

        // the manager accepts it on the server, which tells the user by a push
        people().getAsJsonArray("RemoteWork")[0].asJsonObject.addProperty("status", 5)
        push("category" to "RemoteWorkApplicationDetails", "alert" to "Your request was accepted", "company_key" to "demo-key", "remote_work_application" to "900")
        waitFor("the list shows no acceptance") { texts(remoteWork).takeIf { "Accepted" in it } }

        val started = press(remoteWork, "07 Jan, Monday")
        val details = open(started)
        assertTrue(texts(details).toString(), "Accepted" in texts(details))
        click(details, "acceptButton")
        choose(details, "Yes")
        closeDialog()
        assertEquals(6, people().getAsJsonArray("RemoteWork")[0].asJsonObject["status"].asInt)
        backTo(remoteWork, details, started)
        waitFor("the list shows no cancellation") { texts(remoteWork).takeIf { "Cancelled by user" in it } }
    }
}
