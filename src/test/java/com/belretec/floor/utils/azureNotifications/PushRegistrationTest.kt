package com.belretec.floor.utils.azureNotifications

import androidx.work.WorkManager
import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Job: register this device for push; the token comes from Firebase, which needs Google Play services (the host). */
class PushRegistrationTest : ProgramTest() {

    @Test
    fun newTokenEnqueuesTheHubRegistration() {
        Robolectric.buildService(InstanceIDService::class.java).create().get().onNewToken("token-1")

        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("SINGLE_WORK").get()
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains(RegistrationWorker::class.java.name))
    }
}
