package com.belretec.floor.activities.conference.partnersList

import com.belretec.floor.ProgramTest
import com.belretec.floor.activities.faqDetails.FaqDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: the conference's partners and materials, each handed to the details screen. */
class PartnersTest : ProgramTest() {

    @Test
    fun partnersAndMaterialsListAndOpenTheirItems() {
        val home = dashboard(company = "expo")
        val partners = open(press(home, "Partners"))
        waitFor { texts(partners).firstOrNull { it == "Blue Print" } }
        assertEquals(FaqDetailsActivity::class.java.name, press(partners, "Acme Robotics").component!!.className)
        val materials = open(press(home, "Materials"))
        assertEquals(FaqDetailsActivity::class.java.name, press(materials, "Floor plan").component!!.className)
    }
}
