package com.belretec.floor.activities.gateListActivity

import android.content.Intent
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.activities.demo
import com.belretec.floor.activities.dialogTexts
import com.belretec.floor.activities.profile
import com.belretec.floor.activities.settings
import com.belretec.floor.models.room.ParkingGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: open a parking gate from the gates screen, as the dashboard's "open gate" opens it with the office's active gates. */
class GatesListTest : PlacesProgramTest() {

    private fun openGate(gate: ParkingGate) {
        val home = signIn()
        val gates = open(Intent(home, GatesListActivity::class.java)
            .putExtras(GatesListActivity.getInstanceBundle(1, settings(home), profile(home), listOf(gate))))
        click(gates, "btnOpenGate")
    }

    @Test
    fun gateOpens() {
        openGate(ParkingGate(1, "Main gate"))
        val opened = waitFor("the gate was not opened") { demo(backend).getAsJsonObject("Places").getAsJsonArray("GateOpenings") }
        assertEquals(1, opened[0].asJsonObject["gateId"].asInt)
        assertEquals(1, opened[0].asJsonObject["officeId"].asInt)
    }

    @Test
    fun unknownGateShowsTheBackendsRefusal() {
        openGate(ParkingGate(9, "Old gate"))
        assertTrue(waitFor("no dialog") { dialogTexts() }.contains("No such gate"))
    }
}
