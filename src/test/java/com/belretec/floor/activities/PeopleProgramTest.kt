package com.belretec.floor.activities

import android.app.Activity
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import android.view.View
import org.robolectric.shadows.ShadowLooper

/** Steps of the people part's tests. */
abstract class PeopleProgramTest : ProgramTest() {

    /** The backend's store of demo's people part (remote work, surveys, messages, tags). */
    protected fun people(): JsonObject = backend.store().getAsJsonObject("data").getAsJsonObject("demo").getAsJsonObject("People")

    /**
     * Opens the dashboard's "Remote work" tile: the dashboard first asks for the day's work status, which the user
     * answers "Remote work" (that dialog's option comes before the tile), and closes the "Presence saved" message.
     */
    protected fun remoteWorkTile(email: String = "anna@demo.test", password: String = "office123"): Activity {
        val home = dashboard(email = email, password = password)
        waitFor("no work status asked") { composeTexts(home).takeIf { "In the office" in it } }
        choose(home, "Remote work")
        choose(home, "OK")
        return open(press(home, "Remote work"))
    }

    /** Taps what shows [text] on [activity] as a finger does, scrolling the screen's lists on until it shows (a tab, a list's row). */
    protected fun tap(activity: Activity, text: String) {
        var view: View? = shown(activity, text)
        while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" can't be tapped")).performClick()
        ShadowLooper.idleMainLooper()
    }
}
