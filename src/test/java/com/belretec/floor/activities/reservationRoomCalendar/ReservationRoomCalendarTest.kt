package com.belretec.floor.activities.reservationRoomCalendar

import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.views.calendar.CalendarContainer
import com.belretec.officeapp.belretec.R
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date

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
        // the day strip shows the selected day, today, marked, among other days
        val strip = view<SingleRowCalendar>(calendar, "llWeekDaysContainer")
        val shown = (0 until strip.childCount).map { strip.getChildAt(it) }.filter { it.left >= 0 && it.right <= strip.width }
        val today = shown.firstOrNull {
            it.findViewById<TextView>(R.id.tv_date_calendar_item).text == start.dayOfMonth.toString() &&
                it.findViewById<TextView>(R.id.tv_day_calendar_item).text == SimpleDateFormat("EE").format(Date())
        }
        assertTrue("the strip shows no today among ${shown.size} days", today != null && shown.size >= 5)
        assertTrue("today is not marked", today!!.findViewById<TextView>(R.id.tv_date_calendar_item).backgroundTintList?.defaultColor != Color.TRANSPARENT)
    }

    @Test
    fun aTapBesideTheDaysKeepsTheDay() {
        val calendar = roomCalendar()
        val strip = view<SingleRowCalendar>(calendar, "llWeekDaysContainer")
        val day = waitFor("no day is selected") { strip.selectedIndexes.firstOrNull() }
        // a tap on the month's line under the days, which no view takes
        val month = view<TextView>(calendar, "tv_current_date")
        val at = IntArray(2).also { month.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + month.width / 2f, at[1] + month.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        assertEquals(day, strip.selectedIndexes.firstOrNull())
    }
}
