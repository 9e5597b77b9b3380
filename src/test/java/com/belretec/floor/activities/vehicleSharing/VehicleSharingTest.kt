package com.belretec.floor.activities.vehicleSharing

import com.belretec.floor.activities.OfficeProgramTest
import org.junit.Test

/** Job: see the office's shared vehicles and coupons. */
class VehicleSharingTest : OfficeProgramTest() {

    @Test
    fun seeVehiclesAndCoupons() {
        val screen = tile("City hub")
        waitFor("no vehicles listed") { texts(screen).takeIf { it.any { t -> t.contains("2/5") } && it.any { t -> t.contains("RIDE-2026") } } }
    }
}
