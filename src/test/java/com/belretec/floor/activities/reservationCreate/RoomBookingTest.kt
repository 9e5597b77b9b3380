package com.belretec.floor.activities.reservationCreate

import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Test

/** Job: book a meeting room from the dashboard's room tile. */
class RoomBookingTest : BookingProgramTest() {

    @Test
    fun bookARoom() {
        val screen = tile(DashboardFeatureType.ROOM_BOOKING)
        println(texts(screen))
    }
}
