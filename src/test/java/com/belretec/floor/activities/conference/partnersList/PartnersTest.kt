package com.belretec.floor.activities.conference.partnersList

import com.belretec.floor.activities.conference.ConferenceProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Test

/** Job: the conference's partners and materials, each opened in its details. */
class PartnersTest : ConferenceProgramTest() {

    @Test
    fun partnersAndMaterialsListAndOpenTheirItems() {
        val partners = tile(DashboardFeatureType.PARTNERS)
        shows(partners, "Blue Print")
        tap(partners, "Acme Robotics")
        shows(open(next(partners)), "Gold partner")
        val materials = tile(DashboardFeatureType.MATERIALS)
        tap(materials, "Floor plan")
        shows(open(next(materials)), "Halls and stands")
    }
}
