package com.belretec.floor.activities

import android.app.Activity
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.reflector.Reflector.reflector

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
        ShadowLooper.idleMainLooper()
    }
}
