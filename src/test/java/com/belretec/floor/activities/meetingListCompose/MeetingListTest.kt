package com.belretec.floor.activities.meetingListCompose

import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Test

/** Job 21: the reservations that the user made stand in the list that the dashboard's tile opens. */
class MeetingListTest : BookingProgramTest() {

    @Test
    fun aBookedRoomIsListed() {
        val booking = tile(DashboardFeatureType.ROOM_BOOKING)
        waitFor("no free room picked") { texts(booking).takeIf { "Room Alpha" in it } }
        type(booking, "inputEdit", "Planning")
        click(booking, "button")
        waitFor("the reservation screen stays open") { booking.isFinishing.takeIf { it } }
        val list = tile(DashboardFeatureType.YOUR_MEETINGS)
        waitFor("the list shows no reservation") { composeTexts(list).takeIf { texts -> texts.any { "Room Alpha" in it || "Planning" in it } } }
    }
}
