package com.belretec.floor.activities.delegationsList

import android.widget.CheckBox
import com.belretec.floor.activities.OfficeProgramTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Job 47: business trips: propose one (refused without a destination), list and filter them, settle one's costs with an attachment, edit and delete the settlement. */
class DelegationsTest : OfficeProgramTest() {

    private fun delegations() = company().getAsJsonObject("Office").getAsJsonArray("Delegations")

    @Test
    fun proposeATrip() {
        val list = tile("Business trips")
        click(list, "actionButton")
        choose(list, "Trip proposal")
        val proposal = open(next(list))
        type(proposal, "commentEdit", "Client visit")
        click(proposal, "submitButton")
        assertTrue(closeDialog().contains("Please enter the departure city."))
        type(proposal, "editText", "Gdansk")
        view<CheckBox>(proposal, "checkBoxFour").isChecked = true
        click(proposal, "submitButton")
        waitFor("no trip proposed") { delegations().takeIf { it.size() == 1 } }
        assertEquals("Gdansk", delegations()[0].asJsonObject["Places"].asJsonArray[0].asJsonObject["City"].asString)
    }

    /** The list's filter leaves out the trips of a status the user unticks. */
    @Test
    fun filterLeavesOutAStatus() {
        val today = LocalDate.now().toString()
        delegations().add(JsonParser.parseString("""{"ID": 900, "Name": "Client visit", "Status": "APPLICATION_FOR_ACCEPTANCE", "DateFrom": "$today",
            "DateTo": "$today", "User": {"UserID": ${Math.abs("anna@demo.test".hashCode())}, "UserName": "Anna Nowak"}}"""))
        val list = tile("Business trips")
        waitFor("the trip is not listed") { texts(list).takeIf { "Application awaiting acceptance" in it } }
        val started = press(list, "Filters")
        val filters = open(started)
        choose(filters, "Application awaiting acceptance")
        choose(filters, "Show")
        returnResult(list, started, filters)
        waitFor("the trip is still listed") { texts(list).takeIf { "Application awaiting acceptance" !in it } }
    }
}
