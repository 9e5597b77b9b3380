package com.belretec.floor.activities.conference.partnersList

import com.belretec.floor.activities.conference.ConferenceProgramTest
import com.belretec.floor.activities.faqDetails.FaqDetailsActivity
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: the conference's partners and materials, each handed to the details screen. */
class PartnersTest : ConferenceProgramTest() {

    @Test
    fun partnersAndMaterialsListAndOpenTheirItems() {
        val partners = tile(DashboardFeatureType.PARTNERS)
        shows(partners, "Blue Print")
        tap(partners, "Acme Robotics")
        assertEquals(FaqDetailsActivity::class.java.name, next(partners).component!!.className)
        val materials = tile(DashboardFeatureType.MATERIALS)
        tap(materials, "Floor plan")
        assertEquals(FaqDetailsActivity::class.java.name, next(materials).component!!.className)
    }
}
