package com.belretec.floor.activities.reservationRoomCalendar

import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.views.calendar.CalendarContainer
import org.junit.Test
import java.time.LocalDateTime

/** Job 25: a room's day calendar, as the meetings screen's room list opens it for the room pressed, shows that day's reservations of the room. */
class ReservationRoomCalendarTest : PlacesProgramTest() {

    @Test
    fun dayShowsTheRoomsReservations() {
        val start = LocalDateTime.now().withHour(10).withMinute(0).withSecond(0).withNano(0)
        reserve(101, 2, start, start.plusHours(1), "piotr@demo.test")
        val calendar = roomCalendar()
        waitFor("the reservation is not in the calendar") {
            view<CalendarContainer>(calendar, "calendarContainer").allEvents.firstOrNull { it.reservationName == "Planning" }
        }
    }
}
