package com.belretec.floor.activities.reservationRoomCalendar

import android.content.Intent
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.activities.credentials
import com.belretec.floor.activities.reserve
import com.belretec.floor.activities.settings
import com.belretec.floor.models.ReservationType
import com.belretec.floor.views.calendar.CalendarContainer
import org.junit.Test
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/** Job: a room's day calendar, as the booking form opens it for the chosen room, shows that day's reservations of the room. */
class ReservationRoomCalendarTest : PlacesProgramTest() {

    @Test
    fun dayShowsTheRoomsReservations() {
        val form = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val start = LocalDateTime.now().withHour(10).withMinute(0).withSecond(0).withNano(0)
        reserve(backend, 101, start.format(form), start.plusHours(1).format(form))
        val home = signIn()
        val calendar = open(Intent(home, ReservationRoomCalendarActivity::class.java).putExtras(ReservationRoomCalendarActivity.buildArguments(
            1, ReservationType.ROOM, poi(home, 101), credentials(home), settings(home), Calendar.getInstance(), false)))
        waitFor("the reservation is not in the calendar") {
            view<CalendarContainer>(calendar, "calendarContainer").allEvents.firstOrNull { it.reservationName == "Planning" }
        }
    }
}
