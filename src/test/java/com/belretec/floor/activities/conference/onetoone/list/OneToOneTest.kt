package com.belretec.floor.activities.conference.onetoone.list

import android.app.Activity
import com.belretec.floor.activities.conference.ConferenceProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job: 1:1 meetings arranged with another participant at a free hour, and accepted by them. */
class OneToOneTest : ConferenceProgramTest() {

    private fun meetings() = backend.store().getAsJsonObject("data").getAsJsonObject("expo").getAsJsonObject("Conference").getAsJsonArray("OneToOne")

    /** Opens the arrange screen from the list and picks Piotr; returns it once his first free hour is chosen. */
    private fun arrangeWithPiotr(list: Activity): Activity {
        val arrange = open(press(list, "Arrange a meeting"))
        waitFor("Piotr not among the participants") { // a picker opened while they load is empty: closed and opened again
            choose(arrange, "Choose a participant")
            dialogShows("Piotr Kowalski").takeIf { it } ?: ShadowDialog.getLatestDialog().dismiss().let { null }
        }
        choose(arrange, "Piotr Kowalski")
        waitFor("no free hour chosen") { texts(arrange).takeIf { "Piotr Kowalski" in it && "10:00 30 min" in it } }
        return arrange
    }

    @Test
    fun arrangedAtAFreeHourButNotInASlotTakenMeanwhile() {
        val list = tile("One to one", company = "expo")
        val first = arrangeWithPiotr(list) // 10:30 is taken by the request of the seed: 10:00 is offered
        val second = arrangeWithPiotr(list)
        choose(second, "Send the invitation")
        assertEquals("Meeting with Piotr Kowalski", closeDialog().last())
        current = first
        choose(first, "Send the invitation")
        assertEquals("The time is already taken", closeDialog().last())
        assertEquals(listOf(2, 1), meetings().map { it.asJsonObject["Slot"].asInt })
    }

    @Test
    fun theInviteeAcceptsARequest() {
        val list = tile("One to one", company = "expo", email = "piotr@demo.test", password = "office456")
        waitFor("no request from Anna") { texts(list).takeIf { "Anna Nowak" in it && "Waiting" in it } }
        assertEquals("One to one", texts(list).first()) // the list stands under its top bar
        choose(list, "Accept")
        waitFor("not accepted") { texts(list).takeIf { "Accepted" in it } }
        assertEquals("accepted", meetings()[0].asJsonObject["AcceptanceStatus"].asString)
    }
}
