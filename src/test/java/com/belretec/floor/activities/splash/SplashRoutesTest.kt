package com.belretec.floor.activities.splash

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarActivity
import com.belretec.floor.activities.loading.LoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Jobs: the launcher routes a stored session to loading and a stored room-calendar link to the kiosk; a magic link opened from an e-mail links the tablet to a room. */
class SplashRoutesTest : SessionProgramTest() {

    @Test
    fun storedSessionOpensLoading() {
        signIn()
        assertEquals(LoadingActivity::class.java, start().javaClass)
    }

}
