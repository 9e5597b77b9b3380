package com.belretec.floor.activities.meetingList

import android.widget.TextView
import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Job 21, its second way in: the day-before push's tap opens the old reservation list, which lists the user's reservation. */
class MeetingListPushTest : BookingProgramTest() {

    @Test
    fun theDayBeforePushOpensTheListOfMyReservations() {
        val at = LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)
        held(101, at.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), at.plusHours(1).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "anna@demo.test")
        dashboard()
        toBackground()
        push("category" to "CancelReservationDayBefore", "alert" to "Cancel tomorrow's reservation?", "company_key" to "demo-key", "office_id" to "1")
        val tap = shadowOf(notification().contentIntent).savedIntent
        assertEquals(MeetingListActivity::class.java.name, tap.component!!.className)
        val list = open(tap)
        val shown = waitFor("the list shows no reservation") { texts(list).takeIf { "Held" in it } }
        // each tab reads its whole word on one line (the strip scrolls where they don't fit)
        val tabs = view<TabLayout>(list, "tabLayout")
        val labels = (0 until tabs.tabCount).map { i -> tabs.getTabAt(i)!!.view.let { tab -> (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().first { it.isShown } } }
        assertTrue(labels.all { it.layout.lineCount == 1 && it.layout.getEllipsisCount(0) == 0 })
        // and no header of the paging source, whose day markers only the Compose list reads
        assertEquals(listOf("Held"), shown.filter { it == "Held" || it.startsWith("@@") })
    }
}
