package com.belretec.floor.activities.requestList

import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.views.FontedTitledEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: report office requests from the dashboard's suggest-change tile and track them in the list. */
class OfficeRequestTest : OfficeProgramTest() {

    private fun requests() = company().getAsJsonObject("Office").getAsJsonArray("Requests")

    @Test
    fun reportARequestAndSeeItListed() {
        val list = tile("Report an issue") as RequestListActivity
        waitFor("the request list") { texts(list).find { it.contains("The chair at desk 2 is broken") } }
        choose(list, "New request")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("The lamp in Room Alpha flickers")
        choose(form, "Send")
        waitFor("no request sent") { requests().find { it.asJsonObject["Description"].asString == "The lamp in Room Alpha flickers" } }
        assertEquals("Broken chair", requests()[1].asJsonObject["TopicName"].asString)
    }

    @Test
    fun aBlankDescriptionIsNotSent() {
        val list = tile("Report an issue")
        choose(list, "New request")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("   ")
        choose(form, "Send")
        Thread.sleep(500)
        assertEquals(1, requests().size())
    }

    /** A topic that needs a location is refused without one, and sent with the one picked from the office's locations. */
    @Test
    fun aTopicThatNeedsALocationIsSentWithThePickedOne() {
        val list = tile("Report an issue")
        choose(list, "New request")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("The tap in the kitchen drips")
        // each load of the topics (the stored ones, then the backend's) selects the first topic again
        untilQuiet("the topics keep loading", 500)
        choose(form, "Broken chair")
        choose(form, "Leaking tap")
        choose(form, "Send")
        assertTrue(closeDialog().contains("Please choose the location that this topic needs."))
        choose(form, "Location")
        val started = next(form)
        val picker = open(started)
        val field = view<AutoCompleteTextView>(picker, "auto_complete_text_view")
        waitFor("no locations to pick") { field.adapter?.takeIf { it.count == 2 } }
        choose(picker, "Show dropdown menu")
        choose(picker, "Reception")
        choose(picker, "Confirm")
        backTo(form, picker, started)
        assertEquals("Reception", view<TextView>(form, "tvSelectedLocation").text.toString())
        choose(form, "Send")
        val sent = waitFor("no request sent") { requests().find { it.asJsonObject["Description"].asString == "The tap in the kitchen drips" } }
        assertEquals("Leaking tap", sent.asJsonObject["TopicName"].asString)
        assertEquals("cp-1-reception", sent.asJsonObject["LocationRowGuid"].asString)
    }
}
