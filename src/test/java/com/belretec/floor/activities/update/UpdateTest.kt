package com.belretec.floor.activities.update

import android.content.Intent
import com.belretec.floor.App
import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: a "should update" answer (code 997) makes the dashboard prompt for an update, whose button opens the store. */
class UpdateTest : ProgramTest() {

    @Test
    fun shouldUpdateBroadcastOpensThePromptAndTheStore() {
        val dashboard = dashboard()
        App.getInstance().broadcastShouldUpdate()
        val prompt = open(next(dashboard))
        click(prompt, "negativeButton")
        val store = waitFor("no store opened") { shadowOf(prompt).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + prompt.packageName, store.dataString)
    }
}
