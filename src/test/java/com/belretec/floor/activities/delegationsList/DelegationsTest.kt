package com.belretec.floor.activities.delegationsList

import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: propose a business trip and find it in the list of one's delegations. */
class DelegationsTest : OfficeProgramTest() {

    @Test
    fun proposeADelegation() {
        val list = tile(DashboardFeatureType.DELEGATIONS) as DelegationsListActivity
        (list.presenter as DelegationsListPresenterImpl).openNewProposal()
        val proposal = open(next(list))
        type(proposal, "commentEdit", "Client visit")
        type(proposal, "editText", "Gdansk")
        click(proposal, "submitButton")
        waitFor("the proposal wasn't closed") { proposal.isFinishing.takeIf { it } }
        val sent = company().getAsJsonObject("Office").getAsJsonArray("Delegations")[0].asJsonObject
        assertEquals("Gdansk", sent["Places"].asJsonArray[0].asJsonObject["City"].asString)
        list.presenter.loadDelegations()
        waitFor("not listed") { texts(list).find { it == "Client visit" } }
    }
}
