package com.belretec.floor.activities

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Steps of the people part's tests. */
abstract class PeopleProgramTest : ProgramTest() {

    /** The backend's store of demo's people part (remote work, surveys, messages, tags). */
    protected fun people(): JsonObject = backend.store().getAsJsonObject("data").getAsJsonObject("demo").getAsJsonObject("People")

    /**
     * Comes back to [activity] once the screen that it started with [started] ([finished]) has closed, as the device does:
     * the screen, paused while the other showed, gets the result and resumes; its resume ends the exit transition that
     * the start began, which holds its layout until then.
     */
    protected fun returnTo(activity: Activity, started: Intent, finished: Activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        shadowOf(activity).receiveResult(started, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        ShadowLooper.idleMainLooper()
    }
}
