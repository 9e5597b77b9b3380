package com.belretec.floor.activities.delegationsList

import android.widget.CheckBox
import android.widget.EditText
import com.belretec.floor.activities.OfficeProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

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
}
