package com.belretec.floor.activities.update

import android.content.Intent
import com.belretec.floor.activities.SessionProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: once the backend no longer serves this version of the app (it answers 997), the dashboard prompts for an update, whose button hands the store's link to the device. */
class UpdateTest : SessionProgramTest() {

    @Test
    fun unsupportedVersionPromptsForTheStore() {
        val home = dashboard()
        backend.store().addProperty("MinimumAppVersion", "99.0")
        // the day's work-status question that the dashboard asks; saving the answer meets 997
        choose(home, "Business trip")
        val prompt = waitFor("no update prompt") { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == UpdateActivity::class.java.name } }
        val update = open(prompt)
        choose(update, "Update")
        // the device's store app takes the link
        val store = waitFor("no link handed on") { shadowOf(update).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + home.packageName, store.dataString)
    }
}
