package com.belretec.floor.activities.requestList

import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.views.FontedTitledEditText
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: report office requests from the dashboard's suggest-change tile and track them in the list. */
class OfficeRequestTest : OfficeProgramTest() {

    private fun requests() = company().getAsJsonObject("Office").getAsJsonArray("Requests")

    @Test
    fun reportARequestAndSeeItListed() {
        val list = tile("Report an issue") as RequestListActivity
        waitFor("the request list") { texts(list).find { it.contains("The chair at desk 2 is broken") } }
        click(list, "actionButton")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("The lamp in Room Alpha flickers")
        click(form, "submitButton")
        waitFor("no request sent") { requests().find { it.asJsonObject["Description"].asString == "The lamp in Room Alpha flickers" } }
        assertEquals("Broken chair", requests()[1].asJsonObject["TopicName"].asString)
    }

    @Test
    fun aBlankDescriptionIsNotSent() {
        val list = tile("Report an issue")
        click(list, "actionButton")
        val form = open(next(list))
        view<FontedTitledEditText>(form, "titleInput").binding.inputEdit.setText("   ")
        click(form, "submitButton")
        Thread.sleep(500)
        assertEquals(1, requests().size())
    }
}
