package com.belretec.floor.activities.meetingList

import android.app.NotificationManager
import android.os.Bundle
import com.belretec.floor.activities.reservationCreate.BookingProgramTest
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.FirebaseReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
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
        val data = Bundle().apply {
            putString("category", "CancelReservationDayBefore"); putString("alert", "Cancel tomorrow's reservation?")
            putString("company_key", "demo-key"); putString("office_id", "1")
        }
        Robolectric.buildService(FirebaseReceiver::class.java).create().get().onMessageReceived(RemoteMessage(data))
        ShadowLooper.idleMainLooper()
        val notification = waitFor("no notification") {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
        }
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MeetingListActivity::class.java.name, tap.component!!.className)
        val list = open(tap)
        waitFor("the list shows no reservation") { texts(list).takeIf { "Held" in it } }
    }
}
