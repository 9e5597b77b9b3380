package com.belretec.floor.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Steps of the office and health part's tests. */
abstract class OfficeProgramTest : ProgramTest() {

    /** The demo company's store in the stand-in backend. */
    protected fun company(): JsonObject =
        backend.store().getAsJsonObject("data").getAsJsonObject("demo")

    /** Presses what shows [text] in the dialog shown last (a bottom sheet's list, a picker) as a finger does: the nearest clickable view holding it. */
    protected fun pressInDialog(text: String) {
        waitFor("no \"$text\" to press in a dialog") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { clickable(it, text) }
        }.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun clickable(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString() == text) {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            return target
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
