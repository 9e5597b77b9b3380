package com.belretec.floor.activities.rootedDeviceActivity

import com.belretec.floor.App
import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job: on a rooted device the Skanska flavor shows only the rooted-device screen. This build is the
 * officeapp flavor, whose start never checks; the guard is tried here as App sets it on a rooted Skanska start.
 */
class RootedDeviceTest : ProgramTest() {

    @Test
    fun aRootedStartShowsOnlyTheRootedDeviceScreen() {
        App::class.java.getDeclaredField("rootedDevice").apply { isAccessible = true }.setBoolean(App.getInstance(), true)
        val app = App.getInstance()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(splash.isFinishing)
        val guard = open(shadowOf(app).nextStartedActivity)
        assertEquals(RootedDeviceActivity::class.java, guard.javaClass)
        assertTrue(texts(guard).toString(), texts(guard).any { it.contains("cannot run on a rooted device") })
    }
}
