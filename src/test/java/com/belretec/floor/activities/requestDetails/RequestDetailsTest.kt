package com.belretec.floor.activities.requestDetails

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belretec.floor.activities.OfficeProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 42: a request's details show its description and messages; the topic's assignee answers, assigns it and changes its status. */
class RequestDetailsTest : OfficeProgramTest() {

    private fun request() = company().getAsJsonObject("Office").getAsJsonArray("Requests")[0].asJsonObject

    @Test
    fun answerAssignAndMoveARequest() {
        val list = tile("Report an issue", email = "marta@demo.test", password = "office789")
        val details = open(press(list, "The chair at desk 2 is broken"))
        // the screen loads the request's thread 700 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        waitFor("no thread shown") { texts(details).takeIf { it.containsAll(listOf("The chair at desk 2 is broken", "Please fix it soon", "New")) } }

        type(details, "etTextbox", "A new chair comes on Monday")
        choose(details, "Send")
        waitFor("the answer is not shown") { texts(details).takeIf { "A new chair comes on Monday" in it } }
        assertEquals("A new chair comes on Monday", request()["Messages"].asJsonArray[1].asJsonObject["Message"].asString)

        choose(details, "New")
        choose(details, "In progress")
        waitFor("the status is not changed") { request()["Status"].asInt.takeIf { it == 3 } }
        // the screen then loads the request again, its status menu's mark hidden meanwhile; the assignee is chosen once it shows
        waitFor("the request is not loaded again") { (view<TextView>(details, "tvStatus").text == "In progress" && view<View>(details, "ivStatusChevron").isShown).takeIf { it } }

        choose(details, "Marta Lis")
        choose(details, "Piotr Kowalski")
        waitFor("the request is not assigned") { texts(details).takeIf { "Piotr Kowalski" in it } }
        assertEquals("piotr@demo.test", request()["AssignedUsers"].asJsonArray[0].asJsonObject["Email"].asString)
    }
}
