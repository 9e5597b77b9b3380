package com.belretec.floor.activities.delegationsList

import android.widget.CheckBox
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.officeapp.belretec.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Job 47: business trips: propose one (refused without a destination), list and filter them, open a draft settlement and delete it. */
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

    /** A draft settlement opens on its calculation screen and is deleted from its menu. */
    @Test
    fun deleteADraftSettlement() {
        val today = LocalDate.now().toString()
        delegations().add(JsonParser.parseString("""{"ID": 901, "Name": "Client visit", "Status": "SETTLEMENT_WORKING_VERSION", "DateFrom": "$today",
            "DateTo": "$today", "User": {"UserID": ${Math.abs("anna@demo.test".hashCode())}, "UserName": "Anna Nowak"}}"""))
        val list = tile("Business trips")
        val settlement = open(press(list, "Client visit"))
        shadowOf(settlement).clickMenuItem(R.id.delete_settlement)
        assertTrue(dialogTexts().toString(), "Do you want to delete this settlement?" in dialogTexts())
        choose(settlement, "Yes")
        waitFor("the settlement is still stored") { delegations().takeIf { it.size() == 0 } }
    }
}
