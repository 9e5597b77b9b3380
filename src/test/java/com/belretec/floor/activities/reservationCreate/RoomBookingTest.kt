package com.belretec.floor.activities.reservationCreate

import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 15: book a meeting room from the dashboard's room tile. */
class RoomBookingTest : BookingProgramTest() {

    @Test
    fun bookTheFreeRoomThatTheScreenPicks() {
        val screen = tile(DashboardFeatureType.ROOM_BOOKING)
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        type(screen, "inputEdit", "Planning")
        click(screen, "button")
        waitFor("the reservation screen stays open") { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun aRoomReservationWithoutATitleIsRefused() {
        val screen = tile(DashboardFeatureType.ROOM_BOOKING)
        waitFor("no free room picked") { texts(screen).takeIf { "Room Alpha" in it } }
        click(screen, "button")
        assertTrue(closeDialog().isNotEmpty())
        assertFalse(screen.isFinishing)
    }
}
