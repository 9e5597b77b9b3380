package com.belretec.floor.activities

import android.app.Activity
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.reflector.Reflector.reflector
import java.util.concurrent.TimeUnit

/** The session jobs' tests: they change the stand-in's company or users before the program starts. */
abstract class SessionProgramTest : ProgramTest() {

    /** The stand-in backend's store: "companies", "users" and "data", each by company short name. */
    protected fun store(part: String): JsonObject =
        backend.store().getAsJsonObject(part).getAsJsonObject("demo")

    /** The user leaves the app for the home screen and comes back to [activity], as the device runs it. */
    protected fun leaveAndReturn(activity: Activity) {
        val lifecycle = reflector(ActivityReflector::class.java, activity)
        lifecycle.performPause()
        lifecycle.performStop(true, "stop()")
        lifecycle.performRestart(true)
        lifecycle.performResume(true, "resume()")
    }

    /**
     * As waitFor, while the screen shows an endless animation (a spinner while a call waits): the main looper runs
     * frame by frame, as the device's clock goes on, instead of until idle, which such an animation never reaches (the
     * choreographer waits for the clock, else each frame that the animation asks for moves the clock on at once).
     */
    protected fun <T> whileBusy(what: String, value: () -> T?): T {
        ShadowChoreographer.setPaused(true)
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(16)
        }
        throw AssertionError("$what within 30 s")
    }
}
