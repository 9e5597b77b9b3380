package com.belretec.floor.activities.conference

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belretec.floor.ProgramTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The conference jobs' tests: they sign in to the conference company "expo". */
abstract class ConferenceProgramTest : ProgramTest() {

    /** Whether the dialog shown last shows [text]. */
    protected fun dialogShows(text: String): Boolean =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, text) } != null

    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** As open(), keeping the screen's lifecycle at hand for [returnFrom]. */
    @Suppress("UNCHECKED_CAST")
    protected fun openForResult(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible()
        controllers[controller.get()] = controller
        current = controller.get()
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /**
     * Goes back from [screen], which [caller] opened for a result and which has finished, as the device does:
     * the caller, stopped while the screen showed, gets its result and starts again.
     */
    protected fun returnFrom(screen: Activity, caller: Activity) {
        val controller = controllers.getValue(caller).pause().stop()
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivityForResult.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        controller.restart().resume()
        current = caller
        ShadowLooper.idleMainLooper()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
